import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.JList;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/**
 * A network game on loopback: one launcher hosts, a second one in the same JVM connects, and the
 * server holds each day until both players have ended their turn.
 */
class NetworkTest {
	/** A second player's launcher, as a second instance of the program opens it. */
	static StartGUI secondLauncher() {
		Ui.onEdt(() -> new StartGUI(new Controller()));
		return Ui.window(StartGUI.class);
	}

	/** Connects from a new launcher under the name, as ConnectGameGUI asks for it. */
	static void connect(String name, int port) {
		Ui.click(secondLauncher(), "Connect..");
		Ui.answer("You will not be able to joing", "OK");
		ConnectGameGUI connect = Ui.window(ConnectGameGUI.class);
		List<JTextField> fields = Ui.all(connect, JTextField.class);
		assertEquals("127.0.0.1", fields.get(0).getText());
		Ui.type(fields.get(1), "" + port);
		Ui.type(fields.get(3), name);
		Ui.click(connect, "Connect");
		Ui.window(WaitingGUI.class);
	}

	static void startWhenBothAreListed() {
		HostingGUI hosting = Ui.window(HostingGUI.class);
		JList list = Ui.all(hosting, JList.class).get(0);
		Ui.until("both players listed", () -> list.getModel().getSize() == 2);
		Ui.click(hosting, "Start");
	}

	@Test
	void hostConnectAndPlayTurnsTogether() {
		Ui.trapExit();
		OregonTrail.main(new String[0]);
		Ui.click(Ui.window(StartGUI.class), "Host new game");
		Ui.answer("Leave too early", "OK");
		Ui.click(Ui.window(ChooseType.class), "OK");
		ChooseNameGUI names = Ui.window(ChooseNameGUI.class);
		Ui.type(Ui.all(names, JTextField.class).get(0), "Hal");
		Ui.click(names, "Ok");
		HostGameGUI host = Ui.window(HostGameGUI.class);
		Ui.type(Ui.all(host, JTextField.class).get(0), "17555");
		Ui.click(host, "Start");
		Ui.window(HostingGUI.class);

		connect("Joe", 17555);
		startWhenBothAreListed();
		Ui.answer("The money you start with", "OK");
		Ui.answer("The money you start with", "OK");
		GameRunner hal = Ui.runner("Hal");
		GameRunner joe = Ui.runner("Joe");
		Ui.until("both parties", () -> Ui.windows(ChooseCharacterGUI.class).size() == 2);
		for (ChooseCharacterGUI party : Ui.windows(ChooseCharacterGUI.class)) {
			Ui.click(party, "Ok");
			Ui.answer("First you must buy", "OK");
		}
		assertEquals(400.0, hal.getPlayerData().getPMoney());
		assertEquals(400.0, joe.getPlayerData().getPMoney());
		assertTrue(Ui.windows(WaitingGUI.class).isEmpty());

		// the first to end the turn waits for the other
		Ui.click((TradeGUI) hal.getGui(), "done");
		Ui.sleep(1500);
		assertEquals(0, hal.getDynamicData().getTrailDays());
		assertTrue(!Ui.button(Ui.game(), "travel on").isEnabled() || Ui.game() != hal.getGui());
		Ui.click((TradeGUI) joe.getGui(), "done");
		Ui.settle("the day for both", () -> hal.getDynamicData().getTrailDays() == 1 && joe.getDynamicData().getTrailDays() == 1);
		for (GameRunner r : new GameRunner[] { hal, joe }) {
			assertEquals(2, r.getDynamicData().getStatList().size(), "every player's stats, for the map");
			assertEquals("Joe", ((PlayerStats) r.getDynamicData().getStatList().get("Joe")).getLeader().getName());
		}
	}
}
