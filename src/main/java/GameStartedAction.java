/**
 * Tells the player that the game has started; has all the info to run game.
 * Also often used to specify that a player should load a saved game; this
 * is better, since the player can play without logging onto the GameMaker.
 **/
public class GameStartedAction
    extends PlayerServerAction
{
    private StaticGameData staticGameData;
    private DynamicData dynamicData;
    private String playerName;

    /**
     * Serialization needs empty constructor.
     */
    public GameStartedAction() { }

    /**
     * Give the game player all the data she needs to play the game.
     * Probably overkill: should give player only dd info for specific
     * player; less work for the ODriver, less waste forwarding data.
     */
    public GameStartedAction
	(StaticGameData sd, 
	 DynamicData dd, 
	 String name)
    {
	staticGameData =sd; 
	dynamicData = dd;
	playerName = name;
    }
    
    
    /**
     * Give the game info, start the game
     */
    public Object runMeServer
	(PlayerServer server)
    {
	// Only the two data sets are passed on; the player name is not.
	server.gameStarted(staticGameData, dynamicData);
	return null;
    }

    /**
     * Required by bean
     */
    public StaticGameData getStaticGameData()
    {
	return staticGameData;
    }

    /**
     * Required by bean
     */
    public void setStaticGameData(StaticGameData sd)
    {
	staticGameData = sd;
    }

    /**
     * Required by bean
     */
    public String getPlayerName()
    {
	return playerName;
    }

    /**
     * Required by bean
     */
    public void setPlayerName(String name)
    {
	playerName = name;
    }

    /**
     * Required by bean.
     */
    public DynamicData getDynamicData()
    {
	return dynamicData;
    }

    /**
     * Required by bean.
     */
    public void setDynamicData(DynamicData dd)
    {
	dynamicData = dd;
    }

}
