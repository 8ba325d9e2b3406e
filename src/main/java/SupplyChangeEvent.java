/*
 * Runs a fixed-loss event. Each run rolls against the start probability and, on success, picks one
 * of eight holdings with equal chance and removes a set amount. The amount is removed only when
 * the player holds at least that much, so no count goes below zero here and otherwise nothing
 * changes; no message is shown.
 */
import java.util.Random;

public class SupplyChangeEvent extends RandomEvent {

	private double currentProbability;

	//reduces one randomly chosen supply of the player by a fixed amount
	public void run(PlayerStats toChange) {
		Random decision = new Random();
		currentProbability=getStartProb();
		if (decision.nextDouble()<currentProbability)
		{
			char supply=(char)decision.nextInt(8);
			switch(supply) {
				case 0:
					if (toChange.getPMovers()[0]>0)
						toChange.getPMovers()[0]--;
					break;
				case 1: //pants lost
					if (toChange.getPClothes()>=2)
						toChange.setPClothes(toChange.getPClothes()-2);
					break;
				case 2:
					if (toChange.getPAmmo()>=23)
						toChange.setPAmmo(toChange.getPAmmo()-23);
					break;
				case 3:
					if (toChange.getPPart1()>0)
						toChange.setPPart1(toChange.getPPart1()-1);
					break;
				case 4:
					// Integer math keeps 90 percent rounded down: 3 becomes 27/10 = 2, and a
					// single axle becomes 0.
					if (toChange.getPPart2()>0)
						toChange.setPPart2(toChange.getPPart2()*9/10);
					break;
				case 5:
					if (toChange.getPPart3()>0)
						toChange.setPPart3(toChange.getPPart3()*9/10);
					break;
				case 6:
					if (toChange.getPFood()>=158)
						toChange.setPFood(toChange.getPFood()-158);
					break;
				case 7: //Theives
					if (toChange.getPMoney()>=46)
						toChange.setPMoney(toChange.getPMoney()-46);
					break;
				default:
					System.out.println("SupplyChangeEvent not working");
			}
		}
	}

	public SupplyChangeEvent(String message,double prob)
	{
		super(message,prob);
	}

}
