/*
 * Shows the controller's user list model in a scrolling single-selection list above a row with
 * Cancel and Start buttons. Cancel calls the controller's reset and Start calls startHosting. The
 * JList displays the controller's model itself, so entries the controller adds to that model
 * appear in this frame.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

//List of connected users; cancel, or start hosting the game
public class HostingGUI
  extends JFrame
{
  private Controller controller;
  
  private JPanel bottomPanel()
  {
    JPanel bs = new JPanel(new GridLayout(0,2));
    
    //Cancel game & connection
    JButton cancelButton = new JButton("Cancel");
    cancelButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        controller.reset();
      }
    });
    bs.add(cancelButton);
    
    //Start the game
    JButton startButton = new JButton("Start");
    startButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
          controller.startHosting();
      }
    });
    bs.add(startButton);
    return bs;
  }
  
  private JScrollPane connectedPane()
  {
    //Setup user list
    JList list = new JList(controller.getUserListModel());
    list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // JList ignores an index at or past the model size, so an empty user list gets no selection.
    list.setSelectedIndex(0);
    list.setVisibleRowCount(5);
    
    //Return scroll pane hosting list
    return new JScrollPane(list);
  }
  
  public HostingGUI(Controller c)
  {
    super("Hosting a Game");
    // Must be set before connectedPane runs, because that method reads the user list model from
    // the controller while the frame is being built.
    controller = c;
    
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(connectedPane(), BorderLayout.CENTER);
    getContentPane().add(bottomPanel(), BorderLayout.SOUTH);    
    setSize(200, 100);
  }
}
