import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * ONet is an abstract class that handles the actual networking of two components.
 * It keeps the socket and its streams for reading and writing objects.
 */
public abstract class ONet {
	static final int DEFAULTPUBLICPORT = 17432;
	private Socket sock;
	private OutputStream os;
	private InputStream      is;

	void send ( Object sendObj ) throws IOException {
		OUtils.dp( "about to send." );
		OUtils.dp( "sock.isClosed() = " + sock.isClosed() );
		OUtils.objToXML( sendObj, os );
		OUtils.dp( "done sending." );
		OUtils.out( 50, "> " + OUtils.objToString( sendObj ) );

		os.flush( );
		// signals the end of the message to the other side
		sock.shutdownOutput( );
	} // end send method

	// A failed read or parse is thrown, so that it is not taken for a null reply.
	Object recv ( ) throws IOException {
		Object readIn = null;
		try {
			OUtils.dp( "about to recv." );
			OUtils.dp( "sock.isClosed() = " + sock.isClosed() );
			OUtils.dp( "sock.isInputShutdown() = " + sock.isInputShutdown() );
			readIn = OUtils.xmlToObj( is );
			sock.shutdownInput( );
		}
		catch ( Exception e ) {
			OUtils.dp( "exception caught: " + e );
			throw e instanceof IOException ? (IOException) e : new IOException( e );
		}
		OUtils.dp( "done recieving." );
		OUtils.out( 50, "< " + OUtils.objToString( readIn ) );
		return readIn;
	} // end recv method

	abstract void useStreams ( ) throws IOException;

	void useSocket ( Socket newSock ) throws IOException {
		sock = newSock;

		os = sock.getOutputStream( );
		is = sock.getInputStream( );

		// gives the stream to appropriate methods for sending and recieving
		useStreams( );

		os.close( );
		is.close( );
	} // End useSocket method
}
