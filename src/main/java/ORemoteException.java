public class ORemoteException extends Exception {
	static {
		OUtils.setPersistConstructor( new String[] {"message", "cause"} );
	}
	public ORemoteException ( ) {
	} // end of constructor 1
	public ORemoteException ( String message ) {
		super( message );
	} // end of constructor
	public ORemoteException ( Throwable cause ) {
		super( cause );
	} // end of constructor
	public ORemoteException ( String message, Throwable cause ) {
		super( message, cause );
	} // end of constructor
}
