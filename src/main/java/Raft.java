/**
 * This object represents the raft in the river game
 *
 */
public class Raft extends MovablePiece {
	public void move(int value, int dir) {
		switch ( dir ) {
			case 4:
				setY( getY( ) - value );
				setX(getX() - (int)(0.75*value));
				break;
			case 7:
				setY( getY( ) + value );
				setX( getX( ) + (int) ( 0.75 * value ) );
				break;
			default:
		}
	}
	
	public Raft(int x, int y, int h, int w) {
		super(x, y, h, w);
	}
}
