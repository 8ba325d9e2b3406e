/**
 * When executed on the server-side, this registers the current session as a
 * player within the server.
 */
public class PlayGameAction extends GameServerAction {

	/**
	 * {@inheritDoc}
	 */
	public Object runMeServer( GameServer server ) {
		return server.addPlayer( getServConnection( ).getUserName( ), getServConnection( ).getPlayerPortNum( ) );
	}

	/**
	 * Constructor
	 */
	public PlayGameAction( ) {
	}

	/**
	 * Constructor
	 * 
	 * @param sc
	 */
	public PlayGameAction( ServerConnection sc ) {
		super( sc );
	}

}
