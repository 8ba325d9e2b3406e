/**
 * Milestone class keeps track of save points on the OregonGame map.
 */
public class Milestone
{
   /** Holds value of property longitude. */
	private double longitude;

   /** Holds value of property latitude. */
	private double latitude;

   /** Holds value of property fort. */
	private boolean fort;

	/** Holds value of property name. */
	private String name;

	/**
	 * Holds value of property priceMultiplier. This multiplies the affect of
	 * food and other prices at some milestones
	 */
	private double priceMultiplier;

	/** Holds value of property nextMilestones. */
	private NextMilestoneData[] nextMilestones;

	/** Creates a new instance of Milestone, baby constructor */
	public Milestone()
	{
	}

   /**
    * This constuctor is good for creating landmarks
    *
    * @param       nameParam is String name of milestone
    * @param       fortParam is boolean true of this has a fort
    * @param       priceMultiplerParam is double for having a city that may lower prices
    * @param       latitudeParam is double for city's latitude
    * @param       longitudeParam is double for city's longitude
    */
	Milestone(String nameParam, boolean fortParam, double priceMultiplerParam, double latitudeParam, double longitudeParam)
	{
		name = nameParam;
		fort = fortParam;
		priceMultiplier = priceMultiplerParam;
		latitude = latitudeParam;
		longitude = longitudeParam;
	}

	/**
	 * setNextMilestones
	 *
	 * @param next is NextMilestoneData array that keeps track of where milestones
	 * are in relationship to each other
	 */
	public void setNextMilestones(NextMilestoneData[] next)
	{
		// The array is stored as given, so later changes to it by the caller show through here.
		nextMilestones = next;
	}

	/**
	 * getNextMilestones
	 *
	 * @return NextMilestoneData array that keeps track of those surrounding milestones
	 */
	public NextMilestoneData[] getNextMilestones()
	{
		// Null until setNextMilestones is called.
		return nextMilestones;
	}

	/**
	 * Getter for property latitude.
	 *
	 * @return Value of property latitude.
	 */
	public double getLat()
	{
		return latitude;
	}

	/**
	 * Setter for property latitude.
	 *
	 * @param latParam New value of property latitude.
	 */
	public void setLat(double latParam)
	{
		latitude = latParam;
	}

	/**
	 * Getter for property longitude.
	 *
	 * @return Value of property longitude.
	 */
	public double getLong()
	{
		return longitude;
	}

	/**
	 * Setter for property longitude.
	 *
	 * @param longParam New value of property longitude.
	 */
	public void setLong(double longParam)
	{
		longitude = longParam;
	}

	/**
	 * Getter for property name.
	 *
	 * @return Value of property name.
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Setter for property name.
	 *
	 * @param nameParam New value of property name.
	 */
	public void setName(String nameParam)
	{
		name = nameParam;
	}

   /**
    * Getter for property fort.
    *
    * @return Value of property fort.
    */
	public boolean getFort()
	{
		return fort;
	}

   /**
    * Setter for property fort.
    *
    * @param fortParam New value of property fort.
    */
	public void setFort(boolean fortParam)
	{
		fort = fortParam;
	}

	/**
	 * getPriceMultiplier
	 *
	 * @return price multiplier double from 0.x to whatever
	 */
	public double getPriceMultiplier()
	{
		return priceMultiplier;
	}

	/**
	 * setPriceMultiplier
	 *
	 * @param priceMultiplierParam
	 */
	public void setPriceMultiplier(double priceMultiplierParam)
	{
		priceMultiplier = priceMultiplierParam;
	}

   /**
    * Method equals
    *
    * @param       obj Object
    *
    * @return      boolean
    * @see         java.lang.Object#equals(java.lang.Object)
    */
	@Override
	public boolean equals(Object obj)
	{
		// A null argument fails instanceof and gives false. Another Milestone throws if its name
		// is null.
		if (obj instanceof Milestone)
		{
			// Identity is the name alone: two milestones with the same name are equal even if
			// coordinates, fort or prices differ.
			return ((Milestone) obj).getName().equals(name);
		}
		else
		{
			return false;
		}
	}

	/**
	 * overriding hashCode on each Milestone uses one to one name relationship
	 *
	 * @return int to temporarily keep track of each milestone
	 */
	@Override
	public int hashCode()
	{
		// Matches equals by hashing only the name. It throws if name is null, for example after
		// the no-argument constructor. Renaming a milestone that sits in a hash-based collection
		// leaves it under its old hash.
		return name.hashCode();
	}
}
