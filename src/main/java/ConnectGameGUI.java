import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
* This class implements the GUI which asks the user for his information to connect with a server over the network
* The information asked for is the server name, port, password, and the user name
*/
public class ConnectGameGUI extends JFrame{

	private Controller controller;
	private JTextField serverField, portField, passwordField, nameField;

	private JPanel leftSide() //returns all the labels on the left side of the screen
	{
		JPanel ls = new JPanel(new GridLayout(5, 0));
		ls.add(new JLabel("Server:"));
		ls.add(new JLabel("Port:"));
		ls.add(new JLabel("Password:"));
		ls.add(new JLabel("UserName:"));
		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(new ActionListener()
			{
			public void actionPerformed(ActionEvent e)
				{
				controller.reset();
				}
			});
		ls.add(cancelButton);
		return ls;
	}

	private JPanel rightSide() //returns all the text fields on the right side of the screen
	{
		JPanel rs = new JPanel(new GridLayout(5, 0));
		//default server preferences for the fields
		serverField = new JTextField("127.0.0.1");
		// Matches the port that Controller uses for single-player and loaded games.
		portField = new JTextField("17432");
		passwordField = new JTextField();
		nameField = new JTextField("bob");
		rs.add(serverField);
		rs.add(portField);
		rs.add(passwordField);
		rs.add(nameField);
		//add a connect button so that it will connect
		//to game	
		JButton connectButton = new JButton("Connect");
		connectButton.addActionListener(new ActionListener()
			{
			public void actionPerformed(ActionEvent e)
				{
				// A non-numeric port makes parseInt throw here, so connectGameGUIReturn is never
				// reached and the form stays open.
				controller.connectGameGUIReturn(nameField.getText(), serverField.getText(), Integer.parseInt(portField.getText()), passwordField.getText());
				}
			});
		rs.add(connectButton);
		return rs;
	}
	
	public ConnectGameGUI(Controller c)
	{
		super("Connect to Game");
			controller = c;
			//add the left side pane and the right side pane into the layout
			getContentPane().setLayout(new GridLayout(0,2));
			getContentPane().add(leftSide());
			getContentPane().add(rightSide());
			setSize(225,100);
	}

}
