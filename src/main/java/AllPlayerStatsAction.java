/*
 * Carries a table of every player's stats as a server action, and running it on a PlayerServer
 * stores that table there. Equality and hashing depend only on the table, so two actions holding
 * equal tables compare equal.
 */
import java.util.Hashtable;
import java.util.Objects;

public class AllPlayerStatsAction extends PlayerServerAction {
	private Hashtable allPlayerStats;
	
	public AllPlayerStatsAction() {
	}
	
	public AllPlayerStatsAction(Hashtable allPlayerStatsParam) {
		allPlayerStats = allPlayerStatsParam;
	}
	
	/**
	 * Always returns null; the only effect is the table stored on the server.
	 */
	public Object runMeServer(PlayerServer server) {
		server.setAllPlayerStats(allPlayerStats);
		return null;
	}
	
	public Hashtable getAllPlayerStats() {
		return allPlayerStats;
	}
	public void setAllPlayerStats(Hashtable allPlayerStatsParam) {
		allPlayerStats = allPlayerStatsParam;
	}
	
	public boolean equals(Object obj) {
		if (!(obj instanceof AllPlayerStatsAction))
			return false;

		return Objects.equals(allPlayerStats, ((AllPlayerStatsAction) obj).getAllPlayerStats());
	}

	public int hashCode() {
		return Objects.hashCode(getAllPlayerStats());
	}
}
