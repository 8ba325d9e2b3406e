import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.GregorianCalendar;

import javax.swing.DefaultListModel;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public class Controller extends WindowController
{ //our variables..not thread safe to be accessed concurrently
	private boolean isSinglePlayer;
	private boolean isNewGame;
	private boolean isConnecting; //keeps track of whether this is the first time they have connected or not
	private DefaultListModel userListModel;
	private GameServer gameServer;
	private PlayerServer playerServer;
	private ONetServer pNetServer;
	private StaticGameData staticData;
	private DynamicData dynamicData;
	private String playerName;
	private ServerConnection sc;	
	
	//sets up the default state of a new controller
	public Controller()
	{
		super();
		isSinglePlayer = true;
		isNewGame = true;
		isConnecting = false;
		userListModel = new DefaultListModel();
		gameServer = null;
		playerServer = null;
		pNetServer = null;
	}
	
	  public DefaultListModel getUserListModel()
		{
		return userListModel;
		}
		
	 public void addPlayer(String name, String ip)
		{
		userListModel.addElement(name+": "+ip);
		}
	
	protected void resetData()
	  {
		//if a game server is running in this thread group, shut everything down
		ThreadGroup currentGroup = Thread.currentThread().getThreadGroup();
		
		// activeCount is only an estimate, so enumerate may fill fewer slots; the null check skips
		// the empty ones.
		int numThreads = currentGroup.activeCount();
		
		Thread[] threads = new Thread[numThreads];
		
		currentGroup.enumerate(threads);
		
		for (int i = 0; i < numThreads; i++)
		{
			if (threads[i] != null)
			{
				if (threads[i].getName() != null)
				{
					if (threads[i].getName().equals("gameServerThread"))
					{
						// A running game server ends the whole process here, so the field resets
						// below only run when no server thread exists.
						threads[i].interrupt();
						JOptionPane.showMessageDialog(null, "Shutting down engine");
						System.exit(0);
					}
				}
			}
		}
		  
		  	isSinglePlayer = true;
			isNewGame = true;
			isConnecting = false;
			userListModel = new DefaultListModel();
			gameServer = null;
			if (null != pNetServer)
				pNetServer.destroy(); // its socket is closed, and its thread ends
			pNetServer = null;
			staticData = null;
			dynamicData = null;
			playerName = "";
		}
	
	protected void reset()
	{
		resetData(); //reset all the variables
		// After a failed start the launcher is already the current window, with none behind it.
		if (!(getGui() instanceof StartGUI))
			previousGui();
		// The next StartGUI gets a fresh Controller, and this one is destroyed afterwards.
		new StartGUI(new Controller());
		destroy();
	}
	
	//these all basically just kick us into the next gui that we need
	protected void newSinglePlayerGame()
	{
		setGui(new ChooseType(this));
	}
	
	protected void hostNewGame()
	{
		isSinglePlayer = false;
		setGui(new ChooseType(this));
	}
	
	protected void connectToGame()
	{
		JOptionPane.showMessageDialog(
		getGui(),
		"You will not be able to joing a game that is already in progress"+
		"\nand to connect to a game that is being resumed by a server, you "+
		"\nmust connect with the exact username that you used before.");
		isConnecting = true;
		setGui(new ConnectGameGUI(this));
	}
	
	protected void loadSinglePlayerGame()
	{
		isNewGame = false;
		loadGameData();
	}
	
	protected void resumeHostGame()
	{
		JOptionPane.showMessageDialog(
		getGui(),
		"All Players from the saved game must connect before you press "+
		"\nstart or else the game will not allow you to resume playing.");
		isNewGame = false;
		isSinglePlayer = false;
		loadGameData();
	}
	
	protected void loadGameData()
	{
		JFileChooser fc = new JFileChooser();
		int returnVal = fc.showOpenDialog(getGui());
		if(returnVal == JFileChooser.APPROVE_OPTION)
		{
			File file = fc.getSelectedFile();
			GameStartedAction objLoaded;
			try
			{
				objLoaded = (GameStartedAction) OUtils.xmlToObj(new FileInputStream(file));
			}
			catch (FileNotFoundException fnfe)
			{
				// File errors return without resetting, so the current screen stays and the user
				// can try again.
				Messager.STD.sendError("We can't use that file (" + file + "), try again.", fnfe);
				//don't reset, its only if we get passed this point we want to reset
				return;
			}
			catch (Exception e)
			{
				Messager.STD.sendError("Unable to load game.", e);
				return;
			}
			loadData(objLoaded.getStaticGameData(), objLoaded.getDynamicData(), objLoaded.getPlayerName());
		}
		else
		{
			// A cancelled file dialog resets the mode flags set by the caller.
			resetData();
		}
	}
	
	protected void loadData(StaticGameData sdata, DynamicData ddata, String gPlayerName)
	{
		staticData = sdata;
		dynamicData = ddata;
		playerName = gPlayerName;
		//set the server and stuff 
		if (!startServer(ONet.DEFAULTPUBLICPORT, ""))
			return;
		//connect the new player to this server
		if (!connectToServer(playerName, "localhost", ONet.DEFAULTPUBLICPORT, ""))
			return;
		//now have auto work to put us to the correct gui
		if(!isSinglePlayer)
		{
			//have them go to the "wait for players" gui
			setGui(new HostingGUI(this));
		}
		else
		{
			//otherwise its single player and they are now ready to hit startGame
			startHosting();
		}
	}
	
	protected void chooseTypeReturn(String nGameType, int nStartMonth)
	{
		staticData = new StaticGameData(nGameType);
		dynamicData = new DynamicData();
		// The year is fixed at 1843 and the day at 1. nStartMonth is already a Calendar month
		// field (see ChooseType).
		dynamicData.setGameDate(new GregorianCalendar(1843, nStartMonth, 1));
		//dynamicData and staticData are intialized with data so we can have them in the next step
		//now try to get the next gui
		previousGui();
		setGui(new ChooseNameGUI(this));
	}
	
	//similar to chooser for whether this is online,single, etc. but now name
	protected void chooseNameGUIReturn(String nPlayerName)
	{
		playerName = nPlayerName;
		previousGui();
	//now have them host a game
		if (isSinglePlayer)
		{
			//set the server and stuff 
			if (!startServer(ONet.DEFAULTPUBLICPORT, ""))
				return;
			//connect the new player to this server
			if (!connectToServer(nPlayerName, "localhost", ONet.DEFAULTPUBLICPORT, ""))
				return;
			//here we directly have them go to the startHosting method so that we don't have to deal with any other  data that we may need
			startHosting();	
		}
		else
		{
			setGui(new HostGameGUI(this));
		}
	}

	protected void connectGameGUIReturn(String gplayerName, String gameServerHostName, int gameServerPortNum, String gamePassword)
	{
		previousGui();
		//connect..nothing is done locally here
		if (!connectToServer(gplayerName, gameServerHostName, gameServerPortNum, gamePassword))
			return;
		//set player's gui to a waiting gui
		getGui().setVisible(false);
		// The current gui is hidden before the waiting screen is pushed, since a joining player
		// runs no local server.
		setGui(new WaitingGUI());
	}

	protected void hostGameGUIReturn(int gameServerPortNum, String gamePassword)
	{
		previousGui();
		//now start the server
		if (!startServer(gameServerPortNum, gamePassword))
			return;
		// now connect to the server
		if (!connectToServer(playerName, "localhost", gameServerPortNum, gamePassword))
			return;
		//then send them to the hosting gui to wait around for other people to connect
		setGui(new HostingGUI(this));
	}
	
/**
* This method opens the server and stores the important network references. False when it
* failed and the controller was reset.
*/
	protected boolean startServer(int gameServerPortNum, String gamePassword)
	{
		gameServer = new GameServer(this);
		ONetServer gNetServer;
		try
		{
			gNetServer = new ONetServer(gameServerPortNum, gameServer);
		}
		catch (IOException e)
		{
			Messager.STD.sendError("Unable to start hosting. Maybe you"+
			"need to try a different port?", e);
			reset();
			return false;
		}
		// This thread name is what resetData searches for to decide whether to shut down the
		// process.
		new Thread(gNetServer, "gameServerThread").start();
		return true;
	}
/**
* This method creates the component in oRMI needed for players communication. False when it
* failed and the controller was reset.
*/
	protected boolean connectToServer(String userName, String gameServerAddress, int gameServerPortNum, String gamePassword)
	{
		playerName = userName;
		// Only one player-side server is made per controller; later connects reuse it and its
		// port.
		if (null == pNetServer)
		{
			playerServer = new PlayerServer(this); //just construct an empty one..startGame will give it a gamerunner
			try
			{
				pNetServer = new ONetServer(playerServer);
			}
			catch (IOException e)
			{
				Messager.STD.sendError("Unable to start Player's"+
				"ServerSocket.", e);
				reset();
				return false;
			}
			new Thread(pNetServer, "playerSocketThread").start();
		}
		//create the ServerConnection
		sc = new ServerConnection(userName, gameServerAddress,
		gameServerPortNum, pNetServer.getPort());
		ONetClient oNetClient;
		try
		{
			oNetClient = new ONetClient(sc);
		}
		catch (UnknownHostException e)
		{
			Messager.STD.sendError("Server Name \"" + gameServerAddress+
			"\" unknown.", e);
			reset();
			return false;
		}
		//send the relevant ONetClient
		sc.setONetClient(oNetClient);
		//now send the sc the game request
		try
		{
			sc.sendRequest(new PlayGameAction(sc));
		}
		catch (Exception e)
		{
			Messager.STD.sendError("Unable to start playing "+
			"the game.", e);
			reset();
			return false;
		}
		return true;
	}
		
	protected void startGame()
	{
		// Loaded games already carry stats keyed by player name, also for a player who joins a
		// resumed game. This is why a resumed game needs the exact same username.
		if (isNewGame && !dynamicData.getStatList().containsKey(playerName))
		{
			//add this player to the leaderboard...can use the default values shown b/c
			//they are the same for local playing and for network playing
			dynamicData.getStatList().put(playerName,new PlayerStats(staticData));	
			//alter the players leader name
			((PlayerStats)dynamicData.getStatList().get(playerName)).getLeader().setName(playerName);
		}
		GameRunner runner = new GameRunner(playerName, staticData,
		dynamicData, sc);
		// The runner is handed to the player server, which was built empty in connectToServer.
		playerServer.setGameRunner(runner); //give playerServer runner and GC all under one controller
		//destroy this controller now that we are done
		destroy();
	}
	
	//from GameServer when it startGame() and informed us to startGame
	protected void serverSendStart(StaticGameData sdata, DynamicData ddata)
	{
		// Only joining players have a WaitingGUI to pop. Hosts and single players never pushed
		// one.
		if(isConnecting)
		{
			previousGui(); //from the waiting gui
		}
		staticData = sdata;
		dynamicData = ddata;
		//fire up the gameRunner
		startGame();
	}
	
	protected void startHosting()
	{
		//set the server and stuff with the staticData
		gameServer.startGame(staticData, dynamicData);
	}	
}
