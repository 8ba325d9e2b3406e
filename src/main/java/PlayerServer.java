import java.util.Hashtable;

import javax.swing.SwingUtilities;

/**
 * The player server exists on the client side of the game. It receives
 * communications from the game server and passes them on to the controller
 * and the game runner on the Swing event thread.
 */
public class PlayerServer extends OServer {
	private Messager msgr;
	private Controller controller;
	private GameRunner runner = null;

	public PlayerServer( Messager msgrParam, Controller controllerParam ) {
		// create reference to a messager and controller object.
		msgr = msgrParam;
		controller = controllerParam;
	} // end of constructor

	public PlayerServer( Controller controllerParam ) {
		this( Messager.STD, controllerParam );
	}

	/**
	 * Sets the gameRunner object.
	 * 
	 * @param runnerParam
	 */
	public void setGameRunner( GameRunner runnerParam ) {
		runner = runnerParam;
	}

	// These two methods are simply buffers between the network and the GUI
	/**
	 * Called whenever a game has begun.
	 * 
	 * @param sd
	 *            game start data
	 * @param dd
	 *            game dynamic data.
	 */
	public void gameStarted( final StaticGameData sd, final DynamicData dd ) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {

					controller.serverSendStart(sd, dd);
				}
			});
	} // end of gameStarted method

	/**
	 * Handles receiving all player stats.
	 * 
	 * @param allPlayerStats
	 */
	public void setAllPlayerStats( final Hashtable allPlayerStats ) {

		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				runner.startTurn(allPlayerStats);
			}
		});

	} // end of setAllPlayerStats method

} // end of PlayerServer class
