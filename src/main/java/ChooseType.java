/*
 * Lets the player pick a game data folder name and a start month, then hands both to the
 * controller. readGameNames fills the game list from the subfolders of the gamedata resource,
 * scanning a disk folder or else the entries of trailblazer.jar, and keeps the single default name
 * when nothing is found. The two combo box listeners keep gameName and startMonth current through
 * the setters. OK sends them to Controller.chooseTypeReturn and Cancel calls Controller.reset.
 */
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ChooseType extends JFrame{

	private String[] gameNames = {"oregon_trail"};
	private String[] startMonths = {"March", "April", "May", "June", "July", "August"};
	private int startMonth;
	private String gameName; //our current game name
	private Controller controller;
	
	public void setGameName(String nname){
		gameName = nname;
	}
	public void setStartMonth(int nmonth){
		startMonth = nmonth;
	}
	
	protected final void readGameNames(){
		// When the resource sits inside a jar, the URL path names no directory on disk, so
		// listFiles returns null and the jar branch below runs.
		File datafolder = new File(this.getClass().getResource("/gamedata/").getFile());
		List l = new Vector();
			if(datafolder.listFiles() != null){ //this means we are running from a folder
				File[] datafiles = datafolder.listFiles();
				for(int i = 0; i < datafiles.length; i++){
					if(datafiles[i].isDirectory()){
						l.add(datafiles[i].getName());
					}
				}
			}else{ //this is when we are running from a .jar
				try{
					// The jar is opened by a relative name, so it is looked up in the working
					// directory. Any exception returns at once and keeps the default game list,
					// even if some names were already collected.
					ZipFile datafile = new ZipFile("trailblazer.jar");
					for(Enumeration e = datafile.entries(); e.hasMoreElements();){
						ZipEntry ze = (ZipEntry)e.nextElement();
						if(ze.isDirectory() && ze.getName().startsWith("gamedata/")){
							String beg = ze.getName().substring("gamedata/".length());
							// Keeps only direct subfolders: "gamedata/oregon_trail/" gives
							// "oregon_trail/", whose only slash is last, so "oregon_trail" is
							// added. "gamedata/oregon_trail/img/" has its first slash earlier and
							// is skipped, and "gamedata/" itself gives an empty string and is
							// skipped.
							if(!(beg.length() == 0) && (beg.indexOf("/") == beg.length()-1)){
								l.add(beg.substring(0,(beg.indexOf("/"))));
							}
						}
					}
					datafile.close();
				}catch(Exception e){return;}
			}
		// With one name found, the list is copied into the existing one-slot array; with more, a
		// new array is returned. With none, the default is kept.
		if (!l.isEmpty())
			gameNames = (String[]) l.toArray(gameNames);
	}

	
	private JPanel middlePanel(){
		JPanel mp = new JPanel(new GridLayout(0, 2));
		mp.add(new JLabel("start month:"));
		JComboBox monthList = new JComboBox(startMonths);
		monthList.setSelectedIndex(0);
		// Index 0 is stored up front so that pressing OK without touching the box still sends
		// March.
		this.startMonth = monthList.getSelectedIndex();
		monthList.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				JComboBox cb = (JComboBox)e.getSource();
				// Once the panel is in this frame's content pane, the combo box's top-level
				// ancestor is this ChooseType, so the cast holds.
				ChooseType ct = (ChooseType) ((JComboBox)e.getSource()).getTopLevelAncestor();
				ct.setStartMonth(cb.getSelectedIndex());
			}});
		mp.add(monthList);
		return mp;	
	}
	
	private JPanel bottomPanel(){
		JPanel bp = new JPanel(new GridLayout(0, 2));
		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				controller.reset();
				}});
		bp.add(cancelButton);
		JButton playButton = new JButton("OK");
		playButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// Converts the list index to a Calendar month field: index 0 ("March") gives 2,
				// which DynamicData.getDateString shows as "March".
				controller.chooseTypeReturn(gameName, startMonth+2);
				}});
		bp.add(playButton);
		return bp;
	}
	
	
	public ChooseType(Controller c){
		super("Choose Game Type");
		controller = c;
		// Rows, in the order added below: title label, game list, month panel, buttons.
		getContentPane().setLayout(new GridLayout(4, 0)); //this is the GridLayout for 4 sections
		
		readGameNames();
		
		JLabel mainLabel = new JLabel("Choose Game", JLabel.CENTER);
		getContentPane().add(mainLabel);
		
		JComboBox gameList = new JComboBox(gameNames);
		// Preselects "oregon_trail" if the scan found it; otherwise the combo box keeps its first
		// item.
		for(int i = 0; i < gameNames.length; i++){
			if(gameNames[i].equals("oregon_trail")){
				gameList.setSelectedIndex(i);
				break;
			}
		}
		// Stores the initial selection so that OK works even if the list is never changed.
		gameName = (String) gameList.getSelectedItem();
		gameList.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				JComboBox cb = (JComboBox)e.getSource();
				ChooseType ct = (ChooseType) ((JComboBox)e.getSource()).getTopLevelAncestor();
				ct.setGameName((String)cb.getSelectedItem());
			}});
		getContentPane().add(gameList);

		getContentPane().add(middlePanel());
		
		getContentPane().add(bottomPanel());
		
		setSize(200, 100);
		// The message dialog is modal, so the constructor does not return until it is dismissed.
		JOptionPane.showMessageDialog( this,
		"Leave too early and there won't be enough \n resources on the trail to keep you going. \n" +
		"Leave too late and you won't be able to make \n" +
		"it before winter.");

	}
	
	public static void main(String[] args){
		new ChooseType(new Controller());
	}

}
