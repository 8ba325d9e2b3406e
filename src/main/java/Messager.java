import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Class Messager
 */
public class Messager
{
   /** Shared default instance. */
	final static Messager STD = new Messager();

	/**
	 * Each MessageType bundles the dialog icon type, the title and two labels.
	 */
	final static MessageType INFO = new MessageType(JOptionPane.INFORMATION_MESSAGE, "Information Message", "Info", "regularNews");
	final static MessageType ERROR = new MessageType(JOptionPane.ERROR_MESSAGE, "Error Message", "Error", "badNews");

   /**
    * Method send
    *
    * @param       msg String
    * @param       type MessageType
    *
    * @return      void
    */
	void send(String msg, MessageType type)
	{
		// Final copies let the anonymous Runnable capture the arguments.
		final String fmsg = msg;
		final MessageType ftype = type;

		// The dialog is queued on the event dispatch thread, so send works from any thread. It
		// returns at once without waiting for the dialog to close.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				// A null parent shows the dialog with a default frame.
				JOptionPane.showMessageDialog(
					//parent component: null will use default
				null,
					//message to show
				fmsg,
					//title of dialog
				ftype.getTitle(),
					//message type
				ftype.getIconNum());
			}

		});
	}

   /**
    * Method sendInfo
    *
    * @param       msg String
    *
    * @return      void
    */
	public void sendInfo(String msg)
	{
		send(msg, INFO);
	}

   /**
    * Method sendError
    *
    * @param       msg String
    *
    * @return      void
    */
	void sendError(String msg)
	{
		send(msg, ERROR);
	}

   /**
    * Method sendError
    *
    * @param       msg String
    * @param       throwable Throwable
    *
    * @return      void
    */
	void sendError(String msg, Throwable throwable)
	{
		// The throwable is appended through its toString, typically class name and message. A null
		// throwable appears as "null".
		sendError(msg + "\n" + "(Error caught: \"" + throwable + "\")");
	}
}
