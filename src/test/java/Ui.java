import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Drives the game's real windows from the test thread as a player would: it finds the showing
 * windows and dialogs, clicks their buttons and answers their questions on the event thread.
 */
final class Ui {
	static volatile Integer exitStatus;

	private Ui() {
	}

	/** Turns System.exit on the event thread (quit, end of game) into a recorded status. */
	static void trapExit() {
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission p) {
			}

			public void checkExit(int status) {
				if (SwingUtilities.isEventDispatchThread()) {
					exitStatus = status;
					throw new SecurityException("exit " + status);
				}
			}
		});
	}

	static void until(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for " + what + "; showing: " + showing());
			sleep(50);
		}
	}

	static String showing() {
		StringBuilder sb = new StringBuilder();
		for (Window w : Window.getWindows())
			if (w.isShowing()) {
				sb.append(w.getClass().getName()).append(' ');
				for (JOptionPane p : all(w, JOptionPane.class))
					sb.append('"').append(p.getMessage()).append("\" ");
			}
		return sb.toString();
	}

	static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	static <T extends Window> List<T> windows(Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Window w : Window.getWindows())
			if (type.isInstance(w) && w.isShowing())
				found.add(type.cast(w));
		return found;
	}

	/** Waits for a showing window of the given type. */
	static <T extends Window> T window(Class<T> type) {
		until(type.getName(), () -> !windows(type).isEmpty());
		return windows(type).get(0);
	}

	static <T extends Component> List<T> all(Container c, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(all((Container) child, type));
		}
		return found;
	}

	static AbstractButton button(Container c, String text) {
		for (AbstractButton b : all(c, AbstractButton.class))
			if (text.equals(b.getText()))
				return b;
		throw new AssertionError("no button " + text + " in " + c);
	}

	/** Clicks the button on the event thread and does not wait: the click may open a modal dialog. */
	static void click(Container c, String text) {
		AbstractButton b = button(c, text);
		SwingUtilities.invokeLater(b::doClick);
		sleep(100);
	}

	static void type(JTextField field, String text) {
		onEdt(() -> field.setText(text));
	}

	static void onEdt(Runnable r) {
		try {
			SwingUtilities.invokeAndWait(r);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	static JOptionPane pane(String text) {
		for (JDialog d : windows(JDialog.class))
			for (JOptionPane p : all(d, JOptionPane.class))
				if (String.valueOf(p.getMessage()).contains(text))
					return p;
		return null;
	}

	/**
	 * Waits for the dialog whose message holds text and answers it with choice: an item of its list
	 * (then OK) or one of its buttons. Returns the whole message.
	 */
	static String answer(String text, String choice) {
		until("dialog " + text, () -> pane(text) != null);
		JOptionPane p = pane(text);
		String message = String.valueOf(p.getMessage());
		List<JComboBox> lists = all(p, JComboBox.class);
		if (!lists.isEmpty())
			onEdt(() -> lists.get(0).setSelectedItem(choice));
		click(p, lists.isEmpty() ? choice : "OK");
		until("dialog closed " + text, () -> !p.isShowing());
		onEdt(() -> { }); // lets the code that asked go on with the answer
		return message;
	}

	static Object field(Object o, String name) {
		try {
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** The runner behind the showing main screen. */
	static GameRunner runner() {
		until("GameGUI", () -> game() != null);
		return (GameRunner) field(game(), "runner");
	}

	/** The main screen, shown or hidden behind another screen of the game. */
	static GameGUI game() {
		for (Window w : Window.getWindows())
			if (w instanceof GameGUI && w.isDisplayable())
				return (GameGUI) w;
		return null;
	}

	/** A new single-player game, started from the launcher as a player starts it, up to the store. */
	static GameRunner newGame(String name, String type) {
		OregonTrail.main(new String[0]);
		click(window(StartGUI.class), "New Game");
		answer("Leave too early", "OK");
		click(window(ChooseType.class), "OK");
		ChooseNameGUI names = window(ChooseNameGUI.class);
		type(all(names, JTextField.class).get(0), name);
		click(names, "Ok");
		answer("The money you start with", "OK");
		ChooseCharacterGUI party = window(ChooseCharacterGUI.class);
		onEdt(() -> all(party, JComboBox.class).get(0).setSelectedItem(type));
		click(party, "Ok");
		answer("First you must buy", "OK");
		window(TradeGUI.class);
		return runner();
	}

	/** Answers every dialog that comes up with its first choice until cond holds: random events on a turn. */
	static void settle(String what, BooleanSupplier cond) {
		until(what, () -> {
			for (JDialog d : windows(JDialog.class))
				for (JOptionPane p : all(d, JOptionPane.class)) {
					for (AbstractButton b : all(p, AbstractButton.class))
						if (!(b.getParent() instanceof JComboBox)) {
							SwingUtilities.invokeLater(b::doClick);
							break;
						}
					sleep(150);
				}
			if (!cond.getAsBoolean())
				return false;
			sleep(400); // a turn may still be running between two of its dialogs
			return cond.getAsBoolean() && windows(JDialog.class).isEmpty();
		});
	}

	/** Presses a button of the main screen and answers what comes up until the next turn has begun. */
	static void turn(String text) {
		GameRunner r = runner();
		int day = r.getDynamicData().getTrailDays();
		click(game(), text);
		settle("turn", () -> exitStatus != null || (r.getDynamicData().getTrailDays() > day
			&& button(game(), "travel on").isEnabled() && windows(JDialog.class).isEmpty()));
	}

	/** The runner of the named player, when several play in this JVM. */
	static GameRunner runner(String name) {
		until("game of " + name, () -> gameOf(name) != null);
		return gameOf(name);
	}

	private static GameRunner gameOf(String name) {
		for (Window w : Window.getWindows())
			if (w instanceof GameGUI && w.isDisplayable()
				&& name.equals(((GameRunner) field(w, "runner")).getPlayerName()))
				return (GameRunner) field(w, "runner");
		return null;
	}

	static JFileChooser chooser() {
		for (JDialog d : windows(JDialog.class))
			for (JFileChooser fc : all(d, JFileChooser.class))
				return fc;
		return null;
	}

	/** Picks the file in the file dialog that comes up, or cancels it when file is null. */
	static void chooseFile(File file) {
		until("file dialog", () -> chooser() != null);
		JFileChooser fc = chooser();
		onEdt(() -> {
			if (file == null)
				fc.cancelSelection();
			else {
				fc.setSelectedFile(file);
				fc.approveSelection();
			}
		});
	}

	/** The milestone of that name on the trail from m. */
	static Milestone milestone(Milestone m, String name) {
		if (m.getName().equals(name))
			return m;
		if (m.getNextMilestones() != null)
			for (NextMilestoneData n : m.getNextMilestones()) {
				Milestone found = milestone(n.getMilestone(), name);
				if (found != null)
					return found;
			}
		return null;
	}

	/** Puts the party at the milestone, as if it had just arrived there. */
	static void arrive(GameRunner r, String name) {
		onEdt(() -> {
			r.getPlayerData().setNextMilestone(milestone(r.getStaticData().getStartLoc(), name));
			r.getPlayerData().setMilesLeftTillNextMilestone(0);
		});
	}

	/** Presses a key as a keyboard does: the press, then the typed character. */
	static void key(Window w, char c) {
		onEdt(() -> w.dispatchEvent(new KeyEvent(w, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
			KeyEvent.getExtendedKeyCodeForChar(c), c)));
		onEdt(() -> w.dispatchEvent(new KeyEvent(w, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0,
			KeyEvent.VK_UNDEFINED, c)));
	}
}
