/*
 * Shows one Swing frame at a time and keeps a single previous frame for going back. Each frame
 * passed to setGui gets this object as its window listener. Closing a window asks to quit when no
 * previous frame is held and otherwise calls the reset hook.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class WindowController extends WindowAdapter {
    private JFrame oldGUI;
    private JFrame currentGUI;


    // Hook for subclasses, called when a window other than the first one is closed
    protected void reset(){

    }
    protected JFrame getGui() {
        return currentGUI;
    }
    protected void destroy() {
        currentGUI.dispose();
        currentGUI = null;
    }

    public void setGui(JFrame newGUI) {
        // only one step back is kept, so an earlier previous window is released
        if(oldGUI != null) {
            oldGUI.dispose();
        }
        oldGUI = currentGUI;
        if(oldGUI != null) {
            oldGUI.hide();
        }
        currentGUI = newGUI;
        // The close button does nothing on its own, so windowClosing decides what happens.
        currentGUI.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        currentGUI.addWindowListener(this);
        currentGUI.setResizable(false);
        currentGUI.setLocationRelativeTo(null); 
        currentGUI.show();
    }

    /**
     * Needs a held previous frame, otherwise the show call fails, and afterwards there is nothing
     * left to go back to.
     */
    public void previousGui() {
        currentGUI.hide();
        currentGUI.dispose();
        currentGUI = oldGUI;
        currentGUI.show();
        oldGUI = null;
    }

    public void quit() {
        int toQuit = JOptionPane.showConfirmDialog(null, "Do you really want to quit?", "", JOptionPane.YES_NO_OPTION);

        if (toQuit == JOptionPane.YES_OPTION)
            System.exit(0);
    }

    /**
     * After setGui(a) then setGui(b), closing b calls reset, while closing a alone asks to quit.
     */
    public void windowClosing(WindowEvent e) {
        if(oldGUI == null)
            quit();
        else
            reset();
    }
    
}
