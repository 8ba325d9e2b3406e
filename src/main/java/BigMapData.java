/*
 * Holds the pixel rectangle a map is drawn within, plus the latitude and longitude span that
 * rectangle covers; BigMapLabel reads one from map.xml and copies the values out. An instance can
 * be filled field by field through the no-argument constructor and setters, or all at once.
 */
import java.awt.Rectangle;

public class BigMapData {
	private Rectangle drawWithin;
	private double minLat;
	private double maxLat;
	private double minLong;
	private double maxLong;
	
	public BigMapData(){
		
	}
	
	/**
	 * The parameters come in the order min longitude, min latitude, max longitude, max latitude,
	 * which differs from the field order.
	 */
	public BigMapData(Rectangle r, double minLongP, double minLatP, double maxLongP, double maxLatP) {
		setDrawWithin(r);
		setMinLat(minLatP);
		setMaxLat(maxLatP);
		setMinLong(minLongP);
		setMaxLong(maxLongP);
	}
	
	public Rectangle getDrawWithin() {
		return drawWithin;
	}

	public final void setDrawWithin(Rectangle r) {
		drawWithin = r;
	}

	public double getMinLat() {
		return minLat;
	}

	public double getMaxLat() {
		return maxLat;
	}

	public double getMinLong() {
		return minLong;
	}
	
	public double getMaxLong() {
		return maxLong;
	}
	
	public final void setMinLat(double l) {
		minLat = l;
	}

	public final void setMaxLat(double l) {
		maxLat = l;
	}

	public final void setMinLong(double l) {
		minLong = l;
	}
	
	public final void setMaxLong(double l) {
		maxLong = l;
	}


 }
