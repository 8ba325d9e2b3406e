/*
 * Plays a river crossing in which the raft sinks, then takes a random loss from one supply. A 25
 * ms Swing timer drives actionPerformed, which scrolls the river picture diagonally for 380 ticks
 * while the game buttons stay disabled. On the tick where counter reaches 380 it runs
 * computeLosses, stops the timer and re-enables the buttons. Along the way the raft picture is
 * swapped through four sinking frames.
 */
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.Timer;

public class CrossSinkPanel extends JPanel implements ActionListener{

	private Timer t;
	private GameRunner gc;
	private int counter;
	private ImageIcon raft;
	private ImageIcon river;
	private int riverx, rivery;
	
	
	public CrossSinkPanel(GameRunner gr){
		gc = gr;
		riverx = -560;
		rivery = 0;
		counter = 0;
		setPreferredSize(new Dimension(400, 400));
		river = new ImageIcon(this.getClass().getResource("/img/rivercross.png"));
		raft = new ImageIcon(this.getClass().getResource("img/cross.png"));
		
		((GameGUI) gc.getGui()).setButtonsEnabled(false);
		
		t = new Timer(25,this);
		t.start();
	}
	
	public void actionPerformed(ActionEvent e){
		repaint();
		// Each tick moves the river one pixel right and one up, from (-560, 0) to (-180, -380)
		// after 380 ticks, while the raft is drawn fixed at (100, 100).
		if(counter < 380){
			riverx++;
			rivery--;
		}
		else{
			// Runs on the tick where counter reaches 380, about 9.5 seconds (380 × 25 ms) after
			// the start.
			computeLosses();
			t.stop();
			((GameGUI) gc.getGui()).setButtonsEnabled(true); //reenable buttons for arrow menu
		}
		counter++;
		// Frames follow the counter after its increment: 60 to 119 shows crosssink1, 120 to 179
		// crosssink2, 180 to 240 crosssink3, and above 240 crosssink4.
		if (counter > 240)
				raft = new ImageIcon(this.getClass().getResource("img/crosssink4.png"));
			else if (counter >= 180)
				raft = new ImageIcon(this.getClass().getResource("img/crosssink3.png"));
			else if (counter >= 120 && counter < 180)
				raft = new ImageIcon(this.getClass().getResource("img/crosssink2.png"));
			else if (counter >= 60 && counter < 120)
				raft = new ImageIcon(this.getClass().getResource("img/crosssink1.png"));
	}
	
	public void computeLosses(){
		//this method determines what was lost in the sinking and reflects those changes
		int type = (int) (Math.random() * 6); //6 because there are 6 different items
		int amount = 0;
		switch(type){
			case 0:
				// The loss is a whole number from 0 up to one less than the current amount. With
				// 10 sets of clothes it is 0 to 9, so a positive stock is never wiped out, and
				// with 0 the loss is 0.
				amount = (int) (Math.random() * gc.getPlayerData().getPClothes());
				gc.getPlayerData().setPClothes(gc.getPlayerData().getPClothes() - amount);
				JOptionPane.showMessageDialog(null, "You lost "+amount+" sets of clothes");
				break;
			case 1:
				amount = (int) (Math.random() * gc.getPlayerData().getPAmmo());
				gc.getPlayerData().setPAmmo(gc.getPlayerData().getPAmmo() - amount);
				JOptionPane.showMessageDialog(null, "You lost "+ amount + " bullets");
				break;
			case 2:
				amount = (int) (Math.random() * gc.getPlayerData().getPPart1());
				gc.getPlayerData().setPPart1(gc.getPlayerData().getPPart1() - amount);
				JOptionPane.showMessageDialog(null, "You lost "+amount+ " wagon wheels");
				break;
			case 3:
				amount = (int) (Math.random() * gc.getPlayerData().getPPart2());
				gc.getPlayerData().setPPart2(gc.getPlayerData().getPPart2() - amount);
				JOptionPane.showMessageDialog(null, "You lost "+amount+ " wagon axles");
				break;
			case 4:
				amount = (int) (Math.random() * gc.getPlayerData().getPPart3());
				gc.getPlayerData().setPPart3(gc.getPlayerData().getPPart3() - amount);
				JOptionPane.showMessageDialog(null, "You lost "+amount+ " wagon tongues");
				break;
			case 5:
				amount = (int) (Math.random() * gc.getPlayerData().getPFood());
				gc.getPlayerData().setPFood(gc.getPlayerData().getPFood() - amount);
				JOptionPane.showMessageDialog(null, "You lost "+amount +" pounds of food");
				break;
		}
	}
	
		public void paintComponent(Graphics g){
		super.paintComponent(g);
		river.paintIcon(this, g, riverx, rivery);
		raft.paintIcon(this, g, 100, 100);
	}
	
}
