/*
 * Each run, with the probability returned by getStartProb, shows a dialog quoting one of six fixed
 * tombstone texts. The player's stats are not changed.
 */
import java.util.Random;

import javax.swing.JOptionPane;

public class FindTombstoneEvent extends RandomEvent{

	private double currentProbability;
	
	public void run(PlayerStats toChange ) {
		Random decision = new Random();
		String[] posibilities = new String[6];
		posibilities[0] = "Here lies our dear oxen, \"Bear\".";
		posibilities[1] = "Here lies our beloved daughter.";
		posibilities[2] = "It was for the best..";
		posibilities[3] = "We wouldn't have made it with him..";
		posibilities[4] = "J-Unit died a slow and painful death";
		posibilities[5] = "bob";
		
		currentProbability = getStartProb();
		// The same Random both makes the probability test and picks the text; nextInt(6) chooses
		// each of the six entries with equal chance.
		if(decision.nextDouble() < currentProbability)
			JOptionPane.showMessageDialog(null, "You come across a tombstone that reads: \n" + posibilities[decision.nextInt(6)]);
		
	}
	
	public FindTombstoneEvent(String message, double prob) {
		super(message, prob);
	}
}
