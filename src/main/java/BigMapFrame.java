/*
 * Opens a window titled "The Map" that shows a BigMapLabel inside a scroll pane, 800 pixels wide
 * and as tall as the pane's preferred height plus 60.
 */
import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class BigMapFrame extends JFrame {
	
	public BigMapFrame(GameRunner gameRunner) {
		super("The Map");
		
		BigMapLabel ml = new BigMapLabel(gameRunner);
		JScrollPane sp = new JScrollPane(ml);
		setContentPane(sp);
		setSize(800, sp.getPreferredSize().height+60);
	}
}
