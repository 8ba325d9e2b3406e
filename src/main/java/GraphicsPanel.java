import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * This is a Panel for the main Game screen; the panel usually contains a picture.
 */
public class GraphicsPanel 
    extends JPanel 
    implements ActionListener
{
    private boolean moving;
    private GameRunner gc;
    private Timer t;
    private JPanel panel;
    
    public GraphicsPanel(GameRunner gr) {
	super();
	// if you do GridBag, it draws at the top
	setLayout
	    (new BorderLayout());
	
	gc = gr;

	// This timer fires the actionPerformed switchboard, 0.5 second interval
	moving = false;
	// A javax.swing Timer fires on the Swing event thread every 500 ms, so panel swaps happen
	// there.
	t = new Timer(500,this); 
	t.start();

	repaint();
    }


    public void actionPerformed(ActionEvent e) 
    {
	// Swaps in a moving panel only when travelling and not already showing one. This avoids
	// rebuilding it on every tick.
	if(!gc.getPlayerData().atAMilestone() && !(panel instanceof MovingPanel)){
	    // set it up so you have a moving GUI instance
	    if (panel!=null)
		remove 
		    (panel);	
	    panel= new MovingPanel
		(gc);
	    add
		(panel,
		 BorderLayout.CENTER);
	}
	else if(gc.getPlayerData().atAMilestone() && (panel==null || panel instanceof MovingPanel)){
	    String lname = gc.getPlayerData().getNextMilestone().getName().toLowerCase();
	    if (gc.getPlayerData().atAMilestone()) setUp(lname);
	}
	repaint();
	// Needed after adding or removing a child so the layout includes the new panel.
	validate();
	// Starts river travel again each tick the panel is idle.
	if(panel instanceof RiverTravelPanel && !((RiverTravelPanel)panel).getAnimating()){
	    ((RiverTravelPanel)panel).travel();
	}
    }
    
    /**
     * The name is matched by substring in this order: river, then fort, then rock or mountain. A
     * name holding several of these gets the first match, and anything else gets OtherPanel.
     */
    public void setUp(String lname){
	if(panel!=null)
	    remove 
		(panel);
	if(-1<lname.indexOf("river")){
	    panel = new RiverTravelPanel(gc);
	    add
		(panel,
		 BorderLayout.CENTER);
	    moving = false;
	}    
	else if(-1<lname.indexOf("fort")){
	    panel = new FortPanel(gc);
	    add
		(panel,
		 BorderLayout.CENTER);
	    moving = false;
	}
	else if(-1<lname.indexOf("rock") || -1<lname.indexOf("mountain")){
	    panel = new RockPanel(gc);
	    add
		(panel,
		 BorderLayout.CENTER);
	    moving = false;
	}
	else{
	    panel = new OtherPanel(gc);
	    add
		(panel,
		 BorderLayout.CENTER);
	    moving = false;
	}
    }
}
