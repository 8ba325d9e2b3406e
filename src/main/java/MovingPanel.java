/*
 * Draws the travel scene: the background, a cart that switches between two images on each paint,
 * and, once the next milestone is 36 miles or closer, that milestone's icon moving toward the
 * cart. The distance and the milestone name are read fresh from the GameRunner's player data on
 * every paint.
 */
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Class MovingPanel
 */
public class MovingPanel extends JPanel
{
	private ImageIcon cart1 = new ImageIcon(getClass().getResource("/img/cart1.png"));
	private ImageIcon cart2 = new ImageIcon(getClass().getResource("/img/cart2.png"));

	private ImageIcon river = new ImageIcon(getClass().getResource("/img/mainriver.png"));
	private ImageIcon fort = new ImageIcon(getClass().getResource("/img/mainfort.png"));
	private ImageIcon rock = new ImageIcon(getClass().getResource("/img/mainmountain.png"));
	private ImageIcon other = new ImageIcon(getClass().getResource("/img/mainother.png"));

	private ImageIcon background = new ImageIcon(getClass().getResource("/img/background.png"));

	/**
	 * Counts paint calls; its parity picks the cart image.
	 */
	private int counter;

	private GameRunner gc;

   /**
    * Constructor MovingPanel
    *
    * @param       gr GameRunner
    */
	public MovingPanel(GameRunner gr)
	{
		this.gc = gr;
		counter = 0;

		setPreferredSize(new Dimension(550, 450));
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

		int distance = gc.getPlayerData().getMilesLeftTillNextMilestone();

		// The cart's animation speed depends on how often the panel is repainted, not on time.
		counter++;

		background.paintIcon(this, g, 0, 0);

		if (counter % 2 == 0)
		{
			cart1.paintIcon(this, g, 360, 322);
		}
		else
		{
			cart2.paintIcon(this, g, 360, 322);
		}

		// The icon's right edge sits at 360 - distance*10. At 36 miles it is at 0, the left
		// border, and at 0 miles it is at 360, the cart's x, so the icon moves 10 pixels per mile.
		if (distance <= 36)
		{
			switch (nextMilestone())
			{
				case 0:
					// River and other icons are drawn with their top at y 320. Fort and rock icons
					// are bottom-aligned to y 322, the cart's top.
					river.paintIcon(this, g, 360 - distance * 10 - river.getIconWidth(), 320);
					break;
				case 1:
					fort.paintIcon(this, g, 360 - distance * 10 - fort.getIconWidth(), 322 - fort.getIconHeight());
					break;
				case 2:
					rock.paintIcon(this, g, 360 - distance * 10 - rock.getIconWidth(), 322 - rock.getIconHeight());
					break;
				case 3:
					other.paintIcon(this, g, 360 - distance * 10 - other.getIconWidth(), 320);
					break;
			}
		}
	}

	/**
	 * nextMilestone
	 *
	 * @return what the icon is in the next milestone
	 * 0 -- river
	 * 1 -- fort
     * 2 -- rock of some type
     * 3 -- other unspecified town
     */
	public int nextMilestone()
	{
		// Matching ignores case and checks in order river, fort, then rock or mountain. A name
		// containing both "fort" and "river" therefore returns 0.
		String lname = gc.getPlayerData().getNextMilestone().getName().toLowerCase();

		if (-1 < lname.indexOf("river"))
		{
			return 0;
		}
		else if (-1 < lname.indexOf("fort"))
		{
			return 1;
		}
		else if ((-1 < lname.indexOf("rock")) || (-1 < lname.indexOf("mountain")))
		{
			return 2;
		}
		else
		{

			return 3;
		}
	}
}
