/*
 * A window for choosing a rest of one to four days. OK calls the runner's restFor with the chosen
 * number of days, and Cancel returns to the runner's previous GUI. The label, the combo box and
 * the button row are stacked in three grid rows.
 */
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ChooseRestTime extends JFrame {

	private String[] restTimes = { 
		 "1 day", "2 days", "3 days", "4 days" 
	};
	/**
	 * Number of days to rest, always one more than the selected index; for example, choosing "3
	 * days" at index 2 stores 3.
	 */
	private int restTime;
	private GameRunner runner;
	
	public void setRestTime(int ntime) {
		restTime = ntime;
	}
	
	private JPanel bottomPanel() {
		JPanel bp = new JPanel(new GridLayout(0,2));
		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					runner.previousGui();
				}
			}
		);
		bp.add(cancelButton);
		JButton playButton = new JButton("OK");
		playButton.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					runner.restFor(restTime);
				}
			}
		);
		bp.add(playButton);
		return bp;
	}
	
	public ChooseRestTime(GameRunner gr) {
		super("Choose How Long to Rest");
		runner = gr;
		getContentPane().setLayout(new GridLayout(3,0));
		JLabel mainLabel = new JLabel("Choose How Long to Rest", JLabel.CENTER);
		getContentPane().add(mainLabel);
		JComboBox timeList = new JComboBox(restTimes);
		timeList.setSelectedIndex(0);
		// Starting at 1 means pressing OK without touching the box rests for one day.
		this.restTime = timeList.getSelectedIndex()+1;
		timeList.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					JComboBox cb = (JComboBox)e.getSource();
					// The frame is found through the box's top-level ancestor, so this cast relies
					// on the box being inside a ChooseRestTime window.
					ChooseRestTime ct =
					 (ChooseRestTime) ((JComboBox)e.getSource()).getTopLevelAncestor();
					ct.setRestTime(cb.getSelectedIndex()+1);
				}
			}
		);
		getContentPane().add(timeList);
		getContentPane().add(bottomPanel());
		setSize(200, 100);
	}
}
