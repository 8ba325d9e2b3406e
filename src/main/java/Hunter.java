/**
 * A movable piece with a settable direction that starts at 2.
 */
public class Hunter extends MovablePiece
{
  private int direction;
  
  public int getDirection()
  {
    return direction;
  }
  
  public void setDirection(int d)
  {
    direction = d;
  }
  
  public Hunter(int x, int y, int h, int w)
  {
    super(x, y, h, w);
    direction = 2;
  }
}
