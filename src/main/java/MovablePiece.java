/**
 * Class MovablePiece
 */
public class MovablePiece extends Piece
{
   /** Holds value of property animation. */
	private int animation;

   /** Starts at the first animation frame */
	{
		// Runs on every construction, after the Piece constructor and before the constructor body.
		animation = 1;
	}

   /**
    * Getter for property animation.
    *
    * @return Value of property animation.
    */
	public int getAnimation()
	{
		return animation;
	}

   /**
    * Setter for property animation.
    *
    * @param a New value of property animation.
    */
	public void setAnimation(int a)
	{
		animation = a;
	}

	//0 - up, 1 - down, 2 - left, 3 - right,
	//4 - up_left, 5 - up_right, 6 - down_left, 7 - down_right
   /**
    * Method move
    *
    * @param       value int
    * @param       dir int
    *
    * @return      void
    */
	public void move(int value, int dir)
	{
		// Screen coordinates: y grows downward, so "up" subtracts from y. A diagonal step moves
		// value on both axes. For example, move(5, 4) from (10, 10) goes to (5, 5). Unknown codes
		// leave the piece where it is.
		switch (dir)
		{
			case 0:
				setY(getY() - value); break;
			case 1:
				setY(getY() + value); break;
			case 2:
				setX(getX() - value); break;
			case 3:
				setX(getX() + value); break;
			case 4:
				setY(getY() - value);
				setX(getX() - value);
				break;
			case 5:
				setY(getY() - value);
				setX(getX() + value);
				break;
			case 6:
				setY(getY() + value);
				setX(getX() - value);
				break;
			case 7:
				setX(getX() + value);
				setY(getY() + value);
				break;
		}
	}

   /**
    * Constructor MovablePiece
    *
    * @param       x int
    * @param       y int
    * @param       h int
    * @param       w int
    */
	public MovablePiece(int x, int y, int h, int w)
	{
		super(x, y, h, w);
	}
}
