/*
 * Builds a read-only window listing the player's name, clothes, ammo, three wagon parts, food,
 * movers and money, each as a label beside a non-editable text field, with an okay button at the
 * end. Values are read from the GameRunner once in the constructor, so the window shows a snapshot
 * and does not follow later changes. Part and mover labels come from the static data's Supply
 * names. Pressing okay calls runner.previousGui().
 */
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Shows the player's current supplies for the Oregon Trail Like Game
 */

public class SupplyGUI extends JFrame {

	private GameRunner runner;

	public SupplyGUI (GameRunner gr) {
		super("Player Supplies");

		runner = gr;

		// Ten rows of two cells: nine label/field pairs plus the filler and button row. Adding a
		// pair without raising the row count makes GridLayout add a column instead.
		getContentPane().setLayout(new GridLayout(10,2));
		getContentPane().add(new JLabel("Name:"));
		JTextField nameField = new JTextField(runner.getPlayerName());
		nameField.setEditable(false);
		getContentPane().add(nameField);
		getContentPane().add(new JLabel("Clothes:"));
		JTextField clothesField = new JTextField(
				  ""+runner.getPlayerData().getClothesCount()+" pieces");
		clothesField.setEditable(false);
		getContentPane().add(clothesField);
		getContentPane().add(new JLabel("Ammo:"));
		JTextField ammoField = new JTextField(
				  ""+runner.getPlayerData().getAmmoCount()+" shells");
		ammoField.setEditable(false);
		getContentPane().add(ammoField);
		// With the default static data this label reads "Wagon Wheels".
		getContentPane().add(new JLabel(runner.getStaticData().getPart1().getName()));
		JTextField part1Field = new JTextField(
				  ""+runner.getPlayerData().getpart1count()+" pieces");
		part1Field.setEditable(false);
		getContentPane().add(part1Field);
		getContentPane().add(new JLabel(runner.getStaticData().getPart2().getName()));
		JTextField part2Field = new JTextField(
				  ""+runner.getPlayerData().getpart2count()+" pieces");
		part2Field.setEditable(false);
		getContentPane().add(part2Field);
		getContentPane().add(new JLabel(runner.getStaticData().getPart3().getName()));
		JTextField part3Field = new JTextField(
				  ""+runner.getPlayerData().getpart3count()+" pieces");
		part3Field.setEditable(false);
		getContentPane().add(part3Field);
		getContentPane().add(new JLabel("Food:"));
		JTextField foodField = new JTextField(
				  ""+runner.getPlayerData().getFoodCount()+" pounds");
		foodField.setEditable(false);
		getContentPane().add(foodField);
		getContentPane().add(new JLabel(runner.getStaticData().getMover().getName()));
		JTextField oxenField = new JTextField(
				  ""+runner.getPlayerData().getPMovers()[0]+"");
		oxenField.setEditable(false);
		getContentPane().add(oxenField);
		getContentPane().add(new JLabel("Money:"));
		JTextField moneyField = new JTextField(
				  ""+runner.getPlayerData().getMoneyCount()+"$");
		moneyField.setEditable(false);
		getContentPane().add(moneyField);


		//Finishing off the window
		getContentPane().add(new JLabel());
		JButton okButton = new JButton("okay");
		okButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e){
				// This listener does not hide or dispose the frame itself.
				runner.previousGui();
			}
		});
		getContentPane().add(okButton);

		setSize(260,200);

	}


}
