/**
 * This class is useful for keeping all the surrounding milestones
 * for an epi center milestone like fort columbia
 */
public class NextMilestoneData
{
	/** Distance in miles from one epi center to the surrounding */
	private int distance;

	/** Surrounding milestone */
	private Milestone milestone;



   /**
    * Creates a new instance of NextMilestoneData
    */
	public NextMilestoneData()
	{
	}

   /**
    * NextMilestoneData is a class that keeps track of the milestones
    * that are next to another milestone, used in an array of such.
    *
    * @param       distanceParam is int distance in miles to one milestone to another
    * @param       milestoneParam is Milestone being surrounded to.
    */
	public NextMilestoneData(int distanceParam, Milestone milestoneParam)
	{
		// Distance is in miles from the owning milestone to this one.
		distance = distanceParam;
		// The milestone is kept by reference, so it is the same object held elsewhere.
		milestone = milestoneParam;
	}

	/**
	 * setDistance
	 *
	 * @param distanceParam is int distance in miles to the Milestone object
	 */
	public void setDistance(int distanceParam)
	{
		distance = distanceParam;
	}

	/**
	 * getDistance
	 *
	 * @return int distance in miles to the Milestone object
	 */
	public int getDistance()
	{
		// 0 when built with the no-argument constructor and never set.
		return distance;
	}



	/**
	 * setMilestone
	 *
	 * @param milestoneParam is Milestone object that is surrounding some other
	 */
	public void setMilestone(Milestone milestoneParam)
	{
		milestone = milestoneParam;
	}

	/**
	 * getMilestone
	 *
	 * @return Milestone that is surrounding some other Milestone
	 */
	public Milestone getMilestone()
	{
		// Null when built with the no-argument constructor and never set.
		return milestone;
	}
}
