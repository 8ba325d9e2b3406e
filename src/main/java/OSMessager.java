/*
 * Prints each message as one line, prefixed by its type's short string in brackets, to stdout or a
 * given stream.
 */
import java.io.OutputStream;
import java.io.PrintStream;

public class OSMessager extends Messager {
	private PrintStream ps = System.out;
	public OSMessager ( ) {
	}
	public OSMessager ( OutputStream osParam ) {
		ps = new PrintStream( osParam );
	}
	void send ( String msg, MessageType type ) {
		ps.println( "[" + type.getShortStr( ) + "] " + msg );
	}
}
