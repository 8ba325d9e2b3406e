/*
 * Decides, each time run is called, whether illness strikes the party. The chance is the base
 * probability, raised by short rations and a hard pace. On a hit, a coin flip picks either a
 * person or an ox. A person is a random living, not-yet-sick family member when any of the first
 * four is healthy, and otherwise the leader. An ox raises the second movers count and queues a 0.2
 * death chance.
 */
import java.util.Random;

import javax.swing.JOptionPane;

public class SickEvent extends RandomEvent{
	private double currentProbability;
	public double getCurrentProbability()
	{
		return currentProbability;
	}
	public void run(PlayerStats toInfect)
	{
		Random decision=new Random();
		setCurrentProbability(toInfect.getPRations(), toInfect.getPPace());
		if(decision.nextDouble()<currentProbability)
		{
			if(decision.nextInt(2)==0)
			{
				boolean someoneWell=false;
				for(int i=0;i<4;i++)
					if(toInfect.getPMember(i).getHealth().equals("healthy"))
						someoneWell=true;
				if(someoneWell)
				{
					Person victim=toInfect.getPMembers()[decision.nextInt(4)];
					// Redraws until a family member comes up who is neither dead nor sick; one is.
					while (victim.getIsDead()||victim.getSick())
						victim=toInfect.getPMembers()[decision.nextInt(4)]; 
					victim.setSick(true);
					victim.setDeathProb(.2);
					JOptionPane.showMessageDialog(null,victim.getName()+" got sick");
				}
				else
					if(!toInfect.getLeader().getSick()&&!toInfect.getLeader().getIsDead())
					{
						toInfect.getLeader().setSick(true);
						toInfect.getLeader().setDeathProb(.2);
						JOptionPane.showMessageDialog(null,toInfect.getLeader().getName()+" got sick");
					}
			}
			else
			{
				// An ox falls sick only while the first movers count is positive and the second
				// count is below it.
				if((toInfect.getPMovers()[0])>0&&toInfect.getPMovers()[1]<toInfect.getPMovers()[0])
				{
					toInfect.getPMDying().add(new Double(.2));
					toInfect.getPMovers()[1]++;
					JOptionPane.showMessageDialog(null, "An ox got sick");
				}
			}
		}
	}
	public void setCurrentProbability(String rations, String pace)
	{
		// Example: a base of 0.1 with bare bones rations and a grueling pace gives 0.1 + 0.1 + 0.1
		// = 0.3. Any other rations or pace value adds nothing.
		currentProbability=getStartProb();
		if(rations.equals("meager"))
			currentProbability+=.05;
		else
			if(rations.equals("bare bones"))
				currentProbability+=.1;
		if(pace.equals("strenuous"))
			currentProbability+=.05;
		else
			if(pace.equals("grueling"))
				currentProbability+=.1;
	}
	public SickEvent(String message, double prob)
	{
		super(message, prob);
	}
}
