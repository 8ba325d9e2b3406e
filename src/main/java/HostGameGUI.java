/*
 * Builds a two-column host form: labels and a Cancel button on the left, and a fixed localhost
 * label, port and password fields and a Start button on the right. Cancel calls the controller's
 * reset, and Start hands the parsed port and the password text to hostGameGUIReturn.
 */
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

//Allows the player to set the port and password parameters
public class HostGameGUI
  extends JFrame
{
  private Controller controller;
  private JTextField portField;
  private JTextField passwordField;
  
  private JPanel leftSide()
  {
    // Four rows with the column count computed; both side panels hold four cells, so each label
    // lines up with its field.
    JPanel ls = new JPanel(new GridLayout(4, 0));
    ls.add(new JLabel("Server; "));
    ls.add(new JLabel("Port:"));
    ls.add(new JLabel("Password:"));
    
    //Add cancel button
    JButton cancelButton = new JButton("Cancel");
    cancelButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        controller.reset();
      }
    });
    ls.add(cancelButton);
    return ls;
  }
  
  private JPanel rightSide()
  {
    JPanel rs = new JPanel(new GridLayout(4, 0));
    portField = new JTextField("17432");//default port
    passwordField = new JTextField();
    rs.add(new JLabel("localhost"));
    rs.add(portField);
    rs.add(passwordField);
    
    //Add start button
    JButton startButton = new JButton("Start");
    startButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Integer.parseInt throws NumberFormatException on empty or non-numeric port text; it
        // escapes the listener and nothing reaches the controller.
        controller.hostGameGUIReturn(Integer.parseInt(portField.getText()), passwordField.getText());
      }
    });
    rs.add(startButton);
    return rs;
  }
  
  public HostGameGUI(Controller c)
  {
    super("Host a Game");
    controller = c;
    // A row count of 0 lets the grid add rows as needed while keeping two columns.
    getContentPane().setLayout(new GridLayout(0, 2));//sets up the two columns
    getContentPane().add(leftSide());
    getContentPane().add(rightSide());
    setSize(200, 100);
  }
}
