/**
 * Value holder for one kind of stock item: name, unit label, beginning price, purchase size, max
 * units, points and point size. Each getter and setter returns or stores the value as given, with
 * no checks. The seven-argument constructor takes the fields in that order, and the no-arg one
 * sets strings to null and numbers to zero.
 */
public class Supply {

  private String name = "unnamed part";

  private String unitString;

  private double beginningPrice;

  private int purchaseSize;

  private int maxUnits;
  
  private int points;

  private int pointSize;
  
  public String getName(){ return name; }

  public void setName(String nName) {name = nName;}

  public String getUnitString() { return unitString; }

  public void setUnitString(String nUnitString) {unitString = nUnitString; }
  
  public double getBeginningPrice() { return beginningPrice; }

  public void setBeginningPrice(double nBegPrice) {beginningPrice = nBegPrice; }

  public int getPurchaseSize() { return purchaseSize; }

  public void setPurchaseSize(int nPurchaseSize) {purchaseSize = nPurchaseSize; }

  public int getMaxUnits() { return maxUnits; }

  public void setMaxUnits (int nMaxUnits) {maxUnits = nMaxUnits; }
  
  public int getPoints() { return points; }

  public void setPoints (int nPoints) {points = nPoints; }
  
  public int getPointSize() { return pointSize; }

  public void setPointSize (int nPointSize) {pointSize = nPointSize; }

  public Supply() {
    // Overrides the field's "unnamed part" default, so a Supply built this way reports a null name
    // until setName is called.
    name = null;
    unitString = null;
    beginningPrice = 0.0;
    purchaseSize = 0;
    maxUnits = 0;
    points = 0;
	pointSize = 0;
  }

  public Supply(String nName, String nUString, double nBPrice, int nPSize, int nMUnits,
  int nPoints, int nPointSize) {
    name = nName;
    unitString = nUString;
    beginningPrice = nBPrice;
    purchaseSize = nPSize;
    maxUnits = nMUnits;
	points = nPoints;
	pointSize = nPointSize;
  }

}
