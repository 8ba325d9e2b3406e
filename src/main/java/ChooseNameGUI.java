/*
 * A small two-column window for entering a player name, prefilled with a default. Ok sends the
 * field's text to the controller's chooseNameGUIReturn, and Cancel calls the controller's reset.
 * The left column holds the label above Cancel, and the right column holds the field above Ok.
 */
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ChooseNameGUI extends JFrame {

	private Controller controller;
	private JTextField nameField;

	private JPanel leftSide() {
		JPanel ls = new JPanel(new GridLayout(2,0));
		ls.add(new JLabel("Name:"));
		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					controller.reset();
				}
			}
		);
		ls.add(cancelButton);
		return ls;
	}

	private JPanel rightSide() {
		JPanel rs = new JPanel(new GridLayout(2,0));
		nameField = new JTextField("J-Unit");
		rs.add(nameField);
		JButton okButton = new JButton("Ok");
		okButton.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The text is passed exactly as typed, including when it is empty.
					controller.chooseNameGUIReturn(nameField.getText());
				}
			}
		);
		rs.add(okButton);
		return rs;
	}

	public ChooseNameGUI(Controller c) {
		super("Choose Name");
		this.controller = c;
		getContentPane().setLayout(new GridLayout(0,2));
		getContentPane().add(leftSide());
		getContentPane().add(rightSide());
		setSize(225, 60);
	}
}
