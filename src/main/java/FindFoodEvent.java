/*
 * Each run, with the probability returned by getStartProb, announces and adds 20 pounds of food,
 * never raising the total above 2000.
 */
import java.util.Random;

import javax.swing.JOptionPane;

public class FindFoodEvent extends RandomEvent{

	private double currentProbability;
	
	public void run(PlayerStats toChange) {
		Random decision = new Random();
		currentProbability = getStartProb();
		if(decision.nextDouble() < currentProbability) {
			JOptionPane.showMessageDialog(null, "You found 20 pounds of wild fruit.");
			// At 1990 pounds adding 20 would pass the cap, so the amount is set to 2000 instead.
			if(toChange.getPFood() <= 1980)
				toChange.setPFood(toChange.getPFood() + 20);
			else
				toChange.setPFood(2000);
		}
	}
	
	public FindFoodEvent(String message, double prob) {
		super(message, prob);
	}
}
