/*
 * Saves a single-player game to a temporary XML file, then loads it from the launcher and checks
 * that the running game resumes its trail days, date, money, food and next milestone. The file
 * chooser is first cancelled to show that the launcher stays. A loaded game must neither ask for a
 * new party nor leave the launcher open.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

/** Loading a saved single-player game from the launcher. */
class LoadGameTest {
	@Test
	void loadGoesOnWhereTheGameWasSaved() throws Exception {
		StaticGameData sd = new StaticGameData("oregon_trail");
		DynamicData dd = new DynamicData();
		dd.setGameDate(new GregorianCalendar(1843, 4, 20));
		dd.setTrailDays(41);
		PlayerStats stats = new PlayerStats(sd);
		stats.getLeader().setName("Lou");
		stats.setPMoney(123);
		stats.setPFood(456);
		stats.setNextMilestone(Ui.milestone(sd.getStartLoc(), "Fort Laramie"));
		stats.setMilesLeftTillNextMilestone(40);
		stats.setMilesInbetween(86);
		dd.getStatList().put("Lou", stats);
		File file = File.createTempFile("saved", ".xml");
		// The saved object is a GameStartedAction under the name Lou, the same key the stats were
		// put under in the stat list.
		OUtils.objToXML(new GameStartedAction(sd, dd, "Lou"), new FileOutputStream(file));

		OregonTrail.main(new String[0]);
		StartGUI start = Ui.window(StartGUI.class);
		Ui.click(start, "Load Game");
		Ui.chooseFile(null); // cancelled: the launcher stays
		Ui.until("the launcher", () -> Ui.chooser() == null && start.isShowing());

		Ui.click(start, "Load Game");
		Ui.chooseFile(file);
		GameRunner runner = Ui.runner("Lou");
		Ui.until("the main screen", () -> Ui.game().isShowing());
		assertEquals(41, runner.getDynamicData().getTrailDays());
		assertEquals("May 20, 1843", runner.getDynamicData().getDateString());
		assertEquals(123.0, runner.getPlayerData().getPMoney());
		assertEquals(456, runner.getPlayerData().getPFood());
		assertEquals("Fort Laramie", runner.getPlayerData().getNextMilestone().getName());
		assertTrue(Ui.windows(ChooseCharacterGUI.class).isEmpty(), "no new party for a loaded game");
		Ui.until("the launcher closed", () -> !start.isDisplayable());
	}
}
