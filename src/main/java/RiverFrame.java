/*
 * Hosts a RiverPanel in a 640 by 480 window and sends the frame's key events to its RiverCrossing.
 */
import javax.swing.JFrame;

public class RiverFrame extends JFrame{
	public RiverFrame(GameRunner gr) {
		super("River");
		RiverPanel rp = new RiverPanel(gr);
		setContentPane(rp);
		addKeyListener(rp.getRC());
		setSize(640, 480);
      
	}
}
