/*
 * Plays a short animation of the wagon sinking at a ford, then applies a random supply loss. The
 * constructor disables the main window's buttons and starts a 25 ms Swing timer; each tick moves
 * the river image, swaps the raft frame and repaints. After 380 ticks the timer stops,
 * computeLosses runs once, and the buttons come back on.
 */
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.Timer;

/*******************************************************
*-This panel represents the daily scenario in the game
* when the player's wagon is crossing a ford and sinks.
********************************************************/

public class FordSinkPanel extends JPanel implements ActionListener
{
	private Timer t;
	private GameRunner gc;
	/**
	 * Number of timer ticks so far; it drives both the river movement and which sinking frame is
	 * shown.
	 */
	private int counter;
	private ImageIcon raft;
	private ImageIcon river;
	private int riverx;
	private int rivery;
	
	public FordSinkPanel(GameRunner gr)
	{
		gc = gr;
		// The river starts off to the left and drifts one pixel right and one up per tick, ending
		// at (-180, -380) after 380 ticks.
		riverx = -560;
		rivery = 0;
		counter = 0;
		this.setPreferredSize(new Dimension(400,400));
		river = new ImageIcon(getClass().getResource("/img/rivercross.png"));
		raft = new ImageIcon(getClass().getResource("img/raft.png"));
		// At 25 ms per tick, the 380 moving ticks last about 9.5 seconds.
		t = new Timer(25,this);
		((GameGUI)gc.getGui()).setButtonsEnabled(false);
		t.start();
	}
	
	public void actionPerformed(ActionEvent e)
	{
		this.repaint();
		// Once counter reaches 380, the else branch runs on that single tick, because the timer is
		// stopped right there.
		if(counter < 380)
		{
			riverx = riverx+1;
			rivery = rivery-1;
		}
		else
		{
			computeLosses();
			t.stop();
			((GameGUI)gc.getGui()).setButtonsEnabled(true);
		}
		
		counter++;
		// The counter is incremented before these checks, so the first sinking frame appears on
		// the 60th tick. Later frames follow at 120, 180 and after 240.
		if(counter > 240)
		{
			raft = new ImageIcon(getClass().getResource("img/fordsink4.png"));
		}
		else if(counter >= 180)
		{
			raft = new ImageIcon(getClass().getResource("img/fordsink3.png"));
		}
		else if(counter >= 120 && counter < 180)
		{
			raft = new ImageIcon(getClass().getResource("img/fordsink2.png"));
		}
		else if(counter >= 60 && counter < 120)
		{
			raft = new ImageIcon(getClass().getResource("img/fordsink1.png"));
		}
	}
	
	public void computeLosses()
	{
		// Picks one of six supply kinds with equal chance.
		int type = (int)(Math.random()*6);
		int amount = 0;
		switch(type)
		{
		case 0: //clothes
			// The loss is floor(random * stock), so it lies between 0 and stock-1. For example,
			// with 10 sets of clothes the player loses 0 to 9, never all of them, and a stock of 0
			// loses nothing.
			amount = (int)(Math.random()*(gc.getPlayerData().getPClothes()));
			gc.getPlayerData().setPClothes(gc.getPlayerData().getPClothes()-amount);
			JOptionPane.showMessageDialog(null,"You lost " + amount + " sets of clothes");
			break;
		case 1: //ammo
			amount = (int)(Math.random()*(gc.getPlayerData().getPAmmo()));
			gc.getPlayerData().setPAmmo(gc.getPlayerData().getPAmmo()-amount);
			JOptionPane.showMessageDialog(null,"You lost " + amount + " bullets");
			break;
		case 2: //part1
			amount = (int)(Math.random()*(gc.getPlayerData().getPPart1()));
			gc.getPlayerData().setPPart1(gc.getPlayerData().getPPart1()-amount);
			JOptionPane.showMessageDialog(null,"You lost " + amount + " wagon wheels");
			break;
		case 3: //part2
			amount = (int)(Math.random()*(gc.getPlayerData().getPPart2()));
			gc.getPlayerData().setPPart2(gc.getPlayerData().getPPart2()-amount);
			JOptionPane.showMessageDialog(null,"You lost " + amount + " wagon axles");
			break;
		case 4: //part3
			amount = (int)(Math.random()*(gc.getPlayerData().getPPart3()));
			gc.getPlayerData().setPPart3(gc.getPlayerData().getPPart3()-amount);
			JOptionPane.showMessageDialog(null,"You lost " + amount + " wagon tongues");
			break;
		case 5: //food
			amount = (int)(Math.random()*(gc.getPlayerData().getPFood()));
			gc.getPlayerData().setPFood((gc.getPlayerData().getPFood()-amount));
			JOptionPane.showMessageDialog(null,"You lost " +  amount + " pounds of food");
			break;
		}
	}
		
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		river.paintIcon(this,g,riverx,rivery);
		raft.paintIcon(this,g,100,100);
	}
}
