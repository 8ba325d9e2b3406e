import java.net.InetAddress;
import java.util.Hashtable;
import java.util.Map;

/**
 * Serves Games like Monopoly or Trailblazer.
 * GameServer acts a lot like {@link PlayerServer}.
 * Look at {@link PlayerServer} for details on how this works.
 */
public class GameServer extends OServer
{
    private Messager msgr;
    /**
     * Players are keyed by name, so adding the same name again replaces the earlier entry.
     */
    private Map players = new Hashtable();
    private boolean gameStarted = false;
    private Controller controller;
    
    /**
     * Constructure that helps us send
     * error messages intelligently.
     */
    public GameServer
	(Messager msgrParam,
	 Controller controllerParam)
    {
	msgr = msgrParam;
	controller = controllerParam;
    }
    
    /**
     * Sends error messages through the standard Messager.
     */
    public GameServer
	(Controller controllerParam)
    {
	this(Messager.STD,
	     controllerParam);
    }

    /**
     * Tells the server that there is now a player
     * who would like to start a oNet server from
     * the InetAddress at which the player connected 
     * to the GameMaker, and the player's listeningPort
     * that the player has been listening on for 
     * new StatusActions and DataActions.
     * Returns false if the game isn't considering adding
     * players any more.
     */
    public synchronized boolean addPlayer
	(String name,
	 int portNum)
    {
	// if we're starting the game, can't add any more players 
	if (gameStarted)
	    {
		// Once startGame has set the flag, every later join is refused.
		return false;
	    }

	// Uses the address of the connection that made this request, paired with the port the player
	// gave.
	InetAddress ia = getClientSocket().getInetAddress();
	players.put
	    (name, 
	     new GameServerPlayerInfo
	     (ia, 
	      portNum,
	      name));
	controller.addPlayer
	    (name,
	     ia + "");

	return true;
    }


    /**
     * There is probably a better name for this function.
     * We check if we have received all the PlayerStats
     * in the transaction
     * and, if so, send out the lot to all players.
     * 
     * Called every time we setPlayerStats.
     * 
     * This is a very naive means of updating the DynamicData,
     * since the DynamicData gets sent out to everyone, a player
     * had best not blow out the reports...
     */
    public synchronized void maybeSendOtherPlayerStats() {
	GameServerPlayerInfo[] playerInfos = (GameServerPlayerInfo[]) players.values().toArray
	    (new GameServerPlayerInfo[0]);

	// needs to correspond to ddata syntax ...
	Hashtable
	    pStatList
	    = new Hashtable();

	for (int i = 0;
	     i < playerInfos.length;
	     i++)
	    {
		// If any player has not reported yet, nothing is sent. The broadcast happens only on the
		// report that completes the set.
		if (null == playerInfos[i].getPlayerStats()) {
		    return;
		}
		pStatList.put
		    (playerInfos[i].getName(),
		     playerInfos[i].getPlayerStats());
	    }			
	//let's clear the data for the next turn, before the set goes out, so that a report for the
	//next turn that comes in while it is sent is kept
	for (int i = 0; i < playerInfos.length; i++)
	    {
		// Clearing every report makes the next turn wait for a full new set.
		playerInfos[i].setPlayerStats(null);
	    }	
	//assume everything is okay and if not the player will be informed
	
	// send action to all the players
	for (int i = 0;
	     i < playerInfos.length;
	     i++)
	    {
		try 
		    {
			
			// A send failure to one player is logged, and the others are still sent the stats.
			playerInfos[i].getONetClient().
			    sendRequest(new AllPlayerStatsAction(pStatList));
		    } 
		catch (Exception            e) 
		    {
			msgr.sendError
			    ("Couldn't tell player game has started: "+
			     e);
			e.printStackTrace();
		    }
	    }
    }
    
    /**
     * A player client has sent us her PlayerStats.
     * We'll remember and stuff.
     */
    public void setPlayerStats
	(String playerName,
	 PlayerStats playerStats) 
    {
	// well, GameServerPlayerInfo == PlayerInfo
	((GameServerPlayerInfo) players.get
	 (playerName)).
	    setPlayerStats
	    (playerStats);
	// send from a separate thread.
	
	new Thread () {
	        public void run () {
		    maybeSendOtherPlayerStats();
		}
	    }.start();
    }

    // do not allow AddPlayer calls after this (see
    // #addPlayer).
    synchronized void startGame(StaticGameData sd, DynamicData dd) {
	// Set before notifying, so no player can join while the start messages go out.
	gameStarted = true;

	GameServerPlayerInfo[] playerInfos = (GameServerPlayerInfo[]) players.values().toArray
	    (new GameServerPlayerInfo[0]);
	
	// send action to all the players
	for (int i = 0;
	     i < playerInfos.length;
	     i++)
	    {
		try 
		    {
			
			// The start message carries an empty player name.
			playerInfos[i].
			    getONetClient().
			    sendRequest(new GameStartedAction(sd, dd, ""));
		    } 
		catch (Exception
			   e) 
		    {
			msgr.sendError
			    ("Couldn't tell player game has started: "+
			     e);
			e.printStackTrace();
		    }
	    }
    }
}
