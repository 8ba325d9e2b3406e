/*
 * A random event that, with the event's start probability, shows one of two randomly picked
 * setbacks and makes the runner rest for one or two days.
 */
import java.util.Random;

import javax.swing.JOptionPane;

public class CatastrophicEvent extends RandomEvent {
	private double currentProbability;
	private GameRunner gameRunner;
	
	public void run(PlayerStats toChange) {
		Random decision = new Random();
		String[] posibilities = { 
			"Impassable Trail!",
			"Lost Children!",
		};
		currentProbability = getStartProb();
		if (decision.nextDouble() < currentProbability){
			// nextInt(2)+1 gives a wait of either 1 or 2 days.
			int waitTime = decision.nextInt(2)+1;
			JOptionPane.showMessageDialog(null,
				posibilities[decision.nextInt(posibilities.length)]+
				"\n You wait for "+waitTime+"days."
			);
			gameRunner.internalRestFor(waitTime);
		}
	}
	
	public CatastrophicEvent(String message, double prob, GameRunner gr) {
		super(message,prob);
		gameRunner = gr;
	}
	
}
