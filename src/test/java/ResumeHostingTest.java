/*
 * Writes a two-player network game to XML, resumes hosting it from the launcher and reconnects Joe
 * through NetworkTest's helpers. Each runner must carry the saved party for its own name, told
 * apart by money, along with the saved type, milestone and trail days. No party-choice window may
 * open.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.jupiter.api.Test;

/** Resuming a saved network game: the players who come back under their names keep their parties. */
class ResumeHostingTest {
	/**
	 * The two parties differ only in leader name and money, so the money a runner ends with shows
	 * whose saved stats it received.
	 */
	static PlayerStats party(StaticGameData sd, String leader, double money) {
		PlayerStats stats = new PlayerStats(sd);
		stats.getLeader().setName(leader);
		stats.setPMoney(money);
		stats.setPlayerType("Banker");
		stats.setNextMilestone(Ui.milestone(sd.getStartLoc(), "Fort Kearney"));
		return stats;
	}

	@Test
	void rejoiningPlayersGoOnWithTheirSavedParties() throws Exception {
		StaticGameData sd = new StaticGameData("oregon_trail");
		DynamicData dd = new DynamicData();
		dd.setTrailDays(20);
		dd.getStatList().put("Hal", party(sd, "Hal", 111));
		dd.getStatList().put("Joe", party(sd, "Joe", 222));
		File file = File.createTempFile("network", ".xml");
		// The save is made under Hal, so the resumed host plays Hal, and Joe must connect under
		// the name his stats are saved under.
		OUtils.objToXML(new GameStartedAction(sd, dd, "Hal"), new FileOutputStream(file));

		Ui.trapExit();
		OregonTrail.main(new String[0]);
		Ui.click(Ui.window(StartGUI.class), "Resume hosting");
		Ui.answer("All Players from the saved game must connect", "OK");
		Ui.chooseFile(file);
		Ui.window(HostingGUI.class);
		NetworkTest.connect("Joe", 17432);
		NetworkTest.startWhenBothAreListed();

		GameRunner joe = Ui.runner("Joe");
		GameRunner hal = Ui.runner("Hal");
		// The pause gives any party-choice window time to open before the check that none did.
		Ui.sleep(1000);
		assertTrue(Ui.windows(ChooseCharacterGUI.class).isEmpty(), "no new parties");
		assertEquals(222.0, joe.getPlayerData().getPMoney());
		assertEquals("Banker", joe.getPlayerData().getPlayerType());
		assertEquals("Fort Kearney", joe.getPlayerData().getNextMilestone().getName());
		assertEquals(111.0, hal.getPlayerData().getPMoney());
		assertEquals(20, joe.getDynamicData().getTrailDays());
	}
}
