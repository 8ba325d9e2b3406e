import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Random;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * Coordinates the GUI and game data; Controls the game.
 *
 */
public class GameRunner extends WindowController
{
    private GameGUI gui;
    private DynamicData ddata;
    private StaticGameData sdata;
    private EventDriver ed;
    private String playerName;
    private ServerConnection sc; // used to send PlayerStats
    private int  restDays;

    public String getPlayerName() {
	return playerName;
    }
    protected void goShooting()
    {
	setGui
	    (new HuntingFrame
	     (this));
    }

    /**
     * Shares the river screen with goRiding, so the demo behaves exactly like a crossing.
     */
    protected void demoRiver() {
	goRiding();
    }
    protected void goRiding()
    {
	setGui
	    (new RiverFrame
	     (this));
    }

    protected void rest()
    {
	setGui
	    (new ChooseRestTime
	     (this));
    }

    protected  void trade()
    {
	// to trade with the store we must be at a fort
	if (getPlayerData().atAFort()) {
	    setGui(new TradeGUI
		   (this,
		    false));
	}
	else {//you must not be at a fort or other city, so simulate a trade naively
	    // Away from a fort, one random offer is made: both item indexes come from nextInt(6), so 0
	    // to 5, and both counts from nextInt(8) + 1, so 1 to 8. The two items may be the same.
	    int item1;//the item number
	    int item2;
	    int numitem1;//the numbers of this type of item you are trading away
	    int numitem2;

	    Random randomizer = new Random();
	    item1 = randomizer.nextInt(6);
	    item2 = randomizer.nextInt(6);
	    numitem1 = randomizer.nextInt(8) + 1;
	    numitem2 = randomizer.nextInt(8) + 1;
	    final String[] choices={"bullets",
					 "pound(s) of food",
					 "piece(s) of clothing",
					 "wagon wheel(s)",
					 "wagon axel(s)",
					 "wagon tongue(s)",
					 "ox(en)"};
	    
	    int choice=JOptionPane.showConfirmDialog
		(getGui(),
		 "Would you like to trade "+ numitem1+
		 " of your " +choices[item1]+" to an indian "+
		 "for "+numitem2+" of "+choices[item2]+"?",
		 "Accept Trade?",
		 JOptionPane.YES_NO_OPTION);
	    if (choice==JOptionPane.YES_OPTION) {
		// The item given away is removed first, and the received item is added only if the player
		// had enough to give.
		boolean success=false;//only change values with a successful trade
		switch (item1) {
		case 0: 
		    if (
			getPlayerData().getPAmmo()>=
			numitem1) {
			success=true;
			getPlayerData().setPAmmo
                            (getPlayerData().getPAmmo()-
			     numitem1);
		    }
		    break;
		case 1: 
		    if (
			getPlayerData().getPFood()>=
			numitem1) {
			success=true;
			getPlayerData().setPFood
                            (getPlayerData().getPFood()-
			     numitem1);
		    }
		    break;
		case 2: 
		    if (
			getPlayerData().getPClothes()>=
			numitem1) {
			success=true;
			getPlayerData().setPClothes
                            (getPlayerData().getPClothes()-
			     numitem1);
		    }
		    break;
		case 3:
		    if (
			getPlayerData().getPPart1()>=
			numitem1) {
			success=true;
			getPlayerData().setPPart1
                            (getPlayerData().getPPart1()-
			     numitem1);
		    }
		    break;
		case 4:
		    if (
			getPlayerData().getPPart2()>=
			numitem1) {
			success=true;
			getPlayerData().setPPart2
                            (getPlayerData().getPPart2()-
			     numitem1);
		    }
		    break;
		case 5:
		    if (
			getPlayerData().getPPart3()>=
			numitem1) {
			success=true;
			getPlayerData().setPPart3
                            (getPlayerData().getPPart3()-
			     numitem1);
		    }
		    break;
		case 6: 
		    if (
			getPlayerData().getPMovers()[0]>=
			numitem1) {
			success=true;
			getPlayerData().addPMover();
		    }
		    break;
		}//on to the trade received
		if (success){
		    switch (item2) {
		    case 0: 
			getPlayerData().setPAmmo
                            (getPlayerData().getPAmmo()+
			     numitem2);
			break;
		    case 1: 
			getPlayerData().setPFood
                            (getPlayerData().getPFood()+
			     numitem2);
			break;
		    case 2: 
			getPlayerData().setPClothes
                            (getPlayerData().getPClothes()+
			     numitem2);
			break;
		    case 3:
			getPlayerData().setPPart1
                            (getPlayerData().getPPart1()+
			     numitem2);
			break;
		    case 4:
			getPlayerData().setPPart2
                            (getPlayerData().getPPart2()+
			     numitem2);
			break;
		    case 5:
			getPlayerData().setPPart3
                            (getPlayerData().getPPart3()+
			     numitem2);
			break;
		    case 6:
			getPlayerData().removePMover();
			break;
		    }//close switch for items received
		    JOptionPane.showMessageDialog
			(getGui(),
			 "The trade was successful!");
		}
		else {
		    JOptionPane.showMessageDialog
			(getGui(),
			 "The trade was not successful "+
			 "because you tried to trade "+
			 "more than you have!");
		}//ends if/else for success of the trade
	    }//dont do anything if the player didn't want to trade
	    // trade uses one turn ...
	    internalRestFor(1);
	}//close if/else for making a trade at a fort
    }
    protected  void checkMap() 
    {
	setGui
	    (new BigMapFrame
	     (this));
    }

    protected  void checkSupplies() 
    {
	setGui(new SupplyGUI
	       (this));
    }

    protected  void gameMenu() 
    {
	setGui
	    (new GameMenu
	     (this));
    }
    protected  void saveGame() 
    {
	JFileChooser fc = new JFileChooser();
	int returnVal = fc.showSaveDialog
	    (getGui());
	if (returnVal != JFileChooser.APPROVE_OPTION)
	    return;		// user didn't choose a file
	File file = fc.getSelectedFile();

	// Wrap the game data in an Action and write it to the file.
	GameStartedAction
	    objToSave
	    = new GameStartedAction
	    (sdata,
	     ddata,
	     playerName);

	// A bad file choice is caught separately so the message can name the file; any other failure
	// gets the general message. In both cases "Game Saved!" is not shown.
	try {
	    OUtils.objToXML
		(objToSave,
		 new FileOutputStream
		 (file));
	} 
	catch (FileNotFoundException 
		   fnfe) {
	    Messager.STD.sendError
		("We can't use that file (" +
		 file +
		 "), try again.", 
		 fnfe);
	    return;
	}
	catch (Exception 
		   e) {
	    Messager.STD.sendError
		("Unable to save game.", 
		 e);
	    return;

	}
	JOptionPane.showMessageDialog
	    (getGui(), 
	     "Game Saved!");
    }

    protected  void showHighScores() 
    {
	new HighScoreView();
    }
    protected  void about() 
    {
	new AboutView(this);
    }

    protected void setInitialData(String member1Name,
			      String member2Name,
			      String member3Name,
			      String member4Name,
			      String playerType) 
    {
	getPlayerData().getPMember(0).setName(member1Name);
	getPlayerData().getPMember(1).setName(member2Name);
	getPlayerData().getPMember(2).setName(member3Name);
	getPlayerData().getPMember(3).setName(member4Name);
	getPlayerData().setPlayerType(playerType);
	// A player type other than these three leaves the money unchanged.
	if (playerType.equals("Farmer")) {
	    getPlayerData().setPMoney(400);
	}
	else if (playerType.equals("Banker")) {
	    getPlayerData().setPMoney(1600);
	}
	else if (playerType.equals("Carpenter")) {
	    getPlayerData().setPMoney(800);
	}
	// Leaves the character screen before the store opens on top of the previous screen.
	previousGui();
	setGui(new TradeGUI
	       (this, true));
    }

    protected void setSpeed(String nSpeed)
    {
	getPlayerData().setPPace(nSpeed);
	gui.updateGUI();
    }

    protected void setRations(String nRations)
    {
	getPlayerData().setPRations(nRations);
	gui.updateGUI();
    }

    protected PlayerStats getPlayerData()
    {
	return (PlayerStats) 
	    ddata.getStatList().get
	    (playerName);
    }

    protected StaticGameData getStaticData()
    {
	return sdata;
    }

    protected DynamicData getDynamicData()
    {
	return ddata;
    }

    /**
     * Distance is pace multiplier times ox power, where ox power is 7 plus one per extra ox. With
     * 3 oxen: normal pace 1*9=9, grueling 3*9=27. No oxen gives 0 at any pace, and an unrecognised
     * pace counts as 1.
     */
    public int calcTravelDistance
	(String pace,
	 int oxen)
    {
	int paceMult=1;
	int oxPower=7;
	// use the 'pace' parameter to determine paceMult
	if (pace.equals("strenuous")) 
	    paceMult=2;
	else if (pace.equals("grueling")) 
	    paceMult=3;

	// use the 'oxen' parameter
	if (oxen==0)
	    oxPower=0;
	else
	    oxPower+=oxen-1;
	return (paceMult*oxPower);
    }

    /**
     * Leaves the rest chooser first, then starts the rest.
     */
    public void restFor
	(int nrestDays)
    {
	// rest time is only set up to set *on top of* each other,
	// not in serial.
	previousGui();
	internalRestFor
	    (nrestDays);
    }

    /**
     * Sets the day count and ends this turn. startTurn counts down restDays and calls endTurn
     * again, so the rest runs as a chain of server round trips.
     */
    public void internalRestFor
	(int nrestDays)
    {
	restDays = nrestDays;
	endTurn();
    }

    public void eat()
    {
	// The party has five eaters minus the dead. Example: filling rations with one dead is 4*3 = 12
	// pounds.
	int numEaters=5-(getPlayerData().getMemsDead());
	int toEat;
	if (getPlayerData().getPRations().equals("filling"))
	    toEat=numEaters*3;
	else 
	    if (getPlayerData().getPRations().equals("meager"))
		toEat=numEaters*2;
	    else
		toEat=numEaters;

	// you can't eat more food than you have left
	if (toEat>=getPlayerData().getPFood())
	    {
		// Eats whatever is left, so food never goes below zero. The message is shown only when
		// some food was eaten this turn.
		toEat=getPlayerData().getPFood();
		if (toEat>0) {
		    JOptionPane.showMessageDialog(null, "You are out of food.");
		}
	    }
	getPlayerData().setPFood
	    (getPlayerData().getPFood()-toEat);
    }

    public void healer (Person toHeal)
    {
	Random decision = new Random();
	// nextInt(100) < 24 gives a 24% chance of recovery per call.
	if (decision.nextInt(100) < 24) // player got better!
	    {
		toHeal.setSick(false);		
		JOptionPane.showMessageDialog(null, toHeal.getName()+" got better.");
	    }
    }
    public void killer (Person toKill)
    {
	Random decision = new Random();
	if (decision.nextDouble()<toKill.getDeathProb()) //player died
	    {
		toKill.setSick(false);		
		toKill.setIsDead(true);
		// the leader is not one of the four members counted in memsDead
		if (toKill != getPlayerData().getLeader())
		    getPlayerData().setMemsDead(getPlayerData().getMemsDead()+1);
		JOptionPane.showMessageDialog(null, toKill.getName()+" has died.");
	    }
	else 
	    //player lived, chance goes up 5%.
	    // but max out at 75%.
	    if (toKill.getDeathProb()<.75) {
		toKill.setDeathProb(toKill.getDeathProb()+0.05);
	    }	
    }
    
    public void oxHealer (int toHeal)
    {
	Random decision = new Random();
	if (decision.nextInt(100) < 24) 
	    // ox got better!
	    {
		// A recovered ox leaves the dying list and lowers the sick count in slot 1. Slot 0, the ox
		// count, is unchanged.
		getPlayerData().getPMDying().remove(toHeal);
		getPlayerData().getPMovers()[1]--;
		JOptionPane.showMessageDialog(null, "An ox got better.");
	    }
    }
    public void oxKiller (int toKill)
    {    
	Random decision = new Random();
	// if toKill is out of bounds, retry with a lower num
	if (toKill>=getPlayerData().getPMDying().size())
	    {
		oxKiller (toKill-1);
		return;
	    }
	if (getPlayerData().getPMDying().size()==0)
	    {
		return;
	    }
	Double toKillProb = (Double)getPlayerData().getPMDying().get(toKill);
	if (decision.nextDouble()<toKillProb.doubleValue()) //ox died
	    {
		// A death lowers both the sick count and the ox count.
		getPlayerData().getPMDying().remove(toKill);
		getPlayerData().getPMovers()[1]--;
		getPlayerData().getPMovers()[0]--;
		JOptionPane.showMessageDialog(null, "An ox has died.");
	    }
	else 
	    //ox lived, chance goes up 5%.
	    getPlayerData().getPMDying().set(toKill,new Double(toKillProb.doubleValue() + 0.05));
    }

    
    // this is called on receipt of the DynamicData; it is received after 
    // the GUI calls restForOneDay et al. and the server writes the ddata.
    // it begins a turn
    protected void startTurn
	(Hashtable h)
    {
	// turns on buttons.  will be off, since you call only "endTurn" to
	// end a turn.
	((GameGUI) getGui()).setButtonsEnabled
	    (true);

	// we're going from one day to the next
	(ddata.getGameDate()).add
	    (Calendar.DAY_OF_MONTH, 
	     1);
	ddata.setTrailDays
	    (ddata.getTrailDays() + 1);
	// Must come before any getPlayerData call: player data is looked up by name in this new stat
	// list.
	ddata.setStatList(h);

	// see how far to go (if restDays==0)
	int toTravel = calcTravelDistance(getPlayerData().getPPace(),getPlayerData().getPMovers()[0]);
	boolean resting = false;

	// Being stuck rests the party just like chosen rest days. Resting means no travel, and sick
	// members and oxen may heal instead of die.
	if (restDays>0 ||
	    getPlayerData().getStuck())
	    {
		toTravel=0;
		resting = true;
		JOptionPane.showMessageDialog(getGui(), "You sit around, resting yourself and your oxen.");

	    }

	if ((toTravel>0) && (getPlayerData().atAMilestone()))
	    {
		// With a single path there is no dialog, and n stays 0.
		int n = 0;
		NextMilestoneData[]
		    milestones = getPlayerData().getNextMilestone().getNextMilestones();

		if(milestones != null){
		    Object[] options = new Object[milestones.length];
		    for(int i=0; i<milestones.length; i++){
			options[i] =
			    ("To the " + milestones[i].getMilestone().getName());
		    }
		
		    // only ask when there is more than one path, and ask again when the dialog is closed
		    // without a choice
		  
		    if(null != options && 1 < options.length){
			do n = JOptionPane.showOptionDialog
			    (getGui(),
			     "Which path would you like to take?",
			     "Choose your path",
			     JOptionPane.YES_NO_OPTION,
			     JOptionPane.QUESTION_MESSAGE,
			     null,
			     options,
			     options[0]);
			while (n < 0);
		    }
		    getPlayerData().setLastMilestone
			(getPlayerData().getNextMilestone());
		    getPlayerData().setMilesInbetween
			(milestones[n].getDistance());
		    getPlayerData().setMilesLeftTillNextMilestone
			(milestones[n].getDistance());
		    getPlayerData().setNextMilestone
			(milestones[n].getMilestone());
		}
		else{
		    // A milestone with no next milestones is the end of the trail.
		    endGame();
		}
	    }

	if (!resting &&
	    toTravel==0)
	    {
		JOptionPane.showMessageDialog(getGui(), "You sit around, wondering what to do.");
	    }

	// progress
	while (toTravel>0)
	    {
		// Moves one mile at a time, keeping trail position and miles left in step.
		getPlayerData().decMilesLeftTillNextMilestone();
		toTravel--;
		getPlayerData().setTrailPos
		    (getPlayerData().getTrailPos()+1);
	    }

	// decrease your food by some amount based on rations.
	eat();
	// if there are sick oxen, there's a chance to heal/kill...
	if (getPlayerData().getPMovers()[1]>0)
	    {
		// The bound is read again on each pass, so an ox that heals or dies shortens the loop.
		for (int i=0;i<getPlayerData().getPMovers()[1];i++)
		    {
			if (resting) 
			    oxHealer(i);
			else
			    oxKiller(i);
		    }
	    }
	// ...and, if there are sick players...
	for (int i=0; i<4;i++)
	    {
		if (getPlayerData().getPMembers()[i].getSick())
		    {
			// if you are resting, attempt to heal player i.  
			if (resting)
			    healer(getPlayerData().getPMembers()[i]);
			else
			    killer(getPlayerData().getPMembers()[i]);
		    }
	    }		
	// The leader is not among the four members and is checked on its own.
	if (getPlayerData().getLeader().getSick())
	    {
		if (resting)
		    healer(getPlayerData().getLeader());
		else
		    killer(getPlayerData().getLeader());
		
	    }
	
	// choose random event only if there wasn't a milestone
	if (!getPlayerData().atAMilestone())
	    {
		RandomEvent toRun;
		toRun=ed.chooseEvent();
		ed.runEvent
		    (toRun,
		     getPlayerData());
	    }

	if (getGui() instanceof GameGUI)
 	    ((GameGUI) getGui()).updateGUI();
	// Each remaining rest day sends stats again, and the server reply starts the next turn.
	if (restDays>0) {
	    restDays--;
	    if (restDays>0)
		endTurn();
	}
    }

    protected void endTurn ()
    {
	// refresh the game screen if it is showing
	if (getGui() instanceof GameGUI)
 	    ((GameGUI) getGui()).updateGUI();
	
	// send the 'stats' to the server
	try {
	    sc.sendRequest(new PlayerStatsAction
			   (sc, // sendReply to sc
			    getPlayerData()));
	}
	catch (Exception
		   e) {
	    Messager.STD.sendError
		("Unable to send PlayerStats to GameServer.",
		 e);
	    // If the send fails, the buttons stay enabled.
	    return;
	}

	// Once user moves on to another turn, he should not be able to
	// go to any other screens until the server has started the turn
	// again.  
	if (getGui() instanceof GameGUI)
 	    ((GameGUI) getGui()).setButtonsEnabled
		(false);
	
    }

    protected void endGame ()
    {
	
	//tally the points
	int totalPoints=tallyPoints();
	
	if (getPlayerData().getLeader().getIsDead()) {
	    JOptionPane.showMessageDialog
		(getGui(),
		 "Your party has died");
	    
	    // System.exit ends the program, so a dead leader gets no score. Any code after an endGame
	    // call never runs.
	    System.exit
		(0); 
	} 
	else {
	   
	    JOptionPane.showMessageDialog
		(getGui(),
		 "Congratulations " + playerName + "! You Made it to Oregon!\n" +
		 "-your score is: " + totalPoints + "\n" + 
		 "-your party health is: " + partyHealth());
	
	   

	    // add the score to the high scores
	    HighScores temp = new HighScores();
	    if (temp.addScore(playerName, totalPoints)) {
		JOptionPane.showMessageDialog
		    (getGui(), 
		     "You made it to the top ten!");
	    }
	
	    JOptionPane.showMessageDialog
		(getGui(), 
		 "Thanks for playing Oregon Trail with the " +
		 "TrailBlazer game engine! " +
		 "Play again soon!");

	    System.exit
		(0); 
	}
    }

    public String  partyHealth()
    {
	// Starts at 4 ("Very Good"). Each sick member takes off 1, each dead member 2, and a sick
	// leader 1. Example: one sick and one dead member gives 1, "Poor". The value is clamped at 0
	// before indexing the five labels.
	int healthLevel=4;

	// checks  everyone's health
	for (int i=0; i<4; i++)
	    {
		if ((getPlayerData().getPMember(i).getHealth()).equals("sick"))
		    healthLevel--;
		else if ((getPlayerData().getPMember(i).getHealth()).equals("dead"))
		    healthLevel-=2;
	    }
	//checks your health
	if ((getPlayerData().getLeader().getHealth()).equals("sick"))
	    healthLevel--;

	if (healthLevel<0)
	    healthLevel=0;
	
	String[] levels={"Very Poor",
			 "Poor",
			 "Fair",
			 "Good",
			 "Very Good"};

	return levels[healthLevel];
    }

    public int tallyPoints()
    {
	//tally the points
	int points=50;//that's for finishing, 
	
	//add up how much the player did/has
	points+=(getPlayerData().getClothesCount()*2);
	points+=(getPlayerData().getAmmoCount()/25);//not many
	points+=(getPlayerData().getFoodCount()/25);//not many
	points+=(getPlayerData().getpart1count()*3);//few too
	points+=(getPlayerData().getpart2count()*3);//few too
	points+=(getPlayerData().getpart3count()*3);//few too
	points+=(getPlayerData().getPMovers()[0]*4);//more each
	// Compound assignment truncates the double back to int. Example: 403 money adds 80.
	points+=(getPlayerData().getMoneyCount()/5.0);
	
	//add points according to the party's health;
	//each of the higher categories drops you into a new level of points.
	String health = partyHealth();
	if (null != health) {	
	    if (health.equals("Very Poor"))
		points+=200;
	    else if (health.equals("Poor"))
		points+=300;
	    else if (health.equals("Fair"))
		points+=400;
	    else if (health.equals("Good"))
		points+=500;
	    else if (health.equals("Very Good"))
		points+=600;
	}
	
	//add points depending on player type
	//farmer does best, etc
	if (getPlayerData().getPlayerType().equals("Farmer")) {
	    // Example: 100 item points plus 500 for "Good" is 600, and a Farmer gets 1800. An unknown
	    // player type keeps the raw total.
	    points*=3;
	}
	else if (getPlayerData().getPlayerType().equals("Carpenter")) {
	    points*=2;
	}
	else if (getPlayerData().getPlayerType().equals("Banker")) {
	    points*=1;
	}
	return points;
    }

    protected void reset() 
    {
	// cannot return from certain GUIs 
	if (!(getGui() instanceof RiverFrame) &&
	    !(getGui() instanceof HuntingFrame) &&
	    !(getGui() instanceof ChooseCharacterGUI)) {
	    // previousGui already calls updateGUI
	    previousGui();
	}
    }

    public void previousGui()
    {
	// must force them to update,
	// for example, how many oxen are left.
	if (getGui() instanceof GameGUI)
 	    ((GameGUI) getGui()).updateGUI();

	super.previousGui();

	if (getGui() instanceof GameGUI)
 	    ((GameGUI) getGui()).updateGUI();
    }

    public GameRunner
	(String name, 
	 StaticGameData sd, 
	 DynamicData dd,
	 ServerConnection scParam)
    {
	// Fields are set before GameGUI is built, because the GUI reads game data through this runner.
	playerName = name;
	ed = new EventDriver(this);
	sdata = sd;
	ddata = dd;
	sc = scParam;
	gui = new GameGUI
	    (this);
	setGui
	    (gui);
	
	gui.updateGUI();

	// Zero trail days means a new game, so character choice opens on top of the main screen.
	if (dd.getTrailDays() == 0) {
	    setGui
		(new ChooseCharacterGUI
		 (this));
	}
    }

}
