/**
 * Sends a player's statistics to the game server.
 */
public class PlayerStatsAction extends GameServerAction {

	private PlayerStats playerStats;
	
	/**
	 * Constructor
	 */
	public PlayerStatsAction( ) {
	}

	/**
	 * Constructor
	 * @param sc
	 * @param playerStatsParam
	 */
	public PlayerStatsAction( ServerConnection sc, PlayerStats playerStatsParam ) {
		super( sc );
		setPlayerStats(playerStatsParam);
	}

	/**
	 * {@inheritDoc}
	 * Sets the current list of statistics for the player who sent this action on
	 * the game server.
	 */
	public Object runMeServer( GameServer server ) {
		server.setPlayerStats( getServConnection( ).getUserName( ), playerStats);
		return null;
	}

	/**
	 * gets player statistics
	 */
	public PlayerStats getPlayerStats ( ) {
		return playerStats;
	}

	/**
	 * set player statistics
	 * @param playerStatsParam
	 */
	public final void setPlayerStats ( PlayerStats playerStatsParam ) {
		playerStats = playerStatsParam;
	}
}
