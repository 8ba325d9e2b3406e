/**
 * An action sent from a client to a server, which the server checks and then runs
 * on its side.
 */
public interface OServerAction {
/**
 * @param server
 * @return whether the server may run this action
 * @throws ORemoteException
 */
	public abstract boolean isAllowed(OServer server) throws ORemoteException;
/**
 * 
 * @param server
 * @return object regarding processed data
 * @throws ORemoteException
 */
	public abstract Object runMeServer(OServer server) throws ORemoteException;
}
