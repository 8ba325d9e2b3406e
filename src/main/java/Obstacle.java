/**
 * This object represents an obstacle on the road in the hunting
 *
 */
public class Obstacle extends Piece {
	private int type;
	
	public int getType() {
		return type;
	}

	public Obstacle(int x, int y, int h, int w, int t) {
		super(x, y, h, w);
		type = t;
	}
}
