/**
 * Holds one player's name and score. The no-argument constructor leaves the name null and the
 * score 0 until the setters fill them.
 */
public class ScoreRecord
{
   private String playerName;
   private int score;
   
   public ScoreRecord() {}
   
   public ScoreRecord(String nameParam, int scoreParam)
   {
      playerName = nameParam;
      score = scoreParam;
   }
   
   public int getScore()
   {
      return score;
   }
   
   public void setScore(int newScore)
   {
      score = newScore;
   }
   
   public String getPlayerName()
   {
      return playerName;
   }
   
   public void setPlayerName(String newPlayerName)
   {
      playerName = newPlayerName;
   }
}
