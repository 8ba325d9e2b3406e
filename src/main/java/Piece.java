/**
 * A rectangle on a playing field: the river game's raft, rocks and signs, and the hunt's hunter,
 * animals, bullets and obstacles. Height is passed before width, as every caller passes it.
 */
public class Piece
{
	private int x;
	private int y;
	private int height;
	private int width;

	public Piece(int xParam, int yParam, int h, int w)
	{
		x = xParam;
		y = yParam;
		height = h;
		width = w;
	}

	public int getX()
	{
		return x;
	}

	public void setX(int xParam)
	{
		x = xParam;
	}

	public int getY()
	{
		return y;
	}

	public void setY(int yParam)
	{
		y = yParam;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}
}
