/*
 * Runs and draws the hunting scene. The constructor builds the Hunting model and a Swing Timer
 * that fires every GAMETIMER ms. Each tick advances the model and then asks for a repaint. While
 * the model's state is PLAYING, painting layers the forest background, the obstacles, the bullet
 * and hunter, and then the animals. In any other state it shows a summary of the meat collected.
 * Each animal's sprite depends on its type, its facing, whether it is dead, and the model's
 * counter, which alternates two walking frames.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.Timer;

public class HuntingPanel extends JPanel implements ActionListener, GameConstants, HuntingConstants
{
	/**
	 * Shared by the timer callback and every paint method, which read the hunting ground through
	 * h.getHG().
	 */
	private Hunting h;
	private Timer huntingTimer;
	
	
	/**
	 * These initializers run before the constructor body, so every sprite is loaded once per panel
	 * from the classpath /img folder.
	 */
	private ImageIcon hunterL1 = new ImageIcon(getClass().getResource("/img/hunterL1.png"));
	private ImageIcon hunterR1 = new ImageIcon(getClass().getResource("/img/hunterR1.png"));		
	private ImageIcon hunterU1 = new ImageIcon(getClass().getResource("/img/hunterU1.png"));
	private ImageIcon hunterS1 = new ImageIcon(getClass().getResource("/img/hunterD1.png"));	
	
	private ImageIcon forest = new ImageIcon(getClass().getResource("/img/huntingForest.png"));	

	private ImageIcon bearL1 = new ImageIcon(getClass().getResource("/img/bearL1.png"));
	private ImageIcon bearR1 = new ImageIcon(getClass().getResource("/img/bearR1.png"));
	private ImageIcon bearL2 = new ImageIcon(getClass().getResource("/img/bearL2.png"));
	private ImageIcon bearR2 = new ImageIcon(getClass().getResource("/img/bearR2.png"));
	private ImageIcon bearLD = new ImageIcon(getClass().getResource("/img/bearLD.png"));
	private ImageIcon bearRD = new ImageIcon(getClass().getResource("/img/bearRD.png"));

	private ImageIcon buffaloL1 = new ImageIcon(getClass().getResource("/img/buffaloL1.png"));
	private ImageIcon buffaloR1 = new ImageIcon(getClass().getResource("/img/buffaloR1.png"));
	private ImageIcon buffaloL2 = new ImageIcon(getClass().getResource("/img/buffaloL2.png"));
	private ImageIcon buffaloR2 = new ImageIcon(getClass().getResource("/img/buffaloR2.png"));	
	private ImageIcon buffaloLD = new ImageIcon(getClass().getResource("/img/buffaloLD.png"));
	private ImageIcon buffaloRD = new ImageIcon(getClass().getResource("/img/buffaloRD.png"));
	
	private ImageIcon rabbitL1 = new ImageIcon(getClass().getResource("/img/rabbitL1.png"));
	private ImageIcon rabbitR1 = new ImageIcon(getClass().getResource("/img/rabbitR1.png"));
	private ImageIcon rabbitL2 = new ImageIcon(getClass().getResource("/img/rabbitL2.png"));		
	private ImageIcon rabbitR2 = new ImageIcon(getClass().getResource("/img/rabbitR2.png"));	
	private ImageIcon rabbitLD = new ImageIcon(getClass().getResource("/img/rabbitLD.png"));
	private ImageIcon rabbitRD = new ImageIcon(getClass().getResource("/img/rabbitRD.png"));

	private ImageIcon squirrelL1 = new ImageIcon(getClass().getResource("/img/squirrelL1.png"));
	private ImageIcon squirrelR1 = new ImageIcon(getClass().getResource("/img/squirrelR1.png"));	
	private ImageIcon squirrelL2 = new ImageIcon(getClass().getResource("/img/squirrelL2.png"));		
	private ImageIcon squirrelR2 = new ImageIcon(getClass().getResource("/img/squirrelR2.png"));	
	private ImageIcon squirrelLD = new ImageIcon(getClass().getResource("/img/squirrelLD.png"));
	private ImageIcon squirrelRD = new ImageIcon(getClass().getResource("/img/squirrelRD.png"));
	
	private ImageIcon deerL1 = new ImageIcon(getClass().getResource("/img/deerL1.png"));	
	private ImageIcon deerR1 = new ImageIcon(getClass().getResource("/img/deerR1.png"));	
	private ImageIcon deerL2 = new ImageIcon(getClass().getResource("/img/deerL2.png"));	
	private ImageIcon deerR2 = new ImageIcon(getClass().getResource("/img/deerR2.png"));	
	private ImageIcon deerLD = new ImageIcon(getClass().getResource("/img/deerLD.png"));	
	private ImageIcon deerRD = new ImageIcon(getClass().getResource("/img/deerRD.png"));	
	
   /**
    * Method actionPerformed
    *
    * @param       e ActionEvent
    *
    * @return      void
    */
	public void actionPerformed(ActionEvent e)
	{
		// The timer ends with the hunt's frame.
		if (!isDisplayable())
			huntingTimer.stop();
		// The model advances before repaint is requested, so each frame shows the state after that
		// tick.
		h.actionPerformed();
		repaint();
	}
	
   /**
    * accessor method for property h
    *
    * @return      Hunting
    */
	public Hunting getH()
	{
		return h;
	}

   /**
    * Constructor HuntingPanel
    *
    * @param       gr GameRunner
    */
	public HuntingPanel(GameRunner gr)
	{
		h = new Hunting(gr);
		// A Swing Timer fires on the event dispatch thread, so model updates and painting do not
		// run at the same time.
		huntingTimer = new Timer(GAMETIMER, this);
		huntingTimer.start();
	}
	
   /**
    * Method paintComponent
    *
    * @param       g Graphics
    *
    * @return      void
    */
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		// Any state other than PLAYING shows the completion screen instead of the scene.
		if (h.getState() == PLAYING)
		{
			// Drawing order sets the layers: the background first, then terrain, then the hunter,
			// with animals drawn last on top.
			forest.paintIcon(this, g, 0, 0);
			
			paintTerrain(g);
			paintHunter(g);
			paintAnimals(g);
		}
		else
		{
			paintCompletion(g);
		}
	}

   /**
    * Method paintCompletion
    *
    * @param       g Graphics
    *
    * @return      void
    */
	public void paintCompletion(Graphics g)
	{
		int meat = h.getMeat();
		g.setColor(Color.black);
		// Covers a 640x480 area in black before the white text.
		g.fillRect(0,0,640,480);
		g.setColor(Color.white);
		g.drawString("You collected " + meat + " pounds of meat\n", 10, 100);
		// The carrying-limit line appears only above 100, so exactly 100 pounds shows just the
		// first line. The lines are stacked by their y values 100, 120 and 140.
		if (meat > 100)
		{
			g.drawString("but you can only carry 100 pounds back.\n", 10, 120);
		}
		g.drawString("Press \"O\" to return to the Oregon Trail\n", 10, 140);
	}
		
   /**
    * Method paintHunter
    *
    * @param       g Graphics
    *
    * @return      void
    */
	public void paintHunter(Graphics g)
	{
		int x = h.getHG().getPlayer().getX();
		int y = h.getHG().getPlayer().getY();
		int dir = h.getHG().getPlayer().getDirection();
		
		// The bullet is a 1x1 white dot drawn only when one exists. It is drawn before the hunter
		// sprite, so the sprite can cover it.
		if (h.getHG().getBullet() != null)
		{
			g.setColor(Color.white);
			g.fillOval(h.getHG().getBullet().getX(), h.getHG().getBullet().getY(), 1, 1);	
		}
		
		// Only the four cardinal directions have hunter sprites; any other direction value draws
		// no hunter.
		switch (dir)
		{
			case NORTH:
				hunterU1.paintIcon(this, g, x, y);
				break;
			case SOUTH:
				hunterS1.paintIcon(this, g, x, y);
				break;
			case WEST:
				hunterL1.paintIcon(this, g, x, y);
				break;
			case EAST:
				hunterR1.paintIcon(this, g, x, y);
				break;		
		}
	}

   /**
    * Method paintTerrain
    *
    * @param       g Graphics
    *
    * @return      void
    */
	public void paintTerrain(Graphics g)
	{
		// The green colour applies only to fill or draw calls; the tree and rock images ignore it.
		g.setColor(Color.green);
		for (int i = 0; i < h.getHG().getObstacles().size(); i++)
		{
			Obstacle temp = (Obstacle)h.getHG().getObstacles().get(i);
			int x = temp.getX();
			int y = temp.getY();
			
			if (temp.getType() == TREE)
			{
				// The image is loaded again for every obstacle on every frame.
				ImageIcon treeIcon = new ImageIcon(getClass().getResource("/img/tree.png"));				
				treeIcon.paintIcon(this, g, x, y);
			}
			else
			{
				ImageIcon rockIcon = new ImageIcon(getClass().getResource("/img/forestRock.png"));
				rockIcon.paintIcon(this, g, x, y);
			}
		}
	}
	
   /**
    * Method paintAnimals
    *
    * @param       g Graphics
    *
    * @return      void
    */
	public void paintAnimals(Graphics g)
	{
		// The model's frame counter picks the walking frame for every living animal in this pass.
		int counter = h.getCounter(); 
		List animals = h.getHG().getAnimals();
		
		// The blue colour is used only by the fallback rectangle for unrecognised animal types.
		g.setColor(Color.blue);
		for (int i = 0; i < animals.size(); i++)
		{
			HuntAnimal temp = (HuntAnimal)animals.get(i);
			if (temp.getType() == BEAR)
			{
				// NORTH, WEST, NW and SW use the left-facing sprites, and every other direction
				// uses the right-facing ones. The same split repeats for each species.
				switch (temp.getDirection())
				{
					case NORTH:
					case WEST:
					case NW:						
					case SW:	
						// A dead animal always shows its single dead sprite, whatever the counter
						// is.
						if (temp.getIsDead())
						{
							bearLD.paintIcon(this, g, temp.getX(), temp.getY());
						}
						else
						{
							// Frame 1 shows when counter mod 10 is 6 to 9, and frame 2 when it is
							// 0 to 5. For example, counter 17 gives 7, which draws bearL1.
							if (counter % 10 > 5)
							{
								bearL1.paintIcon(this, g, temp.getX(), temp.getY());
							}
							else
							{
								bearL2.paintIcon(this, g, temp.getX(), temp.getY());
							}
						}
						break;
					default:
						if (temp.getIsDead())
						{
							bearRD.paintIcon(this, g, temp.getX(), temp.getY());
						}
						else
						{
							if (counter % 10 > 5)
							{
								bearR1.paintIcon(this, g, temp.getX(), temp.getY());
							}
							else
							{
								bearR2.paintIcon(this, g, temp.getX(), temp.getY());
							}
						}
						break;						
				}			
			}
			else if (temp.getType() == RABBIT)
			{
				switch (temp.getDirection())
				{
					case NORTH:
					case WEST:
					case NW:						
					case SW:	
						if (temp.getIsDead())
						{
							rabbitLD.paintIcon(this, g, temp.getX(), temp.getY());
						}
						else
						{
							// Rabbits and squirrels use an 8-tick cycle. Frame 1 shows for
							// remainders 5 to 7 and frame 2 for 0 to 4, so counter 13 gives 5,
							// which draws rabbitL1.
							if (counter % 8 > 4)
							{
								rabbitL1.paintIcon(this, g, temp.getX(), temp.getY());
							}
							else
							{
								rabbitL2.paintIcon(this, g, temp.getX(), temp.getY());
							}
						}
						break;
					default:
						if (temp.getIsDead())
						{
							rabbitRD.paintIcon(this, g, temp.getX(), temp.getY());
						}
						else
						{
							if (counter % 8 > 4)
							{
								rabbitR1.paintIcon(this, g, temp.getX(), temp.getY());
							}
							else
							{
								rabbitR2.paintIcon(this, g, temp.getX(), temp.getY());
							}
						}
						break;						
				}			
			}
			else if (temp.getType() == SQUIRREL)
			{
				switch (temp.getDirection())
				{
					case NORTH:
					case WEST:
					case NW:						
					case SW:	
						if (temp.getIsDead())
						{
							squirrelLD.paintIcon(this, g, temp.getX(), temp.getY());
						}
						else
						{
							if (counter % 8 > 4)
							{
								squirrelL1.paintIcon(this, g, temp.getX(), temp.getY());
							}
							else
							{
								squirrelL2.paintIcon(this, g, temp.getX(), temp.getY());
							}
						}
						break;
					default:
						if (temp.getIsDead())
						{
							squirrelRD.paintIcon(this, g, temp.getX(), temp.getY());
						}
						else
						{
							if (counter % 8 > 4)
							{
								squirrelR1.paintIcon(this, g, temp.getX(), temp.getY());
							}
							else
							{
								squirrelR2.paintIcon(this, g, temp.getX(), temp.getY());
							}
						}
						break;						
				}				
			}
			else if (temp.getType() == BUFFALO)
			{
				switch (temp.getDirection())
				{
					case NORTH:
					case WEST:
					case NW:						
					case SW:	
						if (temp.getIsDead())
						{
							buffaloLD.paintIcon(this, g, temp.getX(), temp.getY());
						}
						else
						{						
							if (counter % 10 > 5)
							{
								buffaloL1.paintIcon(this, g, temp.getX(), temp.getY());
							}
							else
							{
								buffaloL2.paintIcon(this, g, temp.getX(), temp.getY());
							}
						}
						break;
					default:
						if (temp.getIsDead())
						{
							buffaloRD.paintIcon(this, g, temp.getX(), temp.getY());
						}
						else
						{
							if (counter % 10 > 5)
							{
								buffaloR1.paintIcon(this, g, temp.getX(), temp.getY());
							}
							else
							{
								buffaloR2.paintIcon(this, g, temp.getX(), temp.getY());
							}						
						}
						break;						
				}
			}
			else if (temp.getType() == DEER)
			{
				switch (temp.getDirection())
				{
					case NORTH:
					case WEST:
					case NW:						
					case SW:	
						if (temp.getIsDead())
						{
							deerLD.paintIcon(this, g, temp.getX(), temp.getY());
						}
						else
						{
							if (counter % 10 > 5)
							{
								deerL1.paintIcon(this, g, temp.getX(), temp.getY());
							}
							else
							{
								deerL2.paintIcon(this, g, temp.getX(), temp.getY());
							}
						}
						break;
					default:
						if (temp.getIsDead())
						{
							deerRD.paintIcon(this, g, temp.getX(), temp.getY());
						}
						else
						{
							if (counter % 10 > 5)
							{
								deerR1.paintIcon(this, g, temp.getX(), temp.getY());
							}
							else
							{
								deerR2.paintIcon(this, g, temp.getX(), temp.getY());
							}
						}
						break;						
				}	
			}
			else
			{
				// Any other type value is drawn as a plain blue rectangle the size of the animal.
				g.fillRect(temp.getX(), temp.getY(), temp.getWidth(), temp.getHeight());
			}
		}
	}

   /**
    * Method poo
    *
    * @return      void
    */
	public void poo()
	{
	}
}
