import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;

/**********************************************************
 * The Primary GUI for The Oregon Trail.
 * This frame displays the actual data of the game:
 * speeds, pack, map data, etc.
 **********************************************************/
public class GameGUI extends JFrame
{
	private GameRunner runner; // private instance of a GameRunner
	// Graphics Items:
	private JTextField tothingField; // Displays distance to the
										// next big thang
	private JTextField traveledField; // Displays miles traveled
	private JTextField dateField; // displays the date of this turn
	private JTextField daysField; // Displays number of days passed
									// since start
	private JTextField healthField; // Displays pack health level
	private JLabel name1Label; // labels for the player's party names
	private JLabel name2Label;
	private JLabel name3Label;
	private JLabel name4Label;
	private JLabel nextThingLabel; // displays the name of the next thing
	private JTextField health1Field; // Displays 1st player's health
	private JTextField health2Field; // Displays 2nd player's health
	private JTextField health3Field; // Displays 3rd player's health
	private JTextField health4Field; // Displays 4th player's health
	private JLabel typeLabel; // display's the player's starting
								// background
	// Combo Box objects:
	private String[] speeds =
	{ "steady", "strenuous", "grueling" };// potential
											// pace
											// options
	private JComboBox speedCombo; // pace combobox
	private String[] rations =
	{ "bare bones", "meager", "filling" };// potential
											// ration
											// options
	private JComboBox rationsCombo; // ration combobox
	// Buttons:
	private JButton tradeButton;
	private JButton huntButton;
	private JButton restButton;
	private JButton turndoneButton;
	private JButton mapButton;
	private JButton gamemenuButton;
	private JButton supplyButton;

	/**************************************************
	 * Turns all of the buttons uh , on or off
	 * 
	 * @param b
	 *            boolean telling whether to enable or disable
	 **************************************************/
	public void setButtonsEnabled(boolean b)
	{
		// Covers every action button but not the rations and speed combos, which stay usable while
		// the buttons are off.
		huntButton.setEnabled(b);
		tradeButton.setEnabled(b);
		restButton.setEnabled(b);
		turndoneButton.setEnabled(b);
		mapButton.setEnabled(b);
		gamemenuButton.setEnabled(b);
		supplyButton.setEnabled(b);
	}

	/**************************************************
	 * Call me to update the GUI at the end of every
	 * turn. Basically takes information from the data
	 * model and makes the GUI display what the game really
	 * thinks has going on.
	 **************************************************/
	protected void updateGUI()
	{

		// Every field built in statusPanel and timePanel must exist before this runs, and the
		// constructor guarantees that. Party members 0 to 3 are read, so the party data must hold
		// four.
		tothingField.setText(runner.getPlayerData().getMilesLeftTillNextMilestone() + " miles");
		nextThingLabel.setText(runner.getPlayerData().getNextMilestone().getName());
		traveledField.setText(runner.getPlayerData().getTrailPos() + " miles"); //# of miles traversed
		healthField.setText(runner.partyHealth() + ""); //avg. health of pack
		health1Field.setText(runner.getPlayerData().getPMember(0).getHealth()); //respective health fields
		health2Field.setText(runner.getPlayerData().getPMember(1).getHealth());
		health3Field.setText(runner.getPlayerData().getPMember(2).getHealth());
		health4Field.setText(runner.getPlayerData().getPMember(3).getHealth());
		name1Label.setText(runner.getPlayerData().getPMember(0).getName() + ":"); //pack member names
		name2Label.setText(runner.getPlayerData().getPMember(1).getName() + ":");
		name3Label.setText(runner.getPlayerData().getPMember(2).getName() + ":");
		name4Label.setText(runner.getPlayerData().getPMember(3).getName() + ":");
		dateField.setText(runner.getDynamicData().getDateString() + "");
		daysField.setText(runner.getDynamicData().getTrailDays() + "");
		typeLabel.setText(runner.getPlayerData().getPlayerType());
		
		this.repaint();
	}

	/**************************************************
	 * This function helps build the main panel a small notch
	 * it builds the left-hand panel of the main gui.
	 **************************************************/
	private JPanel leftPanel()
	{
		JPanel lp = new JPanel(new BorderLayout());
		lp.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
		// The logo loads from a folder named after the game type, so each game type needs its own
		// img/logo.png under /gamedata.
		JPanel logoPanel = new LogoPanel("/gamedata/" + runner.getStaticData().getGameType() + "/img/logo.png");
		logoPanel.setPreferredSize(new Dimension(225, 150));
		lp.add(logoPanel, BorderLayout.NORTH);
		lp.add(statusPanel(), BorderLayout.CENTER);
		lp.add(timePanel(), BorderLayout.SOUTH);
		return lp;
	}

	/**************************************************
	 * Builds the panel with the player stats and pack
	 * info.
	 **************************************************/
	private JPanel statusPanel()
	{
		// Fifteen rows in one column, matching exactly the fifteen components added below. Adding
		// a row without raising the count makes GridLayout add columns instead.
		JPanel sp = new JPanel(new java.awt.GridLayout(15, 0));
		sp.setBorder(BorderFactory.createTitledBorder("Player Status"));
		JPanel namePanel = new JPanel(new java.awt.GridLayout(0, 2));
		namePanel.add(new JLabel("Player Name:"));
		namePanel.add(new JLabel(runner.getPlayerName()));
		sp.add(namePanel);

		JPanel typePanel = new JPanel(new java.awt.GridLayout(0, 2));
		typePanel.add(new JLabel("Player type:"));
		typeLabel = new JLabel("");
		typePanel.add(typeLabel);
		sp.add(typePanel);

		JPanel healthPanel = new JPanel(new java.awt.GridLayout(0, 2));
		healthPanel.add(new JLabel("Health:"));
		healthField = new JTextField();
		healthField.setEditable(false);
		healthPanel.add(healthField);
		sp.add(healthPanel);

		JPanel health1Panel = new JPanel(new java.awt.GridLayout(0, 2));
		name1Label = new JLabel();
		health1Panel.add(name1Label);
		health1Field = new JTextField();
		health1Field.setEditable(false);
		health1Panel.add(health1Field);
		sp.add(health1Panel);

		JPanel health2Panel = new JPanel(new java.awt.GridLayout(0, 2));
		name2Label = new JLabel();
		health2Panel.add(name2Label);
		health2Field = new JTextField();
		health2Field.setEditable(false);
		health2Panel.add(health2Field);
		sp.add(health2Panel);

		JPanel health3Panel = new JPanel(new java.awt.GridLayout(0, 2));
		name3Label = new JLabel();
		health3Panel.add(name3Label);
		health3Field = new JTextField();
		health3Field.setEditable(false);
		health3Panel.add(health3Field);
		sp.add(health3Panel);

		JPanel health4Panel = new JPanel(new java.awt.GridLayout(0, 2));
		name4Label = new JLabel();
		health4Panel.add(name4Label);
		health4Field = new JTextField();
		health4Field.setEditable(false);
		health4Panel.add(health4Field);
		sp.add(health4Panel);

		JPanel rationsPanel = new JPanel(new java.awt.GridLayout(0, 2));
		rationsPanel.add(new JLabel("Rations:"));
		rationsCombo = new JComboBox<>(rations);
		// Preselects the current rations before the listener is attached, so this setup never
		// calls setRations. With no match the first option stays selected.
		for (int i = 0; i < rations.length; i++)
		{
			if (rations[i].equals(runner.getPlayerData().getPRations()))
			{
				rationsCombo.setSelectedIndex(i);
				break;
			}
		}
		// Selection changes go straight to the runner as the option string.
		rationsCombo.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent e)
			{
				JComboBox cb = (JComboBox) e.getSource();
				runner.setRations((String) cb.getSelectedItem());
			}
		});
		rationsPanel.add(rationsCombo);
		sp.add(rationsPanel);

		JPanel speedPanel = new JPanel(new java.awt.GridLayout(0, 2));
		speedPanel.add(new JLabel("Speed:"));
		speedCombo = new JComboBox<>(speeds);
		// Same preselect-then-listen order as rations, so building the panel does not call
		// setSpeed.
		for (int i = 0; i < speeds.length; i++)
		{
			if (speeds[i].equals(runner.getPlayerData().getPPace()))
			{
				speedCombo.setSelectedIndex(i);
				break;
			}
		}
		speedCombo.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent e)
			{
				JComboBox cb = (JComboBox) e.getSource();
				runner.setSpeed((String) cb.getSelectedItem());
			}
		});
		speedPanel.add(speedCombo);
		sp.add(speedPanel);

		// Blank panels act as spacers within the grid.
		sp.add(new JPanel());
		nextThingLabel = new JLabel();//set later...
		sp.add(nextThingLabel);
		JPanel tothingPanel = new JPanel(new java.awt.GridLayout(0, 2));
		tothingPanel.add(new JLabel("To Milestone:"));
		tothingField = new JTextField();
		tothingField.setEditable(false);
		tothingPanel.add(tothingField);
		sp.add(tothingPanel);

		JPanel traveledPanel = new JPanel(new java.awt.GridLayout(0, 2));
		traveledPanel.add(new JLabel("Miles Traveled:"));
		// Placeholder texts here and in timePanel show only until the first updateGUI call.
		traveledField = new JTextField("0 miles");
		traveledField.setEditable(false);
		traveledPanel.add(traveledField);
		sp.add(traveledPanel);
		sp.add(new JPanel());
		supplyButton = new JButton("check supplies");
		supplyButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				runner.checkSupplies();
			}
		});
		sp.add(supplyButton);

		return sp;
	}

	/**************************************************
	 * Builds the panel of date and traveltime info
	 **************************************************/
	private JPanel timePanel()
	{
		JPanel tp = new JPanel(new java.awt.GridLayout(2, 0));
		tp.setBorder(BorderFactory.createEtchedBorder());
		JPanel datePanel = new JPanel(new java.awt.BorderLayout());
		datePanel.add(new JLabel("Date:"), BorderLayout.WEST);
		// Placeholder date and day count, replaced by updateGUI.
		dateField = new JTextField("June 17, 1827");
		dateField.setEditable(false);
		datePanel.add(dateField, BorderLayout.CENTER);
		tp.add(datePanel);
		JPanel daysPanel = new JPanel(new java.awt.BorderLayout());
		daysPanel.add(new JLabel("Travel Days:"), BorderLayout.CENTER);
		daysField = new JTextField("19", 5);
		daysField.setEditable(false);
		daysPanel.add(daysField, BorderLayout.EAST);
		tp.add(daysPanel);
		return tp;
	}

	/**************************************************
	 * Builds the panel that represents the right
	 * half of the main GUI (contains the Map, buttons)
	 **************************************************/
	private JPanel rightPanel()
	{
		JPanel rp = new JPanel(new BorderLayout());
		rp.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
		
		// The map area takes whatever space the buttons below leave.
		rp.add(new GraphicsPanel(runner), BorderLayout.CENTER);
		rp.add(buttonPanel(), BorderLayout.SOUTH);
		return rp;
	}

	/**************************************************
	 * Builds the panel that holds the major game
	 * action buttons
	 **************************************************/
	private JPanel buttonPanel()
	{
		// Six columns hold the six action buttons in one row. The supply button lives in the
		// status panel instead.
		JPanel bp = new JPanel(new GridLayout(0, 6));
		huntButton = new JButton("hunt");
		huntButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				runner.goShooting();
			}
		});
		bp.add(huntButton);
		restButton = new JButton("rest");
		restButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				runner.rest();
			}
		});
		bp.add(restButton);

		tradeButton = new JButton("trade");
		tradeButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				runner.trade();
			}
		});
		bp.add(tradeButton);

		turndoneButton = new JButton("travel on");
		turndoneButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				runner.endTurn();
			}
		});
		bp.add(turndoneButton);

		mapButton = new JButton("map");
		mapButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				runner.checkMap();
			}
		});
		bp.add(mapButton);

		gamemenuButton = new JButton("game...");
		gamemenuButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				runner.gameMenu();
			}
		});
		bp.add(gamemenuButton);
		return bp;
	}

	/**************************************************
	 * @param grunner
	 *            - The data value to initialize the class with.
	 *            Constructor method. Grab's's reference to
	 *            instance of GameRunner necessary to perform
	 *            tasks.
	 **************************************************/
	public GameGUI(GameRunner grunner)
	{
		// The window title is the game type.
		super(grunner.getStaticData().getGameType());
		runner = grunner;

		// runner must be set before the panel builders run, since they read player and static data
		// from it.
		getContentPane().setLayout(new java.awt.BorderLayout());
		getContentPane().add(leftPanel(), java.awt.BorderLayout.WEST); //sets up left/right panel
		getContentPane().add(rightPanel(), java.awt.BorderLayout.CENTER);
		// Fixed 800 by 500 window. The left panel takes its preferred width and the right panel
		// gets the rest.
		setSize(800, 500);
	}

}
