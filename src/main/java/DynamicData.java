import java.util.GregorianCalendar;
import java.util.Hashtable;

public class DynamicData
	{
	private Hashtable pStatList = new Hashtable();
	private GregorianCalendar gameDate = new GregorianCalendar();
	private int trailDays = 0;
	
	public String getDateString()
		{
		String[] months = {"January", "Febuary", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
		// The month field indexes the names: January is 0, and a stored 2 shows "March", which
		// pairs with ChooseType's index+2.
		return months[gameDate.get(gameDate.MONTH)] +  
			" " +
				gameDate.get(gameDate.DAY_OF_MONTH) +
			", " +
				gameDate.get(gameDate.YEAR);
				//this is used for display purposes
		}
	
	public Hashtable getStatList()
		{
		// Controller keys this table by player name, with PlayerStats values.
		return pStatList;
		}
		
	public void setStatList(Hashtable nList)
		{
		pStatList = nList;
		}
	
	public int getTrailDays()
		{
		return trailDays;
		}
	
	public void setTrailDays(int nDays)
		{
		trailDays = nDays;
		}
	public GregorianCalendar getGameDate()
		{
		return gameDate;
		}
	
	public void setGameDate(GregorianCalendar nDate)
		{
		gameDate = nDate;
		}
	}
