/*
 * A random event that may break one of three wagon parts and then asks the player whether to
 * repair or replace it. run rolls against the event's start probability and picks a part index: 0
 * wheel, 1 axle or 2 wagon tongue. It then passes that index to repair or to replace. repair
 * succeeds about half the time and otherwise falls back to replace, which uses up a spare of that
 * part or marks the player stuck if none are left. Every outcome is reported in a modal dialog.
 */
import java.util.Random;

import javax.swing.JOptionPane;

public class BreakdownEvent extends RandomEvent {
	/**
	 * run fires only when testing is below the current probability, so the default -1 never blocks
	 * it; a testpart other than -1 forces that part index instead of a random one.
	 */
	private double testing =-1;
	private int testpart = -1;
	private double currentProbability;
	
	/** Dialog box, and 50% chance of success.  When not
		successful the part is replaced from the spares
	*/
	public void repair(char toRepair, PlayerStats who) {
		// A draw below 0.5 counts as a failure, giving roughly even odds.
		Random decision = new Random();
		if (decision.nextDouble() < 0.5){
			JOptionPane.showMessageDialog(null, "Repair failed.");
			replace(toRepair, who);
		}

		else{
			JOptionPane.showMessageDialog(null, "Repair was successful");
		}
	}
	
	public void replace(char toReplace, PlayerStats who) {
		// The char holds a numeric part index of 0, 1 or 2, not a digit character, so it matches
		// these integer case labels.
		switch (toReplace) {
			case 0: //wheel
				if (who.getPPart1() > 0){
					who.setPPart1(who.getPPart1() -1);
					JOptionPane.showMessageDialog(null, "Replaced wheel.");
				}
				else {
					// With no spare left, the part counts are unchanged and the player is marked
					// stuck.
					who.setStuck(true);
					JOptionPane.showMessageDialog(null, "You don't have any spare wheels.  You're stuck!");
				}
				break;
		
			case 1: //axle
				if (who.getPPart2() > 0){
					who.setPPart2(who.getPPart2() -1);
					JOptionPane.showMessageDialog(null, "Replaced axle.");
				}
				else{
					who.setStuck(true);
					JOptionPane.showMessageDialog(null, "You don't have any spare axles.  You're stuck!");
				}
				break;
			
			case 2: //wagon tongue
				if (who.getPPart3() > 0){
					who.setPPart3(who.getPPart3() -1);
					JOptionPane.showMessageDialog(null, "Replaced wagon tongue.");
				}
				else{
					who.setStuck(true);
					JOptionPane.showMessageDialog(null, "You don't have any spare wagon tongues.  You're stuck!");
				}
				break;
			
			default: 
				System.out.println("In BreakdownEvent, replace not working");
				break;
		}
	}
	
	public void run(PlayerStats toBreak) {
		Random decision = new Random();
		Object[] options = {"Yes", "No"};
		// The probability is reread from the start value on every run, so it does not build up
		// between calls.
		currentProbability = getStartProb();
		if (decision.nextDouble() < currentProbability && testing < currentProbability){
			// nextInt(3) yields 0, 1 or 2, which is cast into the same char encoding that replace
			// expects.
			char part = (char) decision.nextInt(3);
			if (testpart != -1) {part = (char) testpart;} //for testing
			int choice;
			switch (part) {
				case 0://wheel
					choice = JOptionPane.showOptionDialog(
						null, "A wheel has broken.\n Attempt to repair it?\n", "Breakdown",
					    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
					    null, options, options[0]);
					// The dialog returns 0 only for "Yes", so choosing "No" or closing the dialog
					// (which returns -1) both lead to replacement.
					if (choice == 0) {
						repair(part, toBreak);
					}
					else {
						replace(part, toBreak);
					}
					break;
					
				case 1: //axle
					choice = JOptionPane.showOptionDialog(
						null, "An axle has broken.\n Attempt to repair it?\n", "Breakdown",
					    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
					    null, options, options[0]);
					if (choice == 0) {
						repair(part, toBreak);
					}
					else {
						replace(part,toBreak);
					}
					break;
					
				case 2: //wagon tongue
					choice = JOptionPane.showOptionDialog(
						null, "A wagon tongue has broken.\n Attempt to repair it?\n", "Breakdown",
					    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
					    null, options, options[0]);
					if (choice == 0) {
						repair(part, toBreak);
					}
					else {
						replace(part, toBreak);
					}
					break;
					
				default:
					System.out.println("BreakdownEvent run not working");
					break;
			}
		}
	}
	
	public BreakdownEvent(String message, double prob) {
		super(message,prob);
	}
}
