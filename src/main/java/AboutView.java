/*
 * Builds and shows an about window for the current game type. The top half holds two logo panels
 * side by side. The bottom half shows the game type's about.txt text in a read-only area that
 * scrolls vertically, with an Okay button below it that disposes the window. Both the second
 * logo's path and the text's path are built from the game type that the runner's static data
 * reports.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class AboutView extends JFrame {
	
	public AboutView(GameRunner gr) {
		super("About TrailBlazer");
		getContentPane().setLayout(new GridLayout(2, 1));
		setSize(450, 325);
		setResizable(false);
		setLocationRelativeTo(null);
		
		// top panel to hold the two logo panels
		JPanel logoPanel = new JPanel(new GridLayout(1, 2));

		logoPanel.add(new LogoPanel());
		// The second logo is loaded from the image folder of the current game type, while the
		// first uses LogoPanel's no-argument constructor.
		logoPanel.add(new LogoPanel("/gamedata/"+gr.getStaticData().getGameType()+"/img/logo.png"));
		
		getContentPane().add(logoPanel);
			
		JTextArea aboutArea = new JTextArea("");
		aboutArea.setEditable(false);
		
		JPanel southPanel = new JPanel(new BorderLayout());
		
		try {
			// If the resource is missing, getResourceAsStream returns null and building the reader
			// throws, so the catch below replaces the text with a fixed error message instead of
			// leaving the area half filled.
			InputStream is = this.getClass().getResourceAsStream("/gamedata/"+gr.getStaticData().getGameType()+"/about.txt");
			BufferedReader br = new BufferedReader(new InputStreamReader(is));
			String thisLine = null;
		  
			while ((thisLine = br.readLine()) != null) {
				aboutArea.append(thisLine + "\n");
			}
			br.close();
		} catch (Exception e) {
			aboutArea.setText("error reading txt/about.txt");
		}

		// Puts the caret back at the start so that the view opens on the first line of the text.
		aboutArea.setCaretPosition(0);

		JScrollPane aboutScrollThing = new JScrollPane(aboutArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		southPanel.add(aboutScrollThing, BorderLayout.CENTER);
		
		// Replaces the pane's default vertical bar; the pane still sets the bar's range to match
		// the text as it lays out.
		JScrollBar bar = new JScrollBar(JScrollBar.VERTICAL, 0, 20, 0, 100);
		aboutScrollThing.setVerticalScrollBar(bar);

		JButton quitButton = new JButton("Okay");
		quitButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		southPanel.add(quitButton, BorderLayout.SOUTH);

		getContentPane().add(southPanel);
		setLocationRelativeTo(null);
		setVisible(true);
	}
}
