/**
 * This is main function that starts the game, creates the Controller
 * and StartGUI.
 */
public class OregonTrail {

	private OregonTrail ( ) {
		new StartGUI( new Controller( ) );
	} // End constructor
	
	public static void main(String[] args) {
			new OregonTrail( );
	}

}
