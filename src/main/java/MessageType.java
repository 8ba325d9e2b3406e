/**
 * Class MessageType
 */
class MessageType
{
   /** Holds value of property iconNum. */
	private int iconNum;

   /** Holds value of property shortStr. */
	private String shortStr;

   /** Holds value of property styleStr. */
	private String styleStr;

   /** Holds value of property title. */
	private String title;

   /**
    * Constructor MessageType
    *
    * @param       iconNumParam int
    * @param       titleParam String
    * @param       shortStrParam String
    * @param       styleParam String
    */
	MessageType(int iconNumParam, String titleParam, String shortStrParam, String styleParam)
	{
		// iconNum is passed directly to JOptionPane as the message type, so it must be one of
		// JOptionPane's message-type constants.
		iconNum = iconNumParam;
		title = titleParam;
		shortStr = shortStrParam;
		styleStr = styleParam;
	}

   /**
    * accessor method for property title
    *
    * @return      String
    */
	public String getTitle()
	{
		return title;
	}

   /**
    * accessor method for property iconNum
    *
    * @return      int
    */
	public int getIconNum()
	{
		return iconNum;
	}

   /**
    * accessor method for property shortStr
    *
    * @return      String
    */
	public String getShortStr()
	{
		return shortStr;
	}

   /**
    * accessor method for property styleStr
    *
    * @return      String
    */
	public String getStyleStr()
	{
		return styleStr;
	}
} // end message type
