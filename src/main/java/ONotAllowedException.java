public class ONotAllowedException extends ORemoteException {
	static {
		OUtils.setPersistConstructor( new String[] {"message", "cause"} );
	}
	public ONotAllowedException ( ) {
	} // end of constructor 1
	public ONotAllowedException ( String message ) {
		super( message );
	} // end of constructor
	public ONotAllowedException ( Throwable cause ) {
		super( cause );
	} // end of constructor
	public ONotAllowedException ( String message, Throwable cause ) {
		super( message, cause );
	} // end of constructor
}
