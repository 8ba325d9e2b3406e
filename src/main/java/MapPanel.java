import javax.swing.JPanel;

/**
 * Class MapPanel
 */
public class MapPanel extends JPanel
{
	/** Reference to controlling game runner. */
	private GameRunner runner;
	
	/** Creates new form MapPanel */
	public MapPanel(GameRunner gr)
	{
		runner = gr;
	}

   /**
    * Method update
    *
    * @return      void
    */
	public void update()
	{                                   //stub
	}
}
