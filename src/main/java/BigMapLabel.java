/*
 * Draws the game map image and overlays the milestone network and each player's position on it.
 * The constructor loads the map picture, the map.xml bounds and the trailstops.xml start milestone
 * from the game type's resource folder. paintComponent then paints milestones recursively from the
 * start milestone. It places each player by projecting latitude and longitude into the drawWithin
 * rectangle, interpolating between the player's last and next milestone by miles travelled. The
 * coordinate math reads drawWithin and the span fields, so painting relies on map.xml having
 * loaded.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.font.TextLayout;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class BigMapLabel extends JLabel {
	private Rectangle drawWithin;
	private double minLat;
	private double maxLat;
	private double minLong;
	private double maxLong;
	private Milestone startMilestone;
	private GameRunner runner;
	
	public BigMapLabel(GameRunner runnerParam) {
		runner = runnerParam;
		String urlPrefix ="/gamedata/"+runner.getStaticData().getGameType();
		Class c = getClass();
		URL mapURL = c.getResource(urlPrefix+"/img/map.png");
		URL mapdataURL = c.getResource(urlPrefix+"/map.xml");
		URL milestoneURL = c.getResource(urlPrefix+"/trailstops.xml");
		setIcon(new ImageIcon(mapURL));
		// If map.xml cannot be read, the error is reported and the bounds fields keep their
		// defaults.
		try {
			BigMapData md = (BigMapData) OUtils.xmlToObj(mapdataURL.openStream());
			drawWithin = md.getDrawWithin();
			minLat = md.getMinLat();
			maxLat = md.getMaxLat();
			minLong = md.getMinLong();
			maxLong = md.getMaxLong();
		} catch (Exception e) {
			Messager.STD.sendError("Can't open map data xml file",e);
		}
		
		try {
			startMilestone = (Milestone) OUtils.xmlToObj(milestoneURL.openStream());
		} catch (Exception e) {
			Messager.STD.sendError("Can't open map data xml file",e);
		}
		
		
	}
	public Point getMilestoneImageCoords(Milestone m) {
		if (null==m)
			return null;
		// Both fractions measure distance from the maximum. For example, maxLat 45, minLat 40 and
		// a milestone at latitude 44 give (45-44)/5 = 0.2, so y lies 20% of the way down
		// drawWithin; in the same way, a larger longitude lands nearer the left edge.
		double latPercent = (maxLat-m.getLat())/(maxLat-minLat);
		double longPercent = (maxLong-m.getLong())/(maxLong-minLong);
		// The int cast truncates the offset toward zero before it is added to the rectangle's
		// origin.
		int x = drawWithin.x+ (int) (longPercent*drawWithin.width);
		int y = drawWithin.y+ (int) (latPercent*drawWithin.height);
		return new Point(x,y);
	}
	public void paintMilestone(Graphics g, Milestone m) {
		if (null==m)
			return;
		Point p = getMilestoneImageCoords(m);
		int x = p.x;
		int y = p.y;
		int radius = 5;
		g.setColor(Color.BLACK);
		g.fillOval(x-radius,y-radius,radius*2,radius*2);
		Graphics2D g2d = (Graphics2D)g;
		// The label starts 13 pixels (radius*2+3) left of the dot's centre and one radius below
		// it.
		Point2D loc = new Point2D.Float(x-radius*2-3, y+radius);
		TextLayout layout = new TextLayout(m.getName(), g.getFont(), g2d.getFontRenderContext());
		int cellspacing = 2;
		Rectangle2D bounds = layout.getBounds();
		// Shifting left by the text width makes the text end at that starting point, so the label
		// sits to the left of the dot.
		loc = new Point2D.Double(
			(loc.getX() - bounds.getWidth()), 
			(loc.getY() + bounds.getHeight())
		);
		// The layout bounds are moved to the text's drawing position and padded by 2 pixels on
		// every side, forming the white box that is filled before the text is drawn on top of it.
		bounds.setRect(
			bounds.getX() + loc.getX() - cellspacing, 
			bounds.getY() + loc.getY() - cellspacing, 
			bounds.getWidth() + 2 * cellspacing, 
			bounds.getHeight() + 2 * cellspacing
		);
		g.setColor(Color.WHITE);
		g2d.fill(bounds);
		g.setColor(Color.BLACK);
		layout.draw(g2d, (float)loc.getX(), (float)loc.getY());
		// Recursion stops only at milestones whose next list is null or empty, and a milestone
		// reachable along two routes is drawn once for each route.
		NextMilestoneData[] next = m.getNextMilestones();
		if (null==next) return;
	    for (int i=0;i<next.length;i++)
	    	paintMilestone(g,next[i].getMilestone());
	}
	public Point getPlayerImageCoords(PlayerStats ps, Graphics g) {
		Milestone lastM = ps.getLastMilestone();
		Milestone nextM = ps.getNextMilestone();
		Point lastP = getMilestoneImageCoords(lastM);
		Point nextP = getMilestoneImageCoords(nextM);
		// With zero miles between the milestones there is no segment to place the player on, and
		// returning here also keeps the division below from dividing by zero.
		if (0==ps.getMilesInbetween())
			return nextP;
		// Have they arrived at the milestone?
		if (0==ps.getMilesLeftTillNextMilestone()) 
			return nextP;
		// Otherwise they are somewhere between.
		g.setColor(Color.BLACK);
		// The line between the two milestones is drawn as a side effect, and only for players who
		// are between milestones.
		g.drawLine(lastP.x,lastP.y,nextP.x,nextP.y);
		int xDelta = nextP.x-lastP.x;
		int yDelta = nextP.y-lastP.y;
		// For example, with 100 miles between the milestones and 25 left, the fraction is 0.75, so
		// the player is drawn three quarters of the way from the last milestone to the next.
		double percentDone = ((double)(ps.getMilesInbetween()-ps.getMilesLeftTillNextMilestone()))/ps.getMilesInbetween();
		int xAdd = (int) (xDelta*percentDone);
		int yAdd = (int) (yDelta*percentDone);
		return new Point(lastP.x+xAdd,lastP.y+yAdd);
	}
	public void paintPlayer(Graphics g, PlayerStats ps) {
		if (null==ps)
			return;
		Point p = getPlayerImageCoords(ps, g);
		int x = p.x;
		int y = p.y;
		int radius = 5;
		g.setColor(Color.RED);
		g.fillRect(x-radius,y-radius,radius*2,radius*2);
		Graphics2D g2d = (Graphics2D)g;
		// The player's label starts 13 pixels right of the square's centre, with its baseline at
		// the square's top edge.
		Point2D loc = new Point2D.Float(x+radius*2+3, y-radius);
		TextLayout layout = new TextLayout(ps.getLeader().getName(), g.getFont(), g2d.getFontRenderContext());
		int cellspacing = 2;
		Rectangle2D bounds = layout.getBounds();
		bounds.setRect(
			bounds.getX() + loc.getX() - cellspacing, 
			bounds.getY() + loc.getY() - cellspacing, 
			bounds.getWidth() + 2 * cellspacing, 
			bounds.getHeight() + 2 * cellspacing
		);
		g.setColor(Color.LIGHT_GRAY);
		g2d.fill(bounds);
		g.setColor(Color.RED);
		layout.draw(g2d, (float)loc.getX(), (float)loc.getY());
	}
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		paintMilestone(g,startMilestone);
		// Players come from the values of the dynamic data's stat list and are painted after the
		// milestones, so their markers sit on top.
		PlayerStats[] allPlayers = (PlayerStats[]) runner.getDynamicData().getStatList().values().toArray(new PlayerStats[0]);
		for (int i=0;i<allPlayers.length;i++)
			paintPlayer(g,allPlayers[i]);
	}
}
