/*
 * This interface holds various constants that 
 * the entire game is supposed to use.
 */
public interface GameConstants
{
    /**
     * Eight compass directions numbered 0 to 7. Interface fields are implicitly public, static and
     * final.
     */
    static final int NORTH = 0;
	static final int SOUTH = 1;
	static final int WEST = 2;
	static final int EAST = 3;
	static final int NW = 4;
	static final int NE = 5;
	static final int SW = 6;
	static final int SE = 7;
	static final int GAMETIMER = 50;
	
	static final int CONTROLS = 0;
	static final int PLAYING = 1;	
	
	static final int COMPLETE = 5;
	
	void poo();
}
