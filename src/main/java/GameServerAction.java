/**
 * A very specific kind of OServerAction; it runs on GameServers.
 * You extend this class if you must run something on the GameServer 
 * side of a connection between a GameServer and a GameClient.
 * You could implement a GameServerAction to report that James Bond
 * stole the train a la GoldenEye.
 */
public abstract class GameServerAction
    implements 
    OServerAction
{
    private ServerConnection
	servConnection;
    
    public GameServerAction()
    { }

    /**
     * Remembers the connection to the server.
     */
    public GameServerAction
	(ServerConnection sc)
    {
	setServConnection(sc);
    }

    /**
     * Decides whether the OServer is allowed to 
     * run this OServerAction.  Subclasses should
     * override with whatever logic they need.
     *
     * This particular implementation exists because
     * it is a good default implementation.
     */
    public boolean isAllowed
	(OServer s)
	throws ORemoteException
    {
	// Allows every server to run the action by default.
	return true;
    }

    /**
     * Runs the action on the GameServer side.
     */
    public abstract Object runMeServer
	(GameServer s)
	throws ORemoteException;

    /**
     * Throws a ClassCastException if the OServer isn't
     * a GameServer.
     *
     * Subclasses should implement the subclass version 
     * (runMeServer(GameServer)); this version
     * just forwards to it.
     *
     * If you extend this class, realize that
     * only the subclass version of runMeServer will be
     * run.
     */
    public Object runMeServer
	(OServer s)
	throws ORemoteException
    {
	return runMeServer
	    ((GameServer) s);
    }

    public ServerConnection getServConnection()
    {
	return servConnection;
    }

    /**
     * Final because the constructor calls it; a subclass override would otherwise run on a partly
     * built object.
     */
    public final void setServConnection
	(ServerConnection sc)
    {
	servConnection = sc;
    }
}
