import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * The server side of the connection. It accepts connections, reads a server action
 * from each one, lets its OServer handle it and sends the result back.
 */
public class ONetServer extends ONet implements Runnable {
	private OServer    server;   			//the server that this works for
	private ServerSocket serverSocket;	//waits for a call from a client, go to useSocket upon connection
	private Socket       cSock;			//this is the socket connected to the earlier line
	private int            port;			//port of the server waits on
	private Messager       msgr;			//delivers messages
	
	ONetServer ( int portParam, OServer serverParam, Messager msgrParam ) throws IOException {
		server = serverParam;
		msgr = msgrParam;
		serverSocket = new ServerSocket( portParam );
		port = serverSocket.getLocalPort( );
	} // End constructor

	ONetServer ( int portParam, OServer serverParam ) throws IOException {
		this( portParam, serverParam, Messager.STD );
	}
	
	ONetServer ( OServer serverParam ) throws IOException {
		this( 0, serverParam );
	} // End constructor

	void useStreams ( ) throws IOException {
		Object objRecvd = recv();
		OServerAction osa;
		if (objRecvd instanceof OServerAction) {
			osa = (OServerAction) objRecvd;
		} else {
			OUtils.err(5, "Can't cast object recieved to an OServerAction. " +
												"object.getClass().getName()=" + objRecvd +
												". objRecvd.toString()=" + objRecvd);
			return;
		}
		
		Object response;
		try {
			response = server.handleRequest(osa, cSock);
		} catch (ORemoteException e) {
			response = e;
		}
		send(response);
	} // end useStreams method

	public int getPort ( ) { return port; } // end getPort method

	public void acceptForever ( ) throws IOException {
		while ( true ) {
			OUtils.out( 20, "" );
			OUtils.out( 20, "About to accept next connection..." );
			cSock = serverSocket.accept( );
			OUtils.out( 20, "Accepted connection from " + cSock );
			// a connection that fails is closed, and the next one is served
			try { useSocket( cSock ); }
			catch ( IOException e ) { OUtils.err( 5, "Lost connection (from " + cSock + "): " + e ); }
			cSock.close( );
			OUtils.out( 20, "Closed connection (from " + cSock + ")" );
		} // End forever while
	} // end acceptForever method

	//accepts new connections "forever"(until exception)
	public void run ( ) {
		try { acceptForever( ); } 
		catch ( IOException e ) { OUtils.err( 1, "Error: Died while serving my country." );e.printStackTrace( );}
			try { if ( null != serverSocket ) serverSocket.close( ); }
		catch ( IOException e ) { OUtils.err( 50, "Can't even close the server socket without errors." ); e.printStackTrace( ); }
	} // end of run method
	
	void destroy() {
		try { if ( null != serverSocket ) serverSocket.close( ); }
		catch ( IOException e ) {
			OUtils.err( 50, "Can't even close the server socket without errors." ); e.printStackTrace( );
		}
	}
}
