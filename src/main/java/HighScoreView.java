import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows the current top ten at once. The window height follows the number of stored scores.
 */
public class HighScoreView
  extends JFrame
{
  /**
   * With ten scores the frame is 150 by 260 pixels, and the grid has twelve rows: header, ten
   * scores and the button.
   */
  public HighScoreView()
  {
    super("High Scores");
    
    setResizable(false);
    
    // Get high score data model
    ScoreRecord[] highScores = (ScoreRecord[])new HighScores().getTopTen().toArray(new ScoreRecord[0]);
    
    //Size frame accordingly: one row per score plus header, button and margin
    setSize(150, (highScores.length + 3) * 20);
    
    //set layout to dynamic # of rows
    getContentPane().setLayout(new GridLayout(highScores.length + 2, 1));
    
    //Add header label
    getContentPane().add(new JLabel("High Scores", JLabel.CENTER));
    
    //Add score rows
    for (int i=0;i<highScores.length;i++){
      JPanel ppanel = new JPanel(new GridLayout(1, 2));
      ppanel.add(new JLabel(highScores[i].getPlayerName()));
      ppanel.add(new JLabel(""+highScores[i].getScore()));
      getContentPane().add(ppanel);
    }
    
    //Add okay button
    JButton quitButton = new JButton("Okay");
    quitButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Closes only this window; the scores are not touched.
        dispose();
      }
    });
    getContentPane().add(quitButton);
    
    setLocationRelativeTo(null);//centers the frame on the screen
    setVisible(true);
  }
}
