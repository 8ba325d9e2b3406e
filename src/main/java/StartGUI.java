import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Launcher window with the logo above and the buttons below. Every button only forwards to the
 * Controller.
 */
public class StartGUI extends JFrame {
    private String gameType;
    /**
     * The button listeners read this field when clicked, so it must be set before any click.
     */
    private Controller controller;
    public void setGameType(String ntype){
    	gameType=ntype;
    }
    /**
     * Single-player section and Quit sit on the left, network options on the right.
     */
    private JPanel bottomPanel() {
        JPanel bp = new JPanel(new BorderLayout());
        bp.add(leftPanel(), BorderLayout.WEST);
        bp.add(networkPanel(), BorderLayout.EAST);

        return bp;
    } // bottomPanel

    /**
     * Builds a panel designed to reside on the left side of the
     * bottom panel.  It contains the Single Player section and
     * the Quit button.
     * 
     * @return JPanel reference
     */
    private JPanel leftPanel() {
        JPanel lp = new JPanel(new BorderLayout());
        lp.add(singlePanel(), BorderLayout.CENTER);

        //--------------------------------------------------
        // Quit button
        //--------------------------------------------------
        JButton quitButton = new JButton("Quit");
        quitButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Shutdown is left entirely to the Controller.
                controller.quit();
            }
        });
        lp.add(quitButton, BorderLayout.SOUTH);

        return lp;
    } // leftPanel

    /**
     * Builds a panel containing the buttons for single player
     * options.
     * 
     * @return JPanel reference
     */
    private JPanel singlePanel() {
        // Two rows with columns computed as needed, so the two buttons stack vertically.
        JPanel sp = new JPanel(new GridLayout(2,0));
        sp.setBorder(BorderFactory.createTitledBorder("Single Player"));

        //--------------------------------------------------
        // New Game
        //--------------------------------------------------
        JButton newGameButton = new JButton("New Game");
        newGameButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                controller.newSinglePlayerGame();
            }
        });
        sp.add(newGameButton);

        //--------------------------------------------------
        // Load Game
        //--------------------------------------------------
        JButton loadGameButton = new JButton("Load Game");
        loadGameButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                controller.loadSinglePlayerGame();
            }
        });
        sp.add(loadGameButton);

        return sp;
    } // singlePanel

    /**
     * Builds a panel containing the buttons for network
     * options.
     * 
     * @return JPanel reference
     */
    private JPanel networkPanel() {
        // Three rows, one for each network button.
        JPanel np = new JPanel(new GridLayout(3,0));
        np.setBorder(BorderFactory.createTitledBorder("Network"));

        //--------------------------------------------------
        // Host game
        //--------------------------------------------------
        JButton hostNewButton = new JButton("Host new game");
        hostNewButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                controller.hostNewGame();
            }
        });
        np.add(hostNewButton);

        //--------------------------------------------------
        // Connect to game
        //--------------------------------------------------
        JButton connectButton = new JButton("Connect..");
        connectButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                controller.connectToGame();
            }
        });
        np.add(connectButton);

        //--------------------------------------------------
        // Resume hosted game
        //--------------------------------------------------
        JButton resumeHostButton = new JButton("Resume hosting");
        resumeHostButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                controller.resumeHostGame();
            }
        });
        np.add(resumeHostButton);

        return np;
    } // networkPanel
    
    
    /**
     * Constructs a StartGUI.
     */
    public StartGUI(Controller c) {
        super("TrailBlazer Engine");
        controller = c;
        // BorderLayout lets the logo in the centre take whatever space the bottom buttons leave.
        getContentPane().setLayout(new BorderLayout());

        //Logo panel on top
        getContentPane().add(new LogoPanel(), BorderLayout.CENTER);

        //Panel with buttons on bottom
        getContentPane().add(bottomPanel(), BorderLayout.SOUTH);

        //Give window a size
        setSize(270, 270);

        //set up for communication
        c.setGui(this);
    }

    /**
     * Entry point: the new Controller receives the window through setGui.
     */
    public static void main(String[] args) {
        new StartGUI(new Controller());
    }
}
