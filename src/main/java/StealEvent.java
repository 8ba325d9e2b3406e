/*
 * Runs a theft event. Each run rolls against the start probability and, on success, takes a random
 * nonzero quantity of one randomly chosen player holding and reports it in a dialog. All eight
 * branches follow one pattern: draw from zero to the current count, redraw zeros while anything is
 * held, subtract through PlayerStats, and show a message only when something was taken.
 */
import java.util.Random;

import javax.swing.JOptionPane;

public class StealEvent extends RandomEvent {

	/**
	 * Refreshed from getStartProb at the start of every run, so no value carries over between
	 * calls.
	 */
	private double currentProbability;

	//this is a version of steal with random values replacing the standered deduction
	public void run(PlayerStats toChange) {
		Random decision = new Random();
		int amount;
		currentProbability=getStartProb();
		if (decision.nextDouble()<currentProbability) {
			// nextInt(8) yields 0 to 7 with equal chance, one value per holding, so the default
			// branch is not reached.
			char supply=(char)decision.nextInt(8);
		switch(supply) {
			case 0:
				// nextInt(n+1) gives 0..n, and the loop redraws zero while n is positive. With 3
				// oxen the theft is 1 to 3; with none it stays 0 and no dialog appears. A negative
				// count makes the bound non-positive, and nextInt then throws
				// IllegalArgumentException.
				amount=decision.nextInt(toChange.getPMovers()[0]+1);
				while (toChange.getPMovers()[0] > 0 && amount == 0) {
					amount=decision.nextInt(toChange.getPMovers()[0]+1);
				}
				// The movers array element is changed in place, so the player's count updates
				// without a setter.
				toChange.getPMovers()[0] -= amount;
				if (amount!=0)
					JOptionPane.showMessageDialog(null,"A thief came in the night and stole "+amount+" ox(en).");
				break;
			case 1:
				amount=decision.nextInt(toChange.getPClothes()+1);
				while (toChange.getPClothes() > 0 && amount == 0) {
					amount=decision.nextInt(toChange.getPClothes()+1);
				}
				toChange.setPClothes(toChange.getPClothes() - amount);
				if (amount!=0)
				JOptionPane.showMessageDialog(null,"A thief came in the night and stole "+amount+" set(s) of"+" clothes.");
				break;
			case 2:
				amount=decision.nextInt(toChange.getPAmmo()+1);
				while (toChange.getPAmmo() > 0 && amount == 0) {
					amount=decision.nextInt(toChange.getPAmmo()+1);
				}
				toChange.setPAmmo(toChange.getPAmmo() - amount);
				if (amount!=0)
					JOptionPane.showMessageDialog(null,"A thief came in the night and stole "+amount+" bullet(s).");
				break;
			case 3:
				amount=decision.nextInt(toChange.getPPart1()+1);
				while (toChange.getPPart1() > 0 && amount == 0) {
					amount=decision.nextInt(toChange.getPPart1()+1);
				}
				toChange.setPPart1(toChange.getPPart1() - amount);
				if (amount!=0)
					JOptionPane.showMessageDialog(null,"A thief came in the night and stole "+amount+" wheel(s).");
				break;
			case 4:
				amount=decision.nextInt(toChange.getPPart2()+1);
				while (toChange.getPPart2() > 0 && amount == 0) {
					amount=decision.nextInt(toChange.getPPart2()+1);
				}
				toChange.setPPart2(toChange.getPPart2() - amount);
				if (amount!=0)
					JOptionPane.showMessageDialog(null,"A thief came in the night and stole "+amount+" axle(s).");
				break;
			case 5:
				amount=decision.nextInt(toChange.getPPart3()+1);
				while (toChange.getPPart3() > 0 && amount == 0) {
					amount=decision.nextInt(toChange.getPPart3()+1);
				}
				toChange.setPPart3(toChange.getPPart3() - amount);
				if (amount!=0)
					JOptionPane.showMessageDialog(null,"A thief came in the night and stole "+amount+" wagon"+" tongue(s).");
				break;
			case 6:
				// Food on hand before the theft, compared below to detect that all of it was
				// taken.
				int temp=toChange.getPFood();
				amount=decision.nextInt(toChange.getPFood()+1);
				while (toChange.getPFood() > 0 && amount == 0) {
					amount=decision.nextInt(toChange.getPFood()+1);
				}
				toChange.setPFood(toChange.getPFood() - amount);
				if (amount!=0)
					JOptionPane.showMessageDialog(null,"A thief came in the night and stole "+amount+" pound(s)"+" of food.");
				// Also true when food was already 0, since amount is then 0 as well.
				if (amount==temp)
					JOptionPane.showMessageDialog(null,"You are out of food.");
				break;
			case 7:
				// Money is truncated to whole dollars for the draw, so with 10.75 at most 10 is
				// stolen and at least 0.75 remains.
				amount=decision.nextInt((int)toChange.getPMoney()+1);
				while ((int)toChange.getPMoney() > 0 && amount == 0) {
					amount=decision.nextInt((int)toChange.getPMoney()+1);
				}
				toChange.setPMoney(toChange.getPMoney() - amount);
				if (amount!=0)
					JOptionPane.showMessageDialog(null,"A thief came in the night and stole "+amount+" dollar(s).");
				break;
			default:
				System.out.println("StealEvent not working");
		}
		}
	}

	public StealEvent(String message,double prob)
	{
		super(message,prob);
	}

}
