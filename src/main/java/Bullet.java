/**
 * A one-by-one piece that, on each move, advances 13 units in the direction fixed at construction.
 */
public class Bullet extends MovablePiece {
	
	private int direction;
	
	public int getDirection() {
		return direction;
	}
	
	public Bullet(int x, int y, int d) {
		super(x,y,1,1);
		direction = d;
	}
	
	public void move() {
		super.move(13, direction);
	}
	
}
