import java.net.InetAddress;

/**
 * Holds info a player provided so we can reach her through the OServer.
 **/
class GameServerPlayerInfo 
{
    private InetAddress ia;
    private int portNum;
    private String name;
    private ONetClient oNetClient;
    private PlayerStats playerStats;

    public ONetClient getONetClient() {
	return oNetClient;
    }
    GameServerPlayerInfo(InetAddress iaParam, int portNumParam, String nameParam) {
	ia = iaParam;
	portNum = portNumParam;
	name = nameParam;
	// The client to the player's listening port is created as soon as the player is recorded.
	oNetClient = new ONetClient(ia, portNum);
    }

    // contains change for this player in dynamic data; must
    // be sent to everyone
    public void setPlayerStats (PlayerStats playerStatsParam) {
	playerStats = playerStatsParam;
    }
    public PlayerStats getPlayerStats() {
	return playerStats;
    }

    public String getName() {
	return name;
    }
}
