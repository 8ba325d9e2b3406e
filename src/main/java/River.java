/*
 * Holds the river game's raft, a growing rock list and an optional sign.
 */
import java.util.List;
import java.util.Vector;

public class River implements GameConstants, RiverConstants {
	
	public Raft getPlayer() {
		return player;
	}
	
	public List getRockList() {
		return rockList;
	}
	
	public Sign getSign() {
		return sign;
	}
	
	public void newRock() {
		// Math.random() is below 1, so starty runs from 160 to 479.
		int starty = (int)(Math.random() * 320.0) + 160;
		RiverRock tempRock = new RiverRock(0, starty, ROCKH, ROCKW);
		rockList.add(tempRock);
	}
	
	public void newSign() {
		// Each call replaces any earlier sign.
		sign = new Sign(160, 480, SIGNH, SIGNW);
	}
	public void poo() {}
	
	private List rockList = new Vector();
	private Sign sign = null;
	private Raft player = new Raft( 413, 124, RAFTH, RAFTW );
}
