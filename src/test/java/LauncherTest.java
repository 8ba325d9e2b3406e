/*
 * Checks the launcher that OregonTrail.main opens: its title, logo and six buttons, and the quit
 * question from both the Quit button and the window's close box. It also checks that a failed
 * connect or a failed host ends in an error message, a new launcher and no waiting window. Windows
 * left open by an earlier test are disposed before each test, so a lookup by class finds only this
 * test's windows.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The launcher window and quitting the program from it. */
class LauncherTest {
	@BeforeEach
	void closeTheWindowsLeftOpen() {
		Ui.onEdt(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
		});
	}

	@Test
	void startShowsTheLauncherAndQuitAsksFirst() {
		Ui.trapExit();
		OregonTrail.main(new String[0]);
		StartGUI start = Ui.window(StartGUI.class);
		assertEquals("TrailBlazer Engine", start.getTitle());
		assertEquals(1, Ui.all(start, LogoPanel.class).size());
		for (String text : new String[] { "New Game", "Load Game", "Quit", "Host new game", "Connect..", "Resume hosting" })
			assertTrue(Ui.button(start, text).isShowing(), text);

		Ui.click(start, "Quit");
		Ui.answer("Do you really want to quit?", "No");
		assertNull(Ui.exitStatus);
		assertTrue(start.isShowing());

		// closing the first window asks the same
		SwingUtilities.invokeLater(() -> start.dispatchEvent(new WindowEvent(start, WindowEvent.WINDOW_CLOSING)));
		// The close event was posted with invokeLater, so the event thread can block on the modal
		// question while this thread answers Yes.
		Ui.answer("Do you really want to quit?", "Yes");
		Ui.until("exit", () -> Ui.exitStatus != null);
		assertEquals(0, Ui.exitStatus);
	}

	@Test
	void connectingToAHostThatIsNotThereOrDoesNotAnswerSaysSoAndGoesBackToTheLauncher() throws Exception {
		try (ServerSocket mute = new ServerSocket(0)) {
			// This listener accepts one connection only. The first pass of the loop uses port
			// 17999, where the test expects nothing to be listening, so only the second pass
			// reaches it.
			new Thread(() -> {
				try (Socket s = mute.accept()) {
					s.getInputStream().readAllBytes(); // the request, then it hangs up with no answer
				} catch (IOException e) { }
			}).start();
			OregonTrail.main(new String[0]);
			for (int port : new int[] { 17999, mute.getLocalPort() }) {
				StartGUI start = Ui.window(StartGUI.class);
				Ui.click(start, "Connect..");
				Ui.answer("You will not be able to joing", "OK");
				ConnectGameGUI connect = Ui.window(ConnectGameGUI.class);
				Ui.type(Ui.all(connect, JTextField.class).get(1), "" + port);
				Ui.click(connect, "Connect");
				Ui.answer("Unable to start playing the game.", "OK");
				// A failed connect replaces the launcher rather than showing the old one again, so
				// the check needs a single StartGUI that is a different object from start.
				Ui.until("a new launcher", () -> Ui.windows(StartGUI.class).size() == 1 && Ui.windows(StartGUI.class).get(0) != start);
				assertTrue(Ui.windows(WaitingGUI.class).isEmpty());
			}
		}
	}

	@Test
	void hostingOnAPortInUseSaysSoAndLeavesTheLauncherAlone() throws Exception {
		// Started on its own thread before the launcher, this server holds the port first, so the
		// launcher's attempt to host on that same port must fail.
		ONetServer other = new ONetServer(new GameServer(new Controller())); // another host's game
		new Thread(other).start();
		OregonTrail.main(new String[0]);
		StartGUI start = Ui.window(StartGUI.class);
		Ui.click(start, "Host new game");
		Ui.answer("Leave too early", "OK");
		Ui.click(Ui.window(ChooseType.class), "OK");
		Ui.click(Ui.window(ChooseNameGUI.class), "Ok");
		HostGameGUI host = Ui.window(HostGameGUI.class);
		Ui.type(Ui.all(host, JTextField.class).get(0), "" + other.getPort());
		Ui.click(host, "Start");
		Ui.answer("Unable to start hosting.", "OK");
		Ui.until("a new launcher", () -> Ui.windows(StartGUI.class).size() == 1 && Ui.windows(StartGUI.class).get(0) != start);
		// The pause gives any window that the failed host opens late a chance to appear before the
		// final check.
		Ui.sleep(1000);
		assertEquals("StartGUI ", Ui.showing());
	}
}
