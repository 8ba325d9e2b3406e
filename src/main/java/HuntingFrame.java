/*
 * Shows the hunting panel in a 640 by 480 frame and sends the frame's key events to the listener
 * returned by the panel's getH.
 */
import javax.swing.JFrame;

public class HuntingFrame extends JFrame
{
  public HuntingFrame(GameRunner gr)
  {
    super("Hunting");
    HuntingPanel hp = new HuntingPanel(gr);
    setContentPane(hp);
    addKeyListener(hp.getH());
    setSize(640, 480);
  }
}
