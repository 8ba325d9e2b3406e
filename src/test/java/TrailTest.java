/*
 * Plays one single-player game as Ann the Carpenter through fifteen ordered tests that share one
 * static runner. Each test starts from the party, date, money and screen that the test before it
 * left. Tests press the game's buttons and keys, wait for the day to settle, then read the stats,
 * and the test thread answers dialogs raised on the event thread. The high-score file is deleted
 * before the game and again before the last test, so the scores checked come only from this run.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * One single-player game, started from the launcher as a player starts it, played job by job down
 * the trail: the store, a day's travel, pace, rest, trade, hunt, map, supplies, the game menu, a
 * river, The Dalles and the end.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class TrailTest {
	/**
	 * Set once in start and never replaced, so a failed test leaves the game where it stopped and
	 * the later tests go on from that point.
	 */
	static GameRunner runner;

	static PlayerStats me() {
		// Read on each call rather than kept, because the player data the runner returns may be a
		// different object after a day. The hunt test holds the object from before the day so it
		// can check that one.
		return runner.getPlayerData();
	}

	static void buy(TradeGUI store, int row, int times) {
		List<AbstractButton> buys = Ui.all(store, AbstractButton.class);
		// Only the buttons labelled buy remain, so row indexes the goods in store order: 0 is
		// food, 1 clothes, 2 bullets and 6 oxen, as the callers' counts show.
		buys.removeIf(b -> !b.getText().equals("buy"));
		for (int i = 0; i < times; i++) {
			SwingUtilities.invokeLater(buys.get(row)::doClick); // may bring up a message
			// The empty task on the event thread runs after the posted click, so each click has
			// finished before the next one is posted. Posting the click, rather than clicking in
			// place, lets any message it raises wait without blocking the test thread.
			Ui.onEdt(() -> { });
		}
	}

	@BeforeAll
	static void start() {
		Ui.trapExit();
		// A file left from an earlier run could change which scores reach the top ten when the
		// game ends.
		new File("HighScores.xml").delete();
		runner = Ui.newGame("Ann", "Carpenter");
		// These tests do not test the day's random events: one that does nothing stands for them all.
		List<RandomEvent> events = (List<RandomEvent>) Ui.field(Ui.field(runner, "ed"), "events");
		events.clear();
		events.add(new RandomEvent("", 0) {
			public void run(PlayerStats ps) {
			}
		});
	}

	@Test
	@Order(1)
	void newGameRunsThroughTheLocalServerToTheStore() {
		// The new game must have started a thread named gameServerThread, looked up among all live
		// threads.
		assertTrue(Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("gameServerThread")));
		assertEquals(800.0, me().getPMoney());
		assertEquals("Ann", me().getLeader().getName());
		assertEquals("Independence", me().getNextMilestone().getName());
		TradeGUI store = Ui.window(TradeGUI.class);
		buy(store, 0, 50); // 500 lb of food at $2 the 10 lb
		buy(store, 2, 5); // 100 bullets
		buy(store, 1, 10);
		for (int row = 3; row <= 5; row++)
			buy(store, row, 3);
		buy(store, 6, 3); // 6 oxen at $40 the pair
		// From 800 come 100 for 50 buys of food, 10 for 5 of bullets, 100 for 10 of row 1, 90 for
		// nine buys over rows 3 to 5 and 120 for three pairs of oxen, leaving 380.
		assertEquals(800.0 - 100 - 10 - 100 - 90 - 120, me().getPMoney());
		assertEquals(6, me().getPMovers()[0]);
		Ui.click(store, "done");
		// Settling waits for day 1 at trail position 0 with travel on enabled, so the next test
		// finds the main screen ready.
		Ui.settle("first day", () -> me().getTrailPos() == 0 && runner.getDynamicData().getTrailDays() == 1
			&& Ui.button(Ui.game(), "travel on").isEnabled());
	}

	@Test
	@Order(2)
	void travelOnAtTheChosenPaceAndRations() {
		// On the main screen the second combo box sets the pace and the first sets the rations, as
		// the asserts that follow confirm.
		Ui.onEdt(() -> Ui.all(Ui.game(), JComboBox.class).get(1).setSelectedItem("strenuous"));
		Ui.onEdt(() -> Ui.all(Ui.game(), JComboBox.class).get(0).setSelectedItem("meager"));
		assertEquals("strenuous", me().getPPace());
		assertEquals("meager", me().getPRations());
		String date = runner.getDynamicData().getDateString();
		int food = me().getPFood();
		Ui.onEdt(() -> {
			me().getPMember(3).setIsDead(true); // as a death leaves it
			me().setMemsDead(1);
			makeAnOxSick(); // the stats now hold a list
		});
		assertEquals(2 * 12, runner.calcTravelDistance("strenuous", me().getPMovers()[0])); // 7 miles for the first ox, 1 for each other
		Ui.turn("travel on");
		// The day covers the 24 miles computed before it, and they show both in the trail position
		// and in the miles left to the next milestone.
		assertEquals(24, me().getTrailPos());
		assertEquals(102 - 24, me().getMilesLeftTillNextMilestone());
		assertFalse(date.equals(runner.getDynamicData().getDateString()));
		assertEquals(food - 4 * 2, me().getPFood(), "meager rations: two pounds for each of the living");
		assertEquals("Fair", ((JTextField) Ui.field(Ui.game(), "healthField")).getText());
		Ui.onEdt(TrailTest::healTheOxen); // a sick ox may die on any later day
	}

	static void makeAnOxSick() { // as SickEvent does
		me().getPMDying().add(0.2);
		me().getPMovers()[1]++;
	}

	static void healTheOxen() {
		me().getPMDying().clear();
		me().getPMovers()[1] = 0;
	}

	@Test
	@Order(3)
	void atAForkThePlayerPicksThePath() {
		Ui.arrive(runner, "South Pass");
		Ui.until("the landmark's screen", () -> !Ui.all(Ui.game(), OtherPanel.class).isEmpty());
		int pos = me().getTrailPos();
		// The day's miles are computed before the click, from the same pace and oxen the day will
		// use, so the miles left can be checked once the branch is taken.
		int miles = runner.calcTravelDistance(me().getPPace(), me().getPMovers()[0]);
		Ui.click(Ui.game(), "travel on");
		// closing the dialog without a choice asks again
		Ui.until("the paths", () -> Ui.pane("Which path would you like to take?") != null);
		Window paths = SwingUtilities.getWindowAncestor(Ui.pane("Which path would you like to take?"));
		// Dispatched on the event thread as a press of the dialog's close box would be, and it
		// must not count as a choice.
		Ui.onEdt(() -> paths.dispatchEvent(new WindowEvent(paths, WindowEvent.WINDOW_CLOSING)));
		Ui.answer("Which path would you like to take?", "To the Fort Bridger");
		Ui.settle("the day", () -> me().getTrailPos() > pos && Ui.button(Ui.game(), "travel on").isEnabled());
		assertEquals("Fort Bridger", me().getNextMilestone().getName());
		assertEquals(125 - miles, me().getMilesLeftTillNextMilestone());
	}

	@Test
	@Order(4)
	void restLetsDaysPassWithoutTravel() {
		int days = runner.getDynamicData().getTrailDays();
		int pos = me().getTrailPos();
		Ui.click(Ui.game(), "rest");
		ChooseRestTime rest = Ui.window(ChooseRestTime.class);
		// The rest dialog's only combo box picks the number of days by its text.
		Ui.onEdt(() -> Ui.all(rest, JComboBox.class).get(0).setSelectedItem("2 days"));
		Ui.click(rest, "OK");
		Ui.settle("two days of rest", () -> runner.getDynamicData().getTrailDays() >= days + 2
			&& Ui.button(Ui.game(), "travel on").isEnabled());
		assertEquals(pos, me().getTrailPos());
	}

	@Test
	@Order(5)
	void tradeAwayFromAFortIsOneOffer() {
		int days = runner.getDynamicData().getTrailDays();
		Ui.click(Ui.game(), "trade");
		// Away from a fort the trade is a single offer, checked by the text of the question, and
		// no store window opens.
		assertTrue(Ui.answer("Would you like to trade", "Yes").contains("to an indian"));
		Ui.settle("a day of trading", () -> runner.getDynamicData().getTrailDays() > days
			&& Ui.button(Ui.game(), "travel on").isEnabled());
		assertTrue(Ui.windows(TradeGUI.class).isEmpty());
	}

	@Test
	@Order(6)
	void tradeAtAFortOpensTheStoreAtItsPrices() {
		Ui.arrive(runner, "Fort Laramie");
		Ui.until("the fort's screen", () -> !Ui.all(Ui.game(), FortPanel.class).isEmpty());
		Ui.click(Ui.game(), "trade");
		TradeGUI store = Ui.window(TradeGUI.class);
		List<JLabel> labels = Ui.all(store, JLabel.class);
		// Fort prices are 1.4 times the base, so clothes at 10 show as 14.0 followed by a dollar
		// sign, and one buy takes 14.0 off the money.
		assertTrue(labels.stream().anyMatch(l -> l.getText().equals(10 * 1.4 + " $")), "clothes at the fort's price");
		double money = me().getPMoney();
		buy(store, 1, 1);
		assertEquals(money - 14.0, me().getPMoney(), 0.001);
		// Money of 1 is too little for clothes at 14.0, so the second buy is refused. The old
		// balance is then restored for the tests that follow.
		Ui.onEdt(() -> me().setPMoney(1));
		buy(store, 1, 1);
		Ui.answer("Not enough $$", "OK");
		Ui.onEdt(() -> me().setPMoney(money - 14.0));
		int days = runner.getDynamicData().getTrailDays();
		Ui.click(store, "done");
		Ui.settle("a day at the store", () -> runner.getDynamicData().getTrailDays() > days
			&& Ui.button(Ui.game(), "travel on").isEnabled());
	}

	@Test
	@Order(7)
	void huntMovesShootsAndBringsBackAtMostAHundredPounds() {
		int food = me().getPFood();
		int ammo = me().getPAmmo();
		Ui.click(Ui.game(), "hunt");
		HuntingFrame frame = Ui.window(HuntingFrame.class);
		Hunting hunt = ((HuntingPanel) frame.getContentPane()).getH();
		Ui.onEdt(() -> {
			hunt.setHG(new HuntingGround(true));
			HuntAnimal buffalo = new HuntAnimal(150, 250, 35, 75, HuntingConstants.BUFFALO);
			buffalo.setDirection(2); // away from the hunter: no collision turns it at random
			hunt.getHG().getAnimals().add(buffalo);
		});
		int x = hunt.getHG().getPlayer().getX();
		// 'd' moves the hunter 2 to the right, and 'a' moves it the other way before the space bar
		// fires at the buffalo.
		Ui.key(frame, 'd');
		assertEquals(x + 2, hunt.getHG().getPlayer().getX());
		Ui.key(frame, 'a');
		Ui.key(frame, ' ');
		Ui.until("a hit", () -> hunt.getMeat() > 0);
		// A buffalo gives 1000 of meat, yet only 100 lb reach the food once the hunt ends.
		assertEquals(1000, hunt.getMeat());
		Ui.key(frame, 'q');
		// 'q' ends the hunt with state 5, and 'o' then leaves the hunt and closes its frame.
		assertEquals(5, hunt.getState());
		int days = runner.getDynamicData().getTrailDays();
		PlayerStats back = me(); // as the hunt leaves it, before the day's events
		Ui.key(frame, 'o');
		Ui.settle("back on the trail", () -> runner.getDynamicData().getTrailDays() > days
			&& Ui.button(Ui.game(), "travel on").isEnabled());
		assertEquals(ammo - 1, back.getPAmmo(), "one shot");
		assertEquals(food + 100, back.getPFood(), "at most 100 lb carried back");
		assertFalse(frame.isDisplayable());
	}

	@Test
	@Order(8)
	void mapShowsTheMilestonesAndThePlayer() {
		Ui.click(Ui.game(), "map");
		BigMapFrame map = Ui.window(BigMapFrame.class);
		BigMapLabel label = Ui.all(map, BigMapLabel.class).get(0);
		// The label is painted into an image of its own size so that single pixels can be read:
		// black at the starting milestone and red at the player's point.
		BufferedImage img = new BufferedImage(label.getWidth(), label.getHeight(), BufferedImage.TYPE_INT_RGB);
		Ui.onEdt(() -> label.paint(img.getGraphics()));
		Point start = label.getMilestoneImageCoords(runner.getStaticData().getStartLoc());
		Point end = label.getMilestoneImageCoords(Ui.milestone(runner.getStaticData().getStartLoc(), "Oregon City"));
		// Screen x grows eastward, so Oregon City, farther west, lies to the left of the start.
		assertTrue(end.x < start.x, "west is on the left");
		assertEquals(Color.BLACK.getRGB(), img.getRGB(start.x, start.y));
		Point me = label.getPlayerImageCoords(me(), new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics());
		assertEquals(Color.RED.getRGB(), img.getRGB(me.x, me.y));
		Ui.onEdt(() -> map.dispatchEvent(new java.awt.event.WindowEvent(map, java.awt.event.WindowEvent.WINDOW_CLOSING)));
		Ui.until("back to the main screen", () -> Ui.game().isShowing());
	}

	@Test
	@Order(9)
	void checkSuppliesShowsTheParty() {
		Ui.click(Ui.game(), "check supplies");
		SupplyGUI supplies = Ui.window(SupplyGUI.class);
		List<JTextField> fields = Ui.all(supplies, JTextField.class);
		Ui.click(supplies, "okay"); // closed first, so that a failure leaves no window over the game
		Ui.until("back to the main screen", () -> Ui.game().isShowing());
		assertEquals("Ann", fields.get(0).getText());
		// Field 6 holds the food with " pounds" after it and field 7 the ox count, alongside the
		// leader's name in field 0.
		assertEquals(me().getPFood() + " pounds", fields.get(6).getText());
		assertEquals("" + me().getPMovers()[0], fields.get(7).getText());
	}

	@Test
	@Order(10)
	void saveGameWritesTheGameAsXml() throws Exception {
		File file = File.createTempFile("trail", ".xml");
		// A sick ox gives the save a non-empty dying list, which must come back equal after the
		// file is read.
		Ui.onEdt(TrailTest::makeAnOxSick);
		Ui.click(Ui.game(), "game...");
		GameMenu menu = Ui.window(GameMenu.class);
		Ui.click(menu, "Save Game");
		Ui.chooseFile(file);
		Ui.answer("Game Saved!", "OK");
		GameStartedAction saved = (GameStartedAction) OUtils.xmlToObj(new FileInputStream(file));
		assertEquals("Ann", saved.getPlayerName());
		assertEquals(runner.getDynamicData().getTrailDays(), saved.getDynamicData().getTrailDays());
		PlayerStats stats = (PlayerStats) saved.getDynamicData().getStatList().get("Ann");
		assertEquals(me().getPFood(), stats.getPFood());
		assertEquals(me().getNextMilestone().getName(), stats.getNextMilestone().getName());
		assertEquals(me().getPMDying(), stats.getPMDying());
		// The ox is healed straight away so that it cannot die on a later day and change the
		// numbers.
		Ui.onEdt(TrailTest::healTheOxen);
		Ui.click(menu, "Save Game");
		Ui.chooseFile(null); // a cancelled dialog saves nothing
		assertTrue(Ui.pane("Game Saved!") == null);
	}

	@Test
	@Order(11)
	void highScoresShowTheTopTen() {
		// p1 to p11 get 100 to 1100, so the top ten run from 1100 down to 200, and 50 cannot join
		// them even through a new HighScores, which shows the scores are kept between instances.
		HighScores scores = new HighScores();
		for (int i = 1; i <= 11; i++)
			scores.addScore("p" + i, i * 100);
		assertFalse(new HighScores().addScore("low", 50), "below the tenth score");
		Ui.click(Ui.window(GameMenu.class), "High Scores");
		HighScoreView view = Ui.window(HighScoreView.class);
		List<JLabel> labels = Ui.all(view, JLabel.class);
		// There is one label besides a name label and a score label for each of the ten rows. Row
		// k's name is label 2k − 1, so row 10, p2, is label 19.
		assertEquals(1 + 2 * 10, labels.size());
		assertEquals("p11", labels.get(1).getText());
		assertEquals("1100", labels.get(2).getText());
		assertEquals("p2", labels.get(19).getText());
		Ui.click(view, "Okay");
		// Deleted so that the final test's score goes into an empty table.
		new File("HighScores.xml").delete();
	}

	@Test
	@Order(12)
	void aboutShowsTheLogosAndTheText() {
		Ui.click(Ui.window(GameMenu.class), "About");
		AboutView about = Ui.window(AboutView.class);
		assertEquals(2, Ui.all(about, LogoPanel.class).size());
		assertTrue(Ui.all(about, JTextArea.class).get(0).getText().startsWith("Oregon Trail, a game for the TrailBlazer engine."));
		Ui.click(about, "Okay");
		Ui.click(Ui.window(GameMenu.class), "done");
		Ui.until("back to the main screen", () -> Ui.game().isShowing());
	}

	@Test
	@Order(13)
	void riverCrossingByFerry() {
		// With 3 dollars the ferry cannot be paid. At 20 it can, and the fare of 5 leaves 15.
		Ui.onEdt(() -> me().setPMoney(3));
		Ui.arrive(runner, "Kansas River Crossing");
		Ui.answer("The Kansas River is", "Ferry");
		// a ferry that can't be paid for is asked again
		Ui.until("asked again", () -> Ui.pane("The Kansas River is") != null);
		Ui.onEdt(() -> me().setPMoney(20));
		Ui.answer("The Kansas River is", "Ferry");
		Ui.until("the ferry paid", () -> me().getPMoney() == 15.0);
		Ui.until("the crossing", () -> !Ui.all(Ui.game(), FordCrossPanel.class).isEmpty());
	}

	@Test
	@Order(14)
	void theDallesAsksAgainForAnUnpaidFerryThenRaftsOnce() {
		Ui.until("across the river", () -> Ui.button(Ui.game(), "travel on").isEnabled());
		Ui.turn("travel on");
		Ui.until("on the trail", () -> !Ui.all(Ui.game(), MovingPanel.class).isEmpty());
		// With 5 dollars the 10-dollar ferry is refused and the money is kept, so the raft is
		// chosen next.
		Ui.onEdt(() -> me().setPMoney(5));
		Ui.arrive(runner, "The Dalles");
		Ui.answer("Pick your path", "Pay 10 dollars for a ferry");
		Ui.until("asked again", () -> Ui.pane("Pick your path") != null);
		assertEquals(5.0, me().getPMoney());
		Ui.answer("Pick your path", "Raft down the Columbia River");
		RiverFrame river = Ui.window(RiverFrame.class);
		Ui.sleep(1500);
		assertEquals(null, Ui.pane("Pick your path"));
		// After the pause exactly one river frame and no path question may remain, which shows the
		// choice was taken only once.
		assertEquals(1, Ui.windows(RiverFrame.class).size());
		assertEquals("Oregon City", me().getNextMilestone().getName());
		RiverCrossing rc = ((RiverPanel) river.getContentPane()).getRC();
		Ui.key(river, ' ');
		assertEquals(1, rc.getState());
		int y = rc.getRiver().getPlayer().getY();
		Ui.key(river, 'a');
		// Each 'a' moves the raft up by 4, and repeating it steers the raft until it reaches state
		// 3.
		assertEquals(y - 4, rc.getRiver().getPlayer().getY());
		while (rc.getState() == 1)
			Ui.key(river, 'a'); // steer to the bank
		assertEquals(3, rc.getState(), "banked");
		int food = me().getPFood();
		Ui.key(river, ' ');
		Ui.until("the end of the trail", () -> Ui.exitStatus != null || Ui.pane("Congratulations") != null);
		// Banking costs a quarter of the food, computed as food * 3 / 4 in integer arithmetic, and
		// leaves one ox.
		assertEquals(food * 3 / 4, me().getPFood(), "a quarter of the supplies lost");
		assertEquals(1, me().getPMovers()[0]);
		Ui.settle("the end", () -> Ui.exitStatus != null);
		// Cleared so that the last test can see its own exit.
		Ui.exitStatus = null;
	}

	@Test
	@Order(15)
	void travelOnAtTheEndOfTheTrailScoresAndEnds() throws Exception {
		new File("HighScores.xml").delete();
		Ui.arrive(runner, "Oregon City");
		// The score is taken before travel on so that the end message can be checked for it.
		int score = runner.tallyPoints();
		Ui.click(Ui.game(), "travel on");
		String message = Ui.answer("You Made it to Oregon", "OK");
		assertTrue(message.contains("your score is: " + score), message);
		Ui.answer("You made it to the top ten!", "OK");
		Ui.answer("Thanks for playing", "OK");
		Ui.until("exit", () -> Ui.exitStatus != null);
		assertEquals(0, Ui.exitStatus);
		// The high-score file is read back as an array of ScoreRecord, with Ann first at the score
		// taken before the end.
		ScoreRecord[] top = (ScoreRecord[]) OUtils.xmlToObj(new FileInputStream("HighScores.xml"));
		assertEquals("Ann", top[0].getPlayerName());
		assertEquals(score, top[0].getScore());
	}
}
