import java.net.Socket;

public abstract class OServer {
//	Abstract class to be inherited by all servers in the system
	private Socket clientSocket;
	
	public Object handleRequest(OServerAction request, Socket cSockParam) throws ORemoteException {
		clientSocket = cSockParam;
		if (request.isAllowed(this))
			return request.runMeServer(this);
		else
			throw new ONotAllowedException("Permission Denied by Server.");
	}
	public Socket getClientSocket() {
		return clientSocket;
	}
}
