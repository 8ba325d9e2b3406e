import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

/**
   GUI for waiting screen.
**/
public class WaitingGUI extends JFrame{
   /**
      Create a new WaitingGUI with a given window title and window width.  
      @param title the title 
      @param length the window width 
   **/
  public WaitingGUI(String title, int length){
   super(title);
   setSize(length,100);
   // Passing null centres the window on the screen.
   this.setLocationRelativeTo(null);
   getContentPane().setLayout(new BorderLayout());
   JLabel theLabel = new JLabel(title);
   getContentPane().add(theLabel,"North");
   JProgressBar progressBar = new JProgressBar();
   // Indeterminate mode animates the bar without any progress value.
   progressBar.setIndeterminate(true);
   getContentPane().add(progressBar,"Center");

   // The window shows itself as soon as it is built, so callers do not call setVisible.
   setVisible(true);
  }
 
 
  /**
      Create a new WaitingGUI with the default window length and 
      default title. 
   **/
  public WaitingGUI(){
   // Default window is 200 pixels wide, with the standard waiting title.
   this("Waiting for game to start", 200);
   }   
}
