/*
 * Checks single rules on a GameRunner built for the player Rita on day one with a null last
 * argument, rebuilt before each test with me as her stats. Some tests call the runner's methods
 * directly; others press the buttons and keys of the store, the hunt and the river. A step that
 * raises a modal dialog is posted to the event thread, so the test thread stays free to answer it.
 * Random rolls are pinned with probabilities of 1.0, or repeated until the wanted outcome comes
 * up.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The rules the jobs rest on, through a game runner with no server behind it. */
class RulesTest {
	/**
	 * The tests rely on the runner reading this same me object from the stat list, so changes made
	 * through me reach the runner and the runner's changes show in me.
	 */
	GameRunner runner;
	PlayerStats me;

	@BeforeEach
	void setUp() {
		StaticGameData sd = new StaticGameData("oregon_trail");
		DynamicData dd = new DynamicData();
		dd.setTrailDays(1);
		me = new PlayerStats(sd);
		dd.getStatList().put("Rita", me);
		Ui.onEdt(() -> runner = new GameRunner("Rita", sd, dd, null));
	}

	/** Runs the step on the event thread and answers the dialogs it brings up. */
	void run(Runnable step, String dialog) {
		// Posting the step instead of running it in place keeps the test thread free to answer the
		// modal dialog that the step raises.
		SwingUtilities.invokeLater(step);
		Ui.answer(dialog, "OK");
	}

	void kill(Person p) {
		// A death probability of 1.0 lets the test expect the death dialog from killer's roll.
		p.setDeathProb(1.0);
		run(() -> runner.killer(p), "has died");
	}

	@Test
	void travelDistanceGoesByPaceAndOxen() {
		// Steady pace gives 7 miles for the first ox and 1 for each other, so 3 oxen give 9.
		// Strenuous doubles that to 18 and grueling triples it to 27, while no oxen give 0 even at
		// grueling.
		assertEquals(7, runner.calcTravelDistance("steady", 1));
		assertEquals(9, runner.calcTravelDistance("steady", 3));
		assertEquals(18, runner.calcTravelDistance("strenuous", 3));
		assertEquals(27, runner.calcTravelDistance("grueling", 3));
		assertEquals(0, runner.calcTravelDistance("grueling", 0));
	}

	@Test
	void sicknessComesMoreOftenOnHardRationsAndPace() {
		SickEvent sick = new SickEvent("is sick", 0.1);
		sick.setCurrentProbability(me.getPRations(), me.getPPace());
		assertEquals(0.1, sick.getCurrentProbability(), 1e-9, "filling and steady by default");
		sick.setCurrentProbability("meager", "strenuous");
		// The harder pairs expect two and three times the base 0.1, and the 1e-9 tolerance covers
		// floating-point error in those values.
		assertEquals(0.2, sick.getCurrentProbability(), 1e-9);
		sick.setCurrentProbability("bare bones", "grueling");
		assertEquals(0.3, sick.getCurrentProbability(), 1e-9);
	}

	@Test
	void eatingGoesByRationsAndTheLiving() {
		me.setPFood(100);
		Ui.onEdt(runner::eat);
		assertEquals(100 - 5 * 3, me.getPFood(), "filling by default, five eaters");
		kill(me.getPMember(2));
		kill(me.getLeader());
		assertEquals(1, me.getMemsDead(), "the leader is not one of the four");
		me.setPRations("meager");
		Ui.onEdt(runner::eat);
		// After the deaths of member 2 and the leader, memsDead is 1. The expected use on meager
		// is then 4 eaters at 2 lb, 85 − 8 = 77, so the eater count follows five minus memsDead.
		assertEquals(85 - 4 * 2, me.getPFood());
		me.setPRations("bare bones");
		Ui.onEdt(runner::eat);
		// Bare bones takes 1 lb from each of the same 4 eaters, leaving 73.
		assertEquals(77 - 4, me.getPFood());
		me.setPFood(3);
		// With 3 lb left against the 4 lb wanted, food stops at 0 rather than going below it, and
		// the out-of-food message comes up.
		run(runner::eat, "You are out of food.");
		assertEquals(0, me.getPFood());
	}

	/** Rolls a sickness that always strikes until the leader falls sick; with no oxen, no ox can. */
	void leaderFallsSick() {
		SickEvent sick = new SickEvent("is sick", 1.0);
		me.getLeader().setSick(false);
		// The roll runs off the test thread because the leader's sickness brings up a dialog that
		// the test thread must answer. A sickness that lands on anyone but the leader just repeats
		// the loop.
		Thread roll = new Thread(() -> {
			while (!me.getLeader().getSick())
				sick.run(me);
		});
		roll.setDaemon(true); // a roll that never ends fails this test and holds up no other
		roll.start();
		Ui.answer("leader got sick", "OK");
		// Waiting for the thread to end makes sure the leader is marked sick before the caller
		// checks anything.
		Ui.until("the roll's end", () -> !roll.isAlive());
	}

	@Test
	void sicknessTurnsToTheLeaderWhenNoMemberIsWell() {
		for (Person p : me.getPMembers()) {
			p.setSick(true);
			p.setDeathProb(0.5);
		}
		leaderFallsSick();
		for (Person p : me.getPMembers())
			assertEquals(0.5, p.getDeathProb(), "all four sick: nobody among them is picked");
		for (int i = 0; i < 3; i++)
			kill(me.getPMember(i));
		leaderFallsSick(); // three dead and the fourth sick
		assertTrue(me.getPMember(3).getSick());
		kill(me.getPMember(3));
		assertEquals(4, me.getMemsDead());
		// Once all four members are dead, memsDead counts 4 and the leader is still the one who
		// falls sick.
		leaderFallsSick();
	}

	@Test
	void scoreGoesByGoodsHealthAndPlayerType() {
		me.setPlayerType("Farmer");
		me.setPMoney(403);
		me.setPFood(100);
		me.setPAmmo(50);
		me.setPClothes(2);
		me.setPPart1(1);
		me.getPMovers()[0] = 2;
		// Health steps down from Very Good with everyone well, to Good for a sick leader alone, to
		// Poor for one sick member and one dead, and to Very Poor once all four members are dead.
		assertEquals("Very Good", runner.partyHealth());
		me.getLeader().setSick(true);
		assertEquals("Good", runner.partyHealth(), "a sick leader");
		me.getLeader().setSick(false);
		me.getPMember(0).setSick(true);
		me.getPMember(1).setIsDead(true);
		assertEquals("Poor", runner.partyHealth());
		// For a Farmer the test expects the summed points times 3, tallied while member 0 is sick
		// and member 1 is dead.
		assertEquals((50 + 4 + 2 + 4 + 3 + 8 + 80 + 300) * 3, runner.tallyPoints());
		for (Person p : me.getPMembers())
			p.setIsDead(true);
		assertEquals("Very Poor", runner.partyHealth());
	}

	@Test
	void theStoreKeepsItsLimits() {
		me.setPMoney(100);
		TradeGUI store = new TradeGUI(runner, false);
		List<AbstractButton> buttons = Ui.all(store, AbstractButton.class);
		// Buttons are picked by their position in the store: index 3 buys a wheel, 7 sells food
		// and 13 sells oxen.
		AbstractButton buyWheel = buttons.get(3);
		for (int i = 0; i < 3; i++)
			Ui.onEdt(buyWheel::doClick);
		assertEquals(3, me.getPPart1());
		// Three wheels at $10 each take the money from 100 to 70. The fourth click is refused, and
		// both the part count and the money stay where they were.
		assertEquals(70.0, me.getPMoney());
		run(buyWheel::doClick, "Max number of parts");
		assertEquals(3, me.getPPart1());
		run(buttons.get(7)::doClick, "Nothing to sell!"); // no food to sell
		me.getPMovers()[0] = 2;
		Ui.onEdt(buttons.get(13)::doClick); // sell the pair of oxen
		assertEquals(0, me.getPMovers()[0]);
		// Selling the pair of oxen returns $40, taking the money from 70 to 110, and empties the
		// ox count.
		assertEquals(110.0, me.getPMoney());
	}

	@Test
	void huntingShotsNeedBulletsAndStopAtTrees() {
		me.setPAmmo(1);
		Hunting hunt = new Hunting(runner);
		hunt.setHG(new HuntingGround(true));
		Hunter hunter = hunt.getHG().getPlayer();
		// The tree stands 100 to the hunter's left, with its height of 120 given before its width
		// of 75 as Piece takes them, and it lies in the shot's path within the ten ticks that
		// follow.
		hunt.getHG().getObstacles().add(new Obstacle(hunter.getX() - 100, hunter.getY(), 120, 75, HuntingConstants.TREE));
		hunt.act(' ');
		assertTrue(hunt.getHG().getBullet() != null);
		hunt.act(' '); // one bullet in flight at a time
		for (int i = 0; i < 10; i++)
			hunt.actionPerformed();
		assertNull(hunt.getHG().getBullet(), "the tree stops it");
		assertEquals(0, hunt.getMeat());
		hunt.act(' ');
		// The single bullet was spent on the first shot, so the third press fires nothing.
		assertNull(hunt.getHG().getBullet(), "no bullets left");
	}

	@Test
	void aFordAtFourFeetSinks() {
		me.setPMoney(1000);
		Ui.onEdt(() -> { // on the way to the river, so that the main screen asks nothing
			me.setNextMilestone(Ui.milestone(runner.getStaticData().getStartLoc(), "Kansas River Crossing"));
			me.setMilesLeftTillNextMilestone(50);
		});
		RiverTravelPanel river = null;
		String depth = "";
		// Matching " 4 feet" with its leading space keeps a depth such as 14 feet from counting.
		while (!depth.contains(" 4 feet")) { // the depth is rolled: the ferry until it is four feet
			RiverTravelPanel panel = new RiverTravelPanel(runner);
			river = panel;
			// Posted because travel raises a modal river question that the test thread answers.
			// Each round makes a new panel, and the last one made is the one that fords.
			SwingUtilities.invokeLater(panel::travel);
			Ui.until("the river", () -> Ui.pane("The Kansas River is") != null);
			depth = String.valueOf(Ui.pane("The Kansas River is").getMessage());
			Ui.answer("The Kansas River is", depth.contains(" 4 feet") ? "Ford" : "Ferry");
		}
		RiverTravelPanel forded = river;
		Ui.until("fording at four feet sinks", () -> !Ui.all(forded, CrossSinkPanel.class).isEmpty());
		((Timer) Ui.field(Ui.all(forded, CrossSinkPanel.class).get(0), "t")).stop();
	}

	@Test
	void theColumbiaSinksOrSweepsAnUnsteeredRaft() {
		me.setPFood(101);
		me.setPAmmo(40);
		me.getPMovers()[0] = 4;
		Ui.onEdt(runner::goRiding);
		RiverFrame frame = Ui.window(RiverFrame.class);
		RiverCrossing rc = ((RiverPanel) frame.getContentPane()).getRC();
		Ui.key(frame, ' ');
		Ui.onEdt(() -> {
			// The loop runs the ticks on the event thread until the raft leaves state 1, so the
			// outcome comes from the unsteered drift alone.
			while (rc.getState() == 1)
				rc.actionPerformed(); // the timer's ticks, without the wait
		});
		int state = rc.getState();
		Ui.key(frame, ' ');
		Ui.answer("Unable to send PlayerStats", "OK"); // no server behind this runner
		if (state == RiverConstants.SUNK) {
			// 101 halves to 50 by integer division, and 40 halves to 20.
			assertEquals(50, me.getPFood(), "half the supplies");
			assertEquals(20, me.getPAmmo());
			assertEquals(1, me.getPMovers()[0]);
		} else {
			assertEquals(RiverConstants.FELL, state);
			assertTrue(me.getLeader().getIsDead());
		}
		// Whichever way the river ends, the frame must be disposed once the second key is handled.
		assertTrue(!frame.isDisplayable());
	}
}
