import java.util.List;
import java.util.Random;
import java.util.Vector;

//this class holds all of the possible random events on the trail
//you can ask the object for a random event and run it against a player's stats
public class EventDriver
	{
	private List events = new Vector();
	
	//we now need a method to get an event
	public RandomEvent chooseEvent() {
		Random chooser = new Random();
		// The pick is uniform and ignores each event's probability; that chance is applied inside
		// the event's run.
		RandomEvent chosen = (RandomEvent)events.get(chooser.nextInt(events.size()));
		return chosen;		
	}
	
	public void runEvent(RandomEvent toRun, PlayerStats toAlter) {
		toRun.run(toAlter);
	}
	
	
	
	public EventDriver(GameRunner gr)
		{
		
		events.add(new SickEvent("has diphtheria.", 0.2)); 
		events.add(new SickEvent("has scarlet fever.", 0.2)); 
		events.add(new StealEvent("A thief came in the night and stole supplies.", 0.05));
		events.add(new FindFoodEvent("You found some wild fruit.", 0.05));
		events.add(new BreakdownEvent("A part has broken.", 0.13));
		events.add(new FindTombstoneEvent("", 0.1));
		events.add(new CatastrophicEvent("", 0.05, gr));
		
	}
	
}
