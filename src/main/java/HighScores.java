import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

public class HighScores
{  
  private static Comparator scoreComp = new Comparator()
  {
    public int compare(Object o1, Object o2)
    {
      // Higher scores sort first. Equal scores compare as 0, so the stable Collections.sort keeps
      // them in their current order.
      return ((ScoreRecord)o2).getScore()-((ScoreRecord)o1).getScore();
    }//orders records by descending score
  };
  
  private String filePath = "HighScores.xml";
  private File file = new File(filePath);
  /**
   * Loaded once, when the object is built. A missing or unreadable file gives an empty list. The
   * path is relative to the working directory.
   */
  private List scores = readFromDisk();
  
  public HighScores(){}
  
  //sorts and gets top ten
  public List getTopTen()
  {
    Collections.sort(scores, scoreComp);
    // The returned sublist is a view backed by scores, not a copy, and holds at most ten records.
    return scores.subList(0, Math.min(scores.size(), 10));
  }
  
  //reads high scores file
  public List readFromDisk()
  {
    FileInputStream fis = null;
    //Check if file exists; don't worry if it doesn't
    if (file.exists()){
          try{
              fis = new FileInputStream(filePath);
          }catch (FileNotFoundException e){
            System.err.println("Error reading file: " +e);
          }
    }
    //Do nothing with the input stream unless it's read correctly
    ScoreRecord[] scoresFromFile;
    if (fis != null){
      try{
        scoresFromFile = ((ScoreRecord[])OUtils.xmlToObj(fis));
      }catch (Exception e){
        return new Vector();
      }
    }else{
      return new Vector();
    }
    //We got data, so add every element to the list
    //  and return that for the scores list
    List scoreList = new Vector();
    for (int i=0;i<scoresFromFile.length;i++){
      scoreList.add(scoresFromFile[i]);
    }
    return scoreList;
  }
  
    //writes a record to the file
  public boolean addScore(String name, int score)
  {
    ScoreRecord sr = new ScoreRecord(name, score);
    scores.add(sr);
    // The new record goes in last. If it ties the tenth score, it sorts after that record and is
    // cut off.
    scores = getTopTen();//sorts the list and flushes the rabble of the bottom
    ScoreRecord[] scoresArray = (ScoreRecord[])scores.toArray(new ScoreRecord[0]);
    
    try{
      // A failed write is only logged. The in-memory list keeps the new record either way.
      OUtils.objToXML(scoresArray, new FileOutputStream(file));//overwrites the previous scores
    }catch (Exception e){
      System.err.println("error writing high scores file");
    }
    return scores.contains(sr);//returns truth regarding if record is a top ten one
  }
}
