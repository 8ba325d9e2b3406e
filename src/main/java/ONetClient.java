import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * The client side of the connection. It connects to the host and port of a server,
 * sends it a server action and waits for the returned object.
 */
public class ONetClient extends ONet {
	private int portNum;						//the port Num of the server
	private InetAddress serverAddr;		//theserver's ip address
	
	private OServerAction request;		//this is the outgoing object
	private Object        response;	//this is the returned object
	
	ONetClient ( InetAddress serverAddrParam, int portNumParam ) {
		serverAddr = serverAddrParam;
		portNum = portNumParam;
	} // end constructor 2
	
	ONetClient(ServerConnection servConn) throws UnknownHostException {
		this(InetAddress.getByName(servConn.getServer()), servConn.getPortNum());
	}
	
	//sends the request object to the server and waits for the reply.
	void useStreams() throws IOException {
		OUtils.out(50, "");
		send(request);
		response = recv();
		OUtils.out(50, "");
	}
	
	//send the game action and waits for the server's reply
	Object sendRequest(OServerAction requestParam) throws IOException, ORemoteException {
		request = requestParam;
		Socket socket = new Socket(serverAddr, portNum);
		try {
			useSocket(socket);
		} finally {
			socket.close();
		}
		
		//if the response is an exception from the server, throwit , otherwise return response
		if ( response instanceof ORemoteException )
			throw ( ORemoteException ) response;
		else
			return response;
	} //end of have a request
}
