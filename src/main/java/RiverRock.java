/**
 * A river rock that, for direction code 5, moves up by value and right by twice value; any other
 * code leaves it still.
 */
public class RiverRock extends MovablePiece {
   public void move(int value, int dir) { 
      switch(dir) {
         case 5:
            setY(getY()-value);
            setX(getX()+2*value);
            break;
         default:
            break;
      }
   }
   public RiverRock(int x, int y, int h, int w) {
      super(x, y, h, w);
   }
}
