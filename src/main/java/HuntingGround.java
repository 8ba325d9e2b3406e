/*
 * Holds the state of one hunt: the hunter, the obstacles, the animals and at most one bullet. The
 * constructor can first fill the obstacle list with random rocks and trees that do not overlap,
 * and then places the hunter on a spot that no obstacle covers. That placement reads the obstacle
 * list, so terrain must be generated before it runs. newAnimal adds one random animal at an edge
 * of the screen, already heading inward.
 */
import java.util.List;
import java.util.Vector;

public class HuntingGround implements GameConstants, HuntingConstants
{
	private Hunter player;
	private List obstacles;
	private Bullet bullet;
	private List animals;
	
   /**
    * accessor method for property obstacles
    *
    * @return      List
    */
	public List getObstacles()
	{
		return obstacles;
	}
	
   /**
    * accessor method for property animals
    *
    * @return      List
    */
	public List getAnimals()
	{
		return animals;
	}
	
	//when test is true no terrain is generated
   /**
    * Constructor HuntingGround
    *
    */
	public HuntingGround(boolean test)
	{
		// Starting at 319 and incrementing before the first check makes the first candidate x =
		// 320.
		int x = 319;
		int y = 240;
		boolean valid = true;
		
		bullet = null;
		
		animals = new Vector();
		obstacles = new Vector();
		if (!test)
		{
			generateTerrain();
		}
		do
		{
			x++;
			valid = true;
			for (int i = 0; i < obstacles.size(); i++)
			{
				Obstacle temp = (Obstacle)obstacles.get(i);
				// Flags a clash when the hunter box's left or right edge falls inside the
				// obstacle's horizontal span and its top or bottom edge falls inside the vertical
				// span. Edges are inclusive.
				if (((x >= temp.getX() && x <= temp.getX() + temp.getWidth()) || (x + HUNTW >= temp.getX() && x + HUNTW <= temp.getX() + temp.getWidth())) && ((y >= temp.getY() && y <= temp.getY() + temp.getHeight()) || (y + HUNTH >= temp.getY() && y + HUNTH <= temp.getY() + temp.getHeight())))
				{
					valid = false;
				}
			}
			if (valid)
			{
				// With no obstacles the hunter lands at (320, 240). If every x up to 620 is
				// blocked, x resets to 319 and y moves 100 up to 140, and the scan repeats.
				if (x <= 620)
				{
					player = new Hunter(x, y, HUNTH, HUNTW);
				}
				else
				{
					x = 319;
					y = y - 100;
					valid = false;
				}
			}
		} while (!valid);
	}

	
   /**
    * accessor method for property player
    *
    * @return      Hunter
    */
	public Hunter getPlayer()
	{
		return player;
	}

   /**
    * accessor method for property bullet
    *
    * @return      Bullet
    */
	public Bullet getBullet()
	{
		return bullet;
	}
	
   /**
    * mutator method for property bullet
    *
    * @param       b Bullet
    */
	public void setBullet(Bullet b)
	{
		bullet = b;
	}

   /**
    * Method actionPerformed
    *
    * @return      void
    */
	public void actionPerformed()
	{
	}
	
   /**
    * Method generateTerrain
    *
    * @return      void
    */
	private void generateTerrain()
	{
		int x = 0;
		int y = 0;
		boolean valid = true;
		
		// Yields 4, 5 or 6 obstacles to place.
		int count = (int)(Math.random() * 3) + 4;
		
		while (count != 0)
		{
			int type = (int)(Math.random() * 3);
			int w;
			int h;
			if (type == ROCK)//rocks
			{
				w = 25;
				h = 25;
			}
			else 
			{
				type = TREE;
				w = 75;
				h = 120;
			}
			// After a clash the same y is kept and x shifts one pixel right, so the next try lies
			// next to the last one rather than at a fresh random spot.
			if (!valid)
			{
				x = x + 1;
				valid = true;
			}
			else
			{
				
				x = (int)(Math.random() * 600);
				y = (int)(Math.random() * 400);
			}
			
			for (int i = 0; i < obstacles.size(); i++)
			{
				Obstacle temp = (Obstacle)obstacles.get(i);
				// This is a box-overlap test with inclusive edges, so two boxes that only touch
				// still count as overlapping.
				if (x <= temp.getX() + temp.getWidth() && x + w >= temp.getX() && y <= temp.getY() + temp.getHeight() && y + h >= temp.getY())
				{
					valid = false;
				}
			}
			if (valid)
			{
				Obstacle toAdd = new Obstacle(x, y, h, w, type);
				obstacles.add(toAdd);
				count--;
			}
		}
	}
	
   /**
    * Method newAnimal
    *
    * @return      void
    */
	public void newAnimal()
	{		
		int x;
		int y;
		int w;
		int h;
		// Yields 0 to 4. Types that match none of the three named cases get the default 24x13
		// size.
		int type = (int)(Math.random() * 5);
		
		switch (type)
		{
			case BEAR:
				w = 70;
				h = 35;
				break;
			case BUFFALO:
				w = 75;
				h = 35;
				break;
			case DEER:
				w = 55;
				h = 50;
				break;
			default:
				w = 24;
				h = 13;
		}

		int dir;
		// Yields 0 to 2. For example, case 0 puts the animal at x = -w, just off the left edge,
		// facing EAST.
		switch ((int)(Math.random() * 3))
		{
			
			case 0:
				x = -w;
				y = (int)(Math.random() * 400);
				dir = EAST;
				break;
			case 1:
				x = 640;
				y = (int)(Math.random() * 400);
				dir = WEST;
				break;
			case 2:
				y = 480;
				x = (int)(Math.random() * 600);
				dir = NE;
				break;
			case 3:
				y = -h;
				x = (int)(Math.random() * 600);
				dir = SW;
				break;
			default:
				x = 0;
				y = 0;
				dir = EAST;
		}
		HuntAnimal toAdd = new HuntAnimal(x, y, h, w, type);
		toAdd.setDirection(dir);
		animals.add(toAdd);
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
