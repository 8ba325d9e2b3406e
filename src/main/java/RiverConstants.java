public interface RiverConstants {
	public void poo();

	// RIVERMOVE is the number of pixels to move up or down per unit of movement
	// RAFTMOVE is the number of pixels to move right or left per unit of movement
	// assume RAFTMOVE<=RIVERMOVE
	public static final int RAFTMOVE = 4;
	public static final int RIVERMOVE = 8;
	public static final int ROCKH = 21;// rock dimensions in pixels
	public static final int ROCKW = 61;
	public static final int RAFTH = 64;// raft dimensions in pixels
	public static final int RAFTW = 78;
	public static final int SIGNH = 40;// sign dimensions in pixels
	public static final int SIGNW = 60;
	// statuses
	public static final int SUNK = 2;
	public static final int BANKED = 3;
	public static final int FELL = 4;
}
