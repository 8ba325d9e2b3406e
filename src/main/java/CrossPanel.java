import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
* The CrossPanel class moves a raft along a river to
* create the effect of crossing the river
*/

public class CrossPanel extends JPanel implements ActionListener{

	private Timer t;
	private int counter;
	private ImageIcon raft;
	private ImageIcon river;
	private int riverx, rivery;
	private GameRunner gc;
	
	public CrossPanel(GameRunner gr){
		super();
		gc = gr;
		riverx = -560;
		rivery = 0;
		counter = 0;
		setPreferredSize(new Dimension(400, 400));
		river = new ImageIcon(this.getClass().getResource("/img/rivercross.png"));
		raft = new ImageIcon(this.getClass().getResource("img/cross.png"));
		
		((GameGUI) gc.getGui()).setButtonsEnabled(false); //disable buttons
		
		// At 25 ms per tick the 380 moving ticks take about 9.5 s. The river ends at (-180, -380),
		// so the raft appears to cross.
		t = new Timer(25,this);
		t.start();
	}
	
	public void actionPerformed(ActionEvent e){
		repaint();
		// Buttons stay disabled until the last tick so the player cannot act mid-crossing.
		if(counter < 380){
			riverx++;
			rivery--;
		}
		else{
			((GameGUI) gc.getGui()).setButtonsEnabled(true); //reenable buttons for arrow menu
			t.stop(); //done moving
		}
		counter++;
	}	
	
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		river.paintIcon(this, g, riverx, rivery);
		raft.paintIcon(this, g, 100, 100);
	}
}
