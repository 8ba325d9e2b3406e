/**
 * A river sign that, for direction code 5, moves up by value and right by twice value; other codes
 * do nothing.
 */
public class Sign extends MovablePiece {

   public void move(int value, int dir) { 
      switch(dir) {
		
         case 5:
            setY(getY()-value);
            setX(getX()+2*value);
            break;
	
      }
   }
   public Sign(int x, int y, int h, int w) {
      super(x, y, h, w);
   }
}
