/*
 * Holds one player's party and trip state: a leader and four members, supplies, money, pace,
 * rations and the milestones travelled between. Most methods are plain getters and setters, and
 * those for the member array, movers array and dying list return the stored objects themselves, so
 * callers share and can change them. Travel is tracked as a countdown of miles to the next
 * milestone, where zero means the party stands at that milestone, and the fort check builds on
 * that.
 */
import java.util.List;
import java.util.Vector;

public class PlayerStats {

	// nextMilestone holds the milestone the party is heading to or currently on
	private Milestone nextMilestone;
	// lastMilestone holds the last milestone the party came from
	private Milestone lastMilestone;

	/**
	 * Both counts start at 0, so a new party counts as already at its milestone.
	 */
	private int milesInbetween = 0;
	private int milesLeftTillNextMilestone = 0;

	private String type = "";

	private Person leader;
	private Person[] pMembers;
	private int memsDead;
	private boolean stuck;
	private int trailPos;
	private String health;
	private String rations;
	private String pace;

	/**
	 * Getter for the player type.
	 * 
	 * @return the player type.
	 */
	public String getPlayerType( ) {
		return type;
	}
	
	/**
	 * set's the player type.
	 * 
	 */
	public void setPlayerType( String t ) {
		type = t;
	}

	/**
	 * addPMover and removePMover change only index 0; index 1 is set only here or by a replacing
	 * array.
	 */
	private int[] movers = new int[2];
	private int clothes;
	private int ammunition;
	private int part1;
	private int part2;
	private int part3;
	private int food;
	private double money;
	
	private List moverDying;

	/**
	 * Builds a leader named "leader" and members "person0" to "person3", with no supplies or
	 * money, steady pace and filling rations. The milestones stay null; set them before calling
	 * getPriceMultiplier or atAFort, which both read nextMilestone.
	 */
	public PlayerStats ( ) {
		leader = new Person( "leader" );
		pMembers = new Person[4];
		for ( int i = 0; i < 4; i++ ) {
			pMembers[i] = new Person( "person" + i );
		}

		memsDead = 0;
		trailPos = 0;
		health = "Very Good";
		pace = "steady";
		rations = "filling";
		movers[0] = 0;
		movers[1] = 0;
		clothes = 0;
		ammunition = 0;
		part1 = 0;
		part2 = 0;
		part3 = 0;
		food = 0;
		money = 0;
		moverDying = new Vector( );
	} // end of default constructor

	/**
	 * Uses the start location as both last and next milestone with zero miles left, so the game
	 * begins with the party at a milestone.
	 */
	public PlayerStats ( StaticGameData sd ) {
		this( );
		lastMilestone = sd.getStartLoc();
		nextMilestone = sd.getStartLoc();
		milesLeftTillNextMilestone = 0;
		milesInbetween = 0;
	}

	public int getClothesCount ( ) {
		return clothes; 
	}

	public int getAmmoCount ( ) {
		return ammunition;
	}

	public int getpart1count ( ) {
		return part1;
	}

	public int getpart2count ( ) {
		return part2;
	}

	public int getpart3count ( ) {
		return part3;
	}

	public int getFoodCount ( ) {
		return food;
	}

	public double getMoneyCount ( ) {
		return money;
	}
	
	public int getMemsDead() {
		return memsDead;
	}
	
	public void setMemsDead(int nMemsDead) {
		memsDead = nMemsDead;
	}
	
	public boolean getStuck() {
		return stuck;
	}
	
	public void setStuck(boolean nStuck) {
		stuck = nStuck;
	}

	public Person getLeader() {
		return leader;
	}

	public void setLeader(Person nLeader) {
		leader = nLeader;
	}
	
	public Person[] getPMembers() {
		return pMembers;
	}

	public void setPMembers(Person[] nMembers) {
		pMembers = nMembers;
	}
	
	/**
	 * num must be a valid index into the current member array, 0 to 3 for the default one.
	 */
	public Person getPMember(int num) {
		return pMembers[num];
	}
	
	public int getTrailPos() {
		return trailPos;
	}
	
	public void setTrailPos(int newPos) {
		trailPos = newPos;
	}
	
	public String getPHealth() {
		return health;
	}
	
	public void setPHealth(String newHealth) {
		health = newHealth;
	}
	
	public String getPRations() {
		return rations;
	}
	
	public void setPRations(String newRations) {
		rations = newRations;
	}
	
	public String getPPace() {
		return pace;
	}
	
	public void setPPace(String newPace) {
		pace = newPace;
	}
	
	public int[] getPMovers() {
		return movers;
	}
	
	public void setPMovers(int[] nMovers) {
		movers = nMovers;
	}
	
	/**
	 * Neither this nor removePMover checks bounds, so removing from 0 gives -1.
	 */
	public void addPMover() {
		movers[0] = movers[0] + 1;
	}
	
	public void removePMover() {	
		movers[0] = movers[0] - 1;
	}
	
	public int getPClothes() {
		return clothes;
	}
	
	public void setPClothes(int newClothes) {
		clothes = newClothes;
	}

	public int getPAmmo() {
		return ammunition;
	}
	
	public void setPAmmo(int newAmmo) {
		ammunition = newAmmo;
	}
	public int getPPart1() {
		return part1;
	}
	
	public void setPPart1(int newPart1) {
		part1 = newPart1;
	}
	public int getPPart2() {
		return part2;
	}
	
	public void setPPart2(int newPart2) {
		part2 = newPart2;
	}
	public int getPPart3() {
		return part3;
	}
	
	public void setPPart3(int newPart3) {
		part3 = newPart3;
	}
	public int getPFood() {
		return food;
	}
	
	public void setPFood(int newFood) {
		food = newFood;
	}
	
	public double getPMoney() {
		return money;
	}
	
	public void setPMoney(double newMoney) {
		money = newMoney;
	}
	
	public List getPMDying() {
		return moverDying;
	}
	
	public void setPMDying(List nDying) {
		moverDying = nDying;
	}

	public Milestone getNextMilestone ( ) {
		return nextMilestone;
	}
	
	public Milestone getLastMilestone ( ) {
		return lastMilestone;
	}
	
	public void setNextMilestone ( Milestone nextMilestoneParam ) {
		nextMilestone = nextMilestoneParam;
	}
	
	public void setLastMilestone ( Milestone lastMilestoneParam ) {
		lastMilestone = lastMilestoneParam;
	}
	
	public int getMilesLeftTillNextMilestone ( ) {
		return milesLeftTillNextMilestone;
	}
	
	public int getMilesInbetween ( ) {
		return milesInbetween;
	}

	public void setMilesLeftTillNextMilestone ( int miles ) {
		milesLeftTillNextMilestone = miles;
	}
	
	public void setMilesInbetween ( int miles ) {
		milesInbetween = miles;
	}

	/**
	 * Stops at zero: starting from 2, three calls leave 1, 0, then 0, and atAMilestone stays true.
	 */
	public void decMilesLeftTillNextMilestone ( ) {
		if ( milesLeftTillNextMilestone > 0 )
			milesLeftTillNextMilestone--;
	}
	
	/**
	 * Prices follow the milestone the party is heading to or standing on.
	 */
	public double getPriceMultiplier ( ) {
		return nextMilestone.getPriceMultiplier( );
	}
	
	public boolean atAMilestone ( ) {
		return ( 0 == milesLeftTillNextMilestone );
	}
	
	/**
	 * The fort flag is read only once the party has arrived, because && stops at a false
	 * atAMilestone.
	 */
	public boolean atAFort ( ) {
		return atAMilestone( ) && nextMilestone.getFort( );
	}
}
