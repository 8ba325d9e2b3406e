/*
 * A form where the player names four party members and picks a character type; on Ok it passes the
 * four names and the chosen type name to the runner's setInitialData. While the window is being
 * built, a message explains how the type affects starting money and points. The left column holds
 * the labels and the right column the matching fields. Both are seven-row grids so the rows line
 * up, and a blank panel fills the seventh left cell opposite the Ok button.
 */
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ChooseCharacterGUI extends JFrame {

	private String[] characterTypes = { 
		"Farmer", "Carpenter", "Banker"
	};
	/**
	 * Index into characterTypes, kept in step with the combo box selection and starting at 0.
	 */
	private int characterType;
	private GameRunner runner;
	private JTextField name1Field;
	private JTextField name2Field;
	private JTextField name3Field;
	private JTextField name4Field;

	public void setCharacterType(int t) {
		characterType = t;
	}

	private JPanel leftSide() {
		JPanel ls = new JPanel(new GridLayout(7,0));
		ls.add(new JLabel("Name:"));
		ls.add(new JLabel("Character Type:"));
		ls.add(new JLabel("Party Member 1 name:"));
		ls.add(new JLabel("Party Member 2 name:"));
		ls.add(new JLabel("Party Member 3 name:"));
		ls.add(new JLabel("Party Member 4 name:"));
		ls.add(new JPanel());
		return ls;
	}

	private JPanel rightSide() {
		JPanel rs = new JPanel(new GridLayout(7,0));
		// Shows the runner's player name read-only, so it cannot be changed on this form.
		JTextField nameField = new JTextField(runner.getPlayerName());
		nameField.setEditable(false);
		rs.add(nameField);
		JComboBox typeList = new JComboBox(characterTypes);
		typeList.setSelectedIndex(0);
		this.characterType = typeList.getSelectedIndex();
		typeList.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					JComboBox cb = (JComboBox)e.getSource();
					// The frame is reached through the box's top-level ancestor, so this cast
					// holds only while the box sits inside a ChooseCharacterGUI window.
					ChooseCharacterGUI ccg =
						(ChooseCharacterGUI) ((JComboBox)e.getSource()).getTopLevelAncestor();
					ccg.setCharacterType(cb.getSelectedIndex());
				}
			}
		);
		rs.add(typeList);
		name1Field = new JTextField("joe"); rs.add(name1Field);
		name2Field = new JTextField("jane"); rs.add(name2Field);
		name3Field = new JTextField("jack"); rs.add(name3Field);
		name4Field = new JTextField("jimmy"); rs.add(name4Field);
		JButton okButton = new JButton("Ok");
		okButton.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The type is sent as its name; for example, index 1 sends "Carpenter".
					runner.setInitialData(
						name1Field.getText(),
						name2Field.getText(),
						name3Field.getText(),
						name4Field.getText(),
						characterTypes[characterType]
					);
				}
			}
		);
		rs.add(okButton);
		return rs;
	}

	public ChooseCharacterGUI(GameRunner gr) {
		super("Pick your Party");
		runner = gr;
		getContentPane().setLayout(new GridLayout(0,2));
		getContentPane().add(leftSide());
		getContentPane().add(rightSide());
		setSize(300, 200);
		// The message dialog blocks until it is dismissed, so the constructor returns only after
		// the player closes it; the frame itself is not made visible here.
		JOptionPane.showMessageDialog(
			this,
			"The money you start with will depend on the type of character\n"
			+"you choose, as will the points"
			+"you will get for finishing:\n"
			+"-Farmer: $400 and 3x points\n"
			+"-Carpenter: $800 and 2x points\n"
			+"-Banker: $1600 and 1x points\n"
		);
	}
}
