/*
 * Shows the fort milestone picture with a black strip along the bottom, and writes a welcome to
 * the next milestone's name on that strip.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class FortPanel extends JPanel
{
	
	private ImageIcon fort;
	private GameRunner gc;
	
	public FortPanel(GameRunner gr)
	{
		fort = new ImageIcon(getClass().getResource("/img/fortmilestone.png"));
		gc = gr;
		this.setPreferredSize(new Dimension(550,450));
	}
	
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		fort.paintIcon(this,g,0,0);
		g.setColor(Color.black);
		g.fillRect(0,420,550,450);
		g.setColor(Color.white);
		g.drawString("Welcome to " + gc.getPlayerData().getNextMilestone().getName(),5,432);
	}
}
