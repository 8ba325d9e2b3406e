/*
 * Animates a river crossing with the raft picture and no losses. A 25 ms Swing timer drives
 * actionPerformed, which moves the river picture one pixel right and one up per tick for 380 ticks
 * while the game buttons are disabled. It then re-enables them and stops the timer.
 */
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.Timer;

public class FordCrossPanel extends JPanel implements ActionListener{

	private Timer t;
	private int counter;
	private ImageIcon raft;
	private ImageIcon river;
	private int riverx, rivery;
	private GameRunner gc;
	
	public FordCrossPanel(GameRunner gr){
		gc = gr;
		riverx = -560;
		rivery = 0;
		counter = 0;
		setPreferredSize(new Dimension(400, 400));
		river = new ImageIcon(this.getClass().getResource("/img/rivercross.png"));
		raft = new ImageIcon(this.getClass().getResource("img/raft.png"));
		((GameGUI) gc.getGui()).setButtonsEnabled(false); //disable buttons
		t = new Timer(25,this);
		t.start();
	}
	
	public void actionPerformed(ActionEvent e){
		repaint();
		// After 380 ticks the river has moved from (-560, 0) to (-180, -380), with the raft fixed
		// at (100, 100).
		if(counter < 380){
			riverx++;
			rivery--;
		}
		else{
			((GameGUI) gc.getGui()).setButtonsEnabled(true); //reenable buttons for arrow menu
			t.stop();
		}
		counter++;
	}	
	
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		river.paintIcon(this, g, riverx, rivery);
		raft.paintIcon(this, g, 100, 100);
	}
}
