/*
 * Shows the rock milestone picture with a black caption strip from y 420 down. The strip reads
 * "Welcome to the" plus the next milestone's name, taken from the GameRunner's player data at each
 * paint.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class RockPanel extends JPanel {
   private ImageIcon rock = new ImageIcon(this.getClass().getResource("/img/rockmilestone.png"));
   private GameRunner gc;
   public RockPanel(GameRunner gr)
   {
      super();
      gc=gr;
      setPreferredSize(new Dimension(550, 450));
   }
   public void paintComponent(Graphics g)
   {
      super.paintComponent(g);
      rock.paintIcon(this, g, 0, 0);
      g.setColor(Color.black);
      g.fillRect(0, 420, 550, 450);
      g.setColor(Color.white);
      g. drawString("Welcome to the "+gc.getPlayerData().getNextMilestone().getName(), 5, 432);
   }
}
