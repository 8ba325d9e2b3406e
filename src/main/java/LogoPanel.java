import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Class LogoPanel
 */
public class LogoPanel extends JPanel
{
   /** Holds value of property imgPath. */
	private String imgPath = "/img/logo.png";

	/** Creates a new instance of LogoPanel */
	public LogoPanel()
	{
	}

	/** Creates a new instance of LogoPanel. Putting image path parameter into
	 *  imgPath
	 *
	 * @param       path is String path to logo image
	 */
	public LogoPanel(String path)
	{
		// The path is resolved with getResource, so it is a classpath resource path such as the
		// default "/img/logo.png".
		imgPath = path;
	}

   /**
    * Method paintComponent
    *
    * @param       g is Graphics object for painting
    *
    * @return      void
    */
	@Override
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);

		// The image is reloaded on every repaint, so a new imgPath takes effect on the next paint.
		ImageIcon logo = new ImageIcon(getClass().getResource(imgPath));

		// Drawn at natural size from the top-left corner and not scaled to the panel.
		g.drawImage(logo.getImage(), 0, 0, this);
	}
}
