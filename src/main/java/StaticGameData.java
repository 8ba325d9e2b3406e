/*
 * Holds the defaults shared by every player of one game type. These are the game type, server
 * name, password and start date strings, seven Supply records for the stock items, and the
 * starting Milestone of the trail. The no-arg constructor leaves the strings null and startLoc
 * unset. The String constructor also records the game type and reads the trail from an XML
 * resource on the classpath. Getters return the live Supply objects, so edits made through a
 * returned Supply change these defaults; setters swap in whole objects.
 */
import java.net.URL;

/* StaticGameData - Constant information that will be the default for all players
 *    of this type of game.
 */
public class StaticGameData {

	private String gameType = null;

	private String serverName = null;

        private String password = null;

        private String startDate = null;
	
	/**
	 * Arguments follow Supply's order of name, unit string, beginning price, purchase size, max
	 * units, points and point size, so oxen get price 40, purchase size 2 and a cap of 10 units.
	 */
	private Supply mover = new Supply("Oxen","Yoke",40,2,10,4,1);

	private Supply clothes=new Supply("Clothes","Set",10,1,35,2,1);

	private Supply ammunition = new Supply("Bullets","Box",2,20,900,1,25);

	private Supply part1 = new Supply("Wagon Wheels","",10,1,3,3,1);

	private Supply part2 = new Supply("Wagon Axles","",10,1,3,3,1);

	private Supply part3 = new Supply("Wagon Tongues","",10,1,3,3,1);

	private Supply food=new Supply ("Food","Pounds",2,10,2000,1,25);

	/**
	 * Stays null until the String constructor loads it or setStartLoc is called.
	 */
	private Milestone startLoc;


	public String getGameType() { return gameType; }

	public void setGameType(String nGameType) { gameType = nGameType; }

	public String getServerName() { return serverName; }

	public void setServerName(String nServerName) { serverName = nServerName; }

        public String getPassword() { return password; }

	public void setPassword(String nPassword) { password = nPassword; }

        public String getStartDate() { return startDate; }

	public void setStartDate(String nStartDate) { startDate = nStartDate; }

	public Supply getMover() { return mover; }

	public void setMover(Supply nMover) { mover = nMover ;}

	public Supply getClothes() { return clothes; }

	public void setClothes(Supply nClothes) { clothes = nClothes; }

	public Supply getAmmunition() { return ammunition; }

	public void setAmmunition(Supply nAmmo) { ammunition = nAmmo; }

	public Supply getPart1() { return part1; }

	public void setPart1(Supply nPart1) { part1 = nPart1; }

	public Supply getPart2() { return part2; }

	public void setPart2(Supply nPart2) { part2 = nPart2; }

	public Supply getPart3() { return part3; }

	public void setPart3(Supply nPart3) { part3 = nPart3; }

	public Supply getFood() { return food; }

	public void setFood(Supply nFood) { food = nFood; }

	public Milestone getStartLoc() { return startLoc; }

	public void setStartLoc(Milestone nStartLoc) { startLoc = nStartLoc; }

	public StaticGameData() {
	}

	/* Loads the trail map for the given game type from its resource folder.
	 */
	public StaticGameData(String gameTypeParam) {
		this();

		gameType = gameTypeParam;

		// The leading slash makes getResource resolve from the classpath root, so a type of
		// "oregon" reads /gamedata/oregon/trailstops.xml; a null type gives the folder name
		// "null".
		String urlPrefix = "/gamedata/" + gameType;

		Class c = this.getClass();

		URL milestoneURL = c.getResource(urlPrefix + "/trailstops.xml");
		try {

			// If the resource is absent, getResource returns null and openStream throws a
			// NullPointerException. That and any parse failure land in the catch, which reports
			// the error and leaves startLoc null.
			startLoc = (Milestone) OUtils.xmlToObj(milestoneURL.openStream());
		} catch (Exception e) {
			Messager.STD.sendError("Can't open map data xml file", e);
		}
	}

}
