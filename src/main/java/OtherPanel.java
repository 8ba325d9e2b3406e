import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class OtherPanel extends JPanel {
	
	private ImageIcon other = new ImageIcon( getClass( ).getResource( "/img/othermilestone.png" ) );
	private ImageIcon oregon = new ImageIcon( getClass( ).getResource( "/img/oregonmilestone.png" ) );
	private GameRunner gc; // game controller that has reference to things like gui/player
	
	public OtherPanel ( GameRunner gr ) {
		Object[] possibleValues = { "Raft down the Columbia River", "Pay 10 dollars for a ferry" };
		gc = gr;
		setPreferredSize( new Dimension( 550, 450 ) );
		if (-1 < gc.getPlayerData( ).getNextMilestone( ).getName( ).toLowerCase( ).indexOf( "dalles" ) ) { //check if its the dalles milestone
			Object value;
			// Ask again on cancel or when the ferry can't be paid for
			do {
				value = JOptionPane.showInputDialog( null, "Pick your path",
						null, JOptionPane.INFORMATION_MESSAGE, null,
						possibleValues, possibleValues[0] );
			} while ( (value == null) || (value.equals( possibleValues[1] ) && gc.getPlayerData( ).getPMoney( ) < 10) );
				
				if ( value.equals( "Raft down the Columbia River" ) ) {
					NextMilestoneData[] milestones = gc.getPlayerData().getNextMilestone().getNextMilestones( );
					if (	milestones != null )
						gc.getPlayerData( ).setNextMilestone( milestones[milestones.length-1].getMilestone() );
					gc.getPlayerData( ).setMilesLeftTillNextMilestone( 0 );
					gc.goRiding( ); // load riding page by calling the controllers method for transition to the raft page
				} else { // user picked to pay for a ferry ride exchange 10 dollars
					gc.getPlayerData().setPMoney( gc.getPlayerData().getPMoney() - 10 );
				}
			
		} // end of if at Dalles
	}

	/**
	 * display stuff
	 */
	public void paintComponent ( Graphics g ) {
		super.paintComponent( g );
		// display either the oregon or the general milestone picture
		if (	-1 < gc.getPlayerData( ).getNextMilestone( ).getName( ).toLowerCase( ).indexOf( "oregon" ) ){
			oregon.paintIcon( this, g, 0, 0 );
		} else {
			
			other.paintIcon( this, g, 0, 0 );
		}
																								
		// paint a black box to draw a message on
		g.setColor( Color.black );
		g.fillRect( 0, 420, 550, 450 );

		// draw a message in the white
		g.setColor( Color.white );
		g.drawString( "Welcome to " + gc.getPlayerData( ).getNextMilestone( ).getName( ), 5, 432 );
		
	}

}
