import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;

/**********************************************************
 *This frame displays options like save, about, quit,
 *examine high scores, stuff like that
 **********************************************************/


public class GameMenu extends JFrame
{

	private GameRunner runner;	//private instance of the GameRunner

	/**************************************************
	 *@param gr - The data value to initialize the class with.
	 *Constructor method. Grabs's's reference to instance of 
	 *GameRunner necessary to perform tasks. 
	 **************************************************/
	 
	 public GameMenu(GameRunner gr)
	{
		super("Game Menu");
		
		runner = gr;
		// Five rows in one column, one for each button added below.
		getContentPane().setLayout(new java.awt.GridLayout(5,0));
		JButton saveButton = new JButton("Save Game");
		// Each button only forwards to the runner, and the menu keeps no game state of its own.
		saveButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				runner.saveGame();
			}
		});
		getContentPane().add(saveButton);
		JButton highScoreButton = new JButton("High Scores");
		highScoreButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				runner.showHighScores();
			}
		});
		getContentPane().add(highScoreButton);
		JButton aboutButton = new JButton("About");
		aboutButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				runner.about();
			}
		});
		getContentPane().add(aboutButton);
		JButton quitButton = new JButton("Quit");
		quitButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				runner.quit();
			}
		});
		getContentPane().add(quitButton);
		// Labelled done. It hands control back through previousGui, and this frame does not close
		// itself here.
		JButton cancelButton = new JButton("done");
		cancelButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				runner.previousGui();
			}
		});
		getContentPane().add(cancelButton);
		// Fixed small size that fits the five stacked buttons.
		this.setSize(150,180);
	}
}
