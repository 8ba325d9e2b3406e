/**
 * A movable piece carrying an animal type code, a dead flag that starts false, and a direction
 * stored as an int with no range check.
 */
public class HuntAnimal extends MovablePiece
{
  private int type;
  private boolean isDead;
  private int direction;
  
  public int getType()
  {
    return type;
  }
  
  public boolean getIsDead()
  {
    return isDead;
  }
  
  public void setIsDead(boolean isDeadParam)
  {
    isDead = isDeadParam;
  }
  
  public int getDirection()
  {
    return direction;
  }
  
  public void setDirection(int d)
  {
    direction = d;
  }
  
  public HuntAnimal(int x, int y, int h, int w, int t)
  {
    super(x, y, h, w);
    type = t;
    isDead = false;
  }
}
