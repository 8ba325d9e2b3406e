/**
 * PlayerServerActions return an object representing an action that the player
 * server should take on its side of the world.
 */
public abstract class PlayerServerAction implements OServerAction {
	/**
	 * {@inheritDoc} Always allows a PlayerServerAction to run
	 */
	public boolean isAllowed( OServer server ) throws ORemoteException {
		return true;
	} // end isAllowed method

	/**
	 * {@inheritDoc}
	 */
	public abstract Object runMeServer( PlayerServer server ) throws ORemoteException;

	/**
	 * {@inheritDoc} Ensures that this is only run with the subclass of Player
	 * Server.
	 */
	public Object runMeServer( OServer server ) throws ORemoteException {

		return runMeServer( (PlayerServer) server );
	} // end runMeServer(OServer)

} // end of PlayerServerAction class
