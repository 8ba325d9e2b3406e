/*
 * Draws the river minigame and also drives it. A Swing timer fires every GAMETIMER milliseconds to
 * advance the RiverCrossing one tick and repaint. paintComponent chooses what to draw from the
 * crossing's state. While PLAYING it layers the river, raft, rocks and sign. On BANKED or SUNK it
 * freezes that scene under a penalty message, and FELL and COMPLETE each get a black text screen.
 * Every end state stops the timer, so after that only the crossing's space-bar handling moves
 * things on.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.Timer;

public class RiverPanel extends JPanel implements ActionListener, GameConstants, RiverConstants {
   
   
   private RiverCrossing rc;
   private Timer riverTimer;
   public RiverCrossing getRC()
   {
      return rc;
   }
   public RiverPanel(GameRunner gr) 
   {
      super();
      rc=new RiverCrossing(gr);
      // Ticking starts here, but RiverCrossing.actionPerformed does nothing until the state is
      // PLAYING, so the intro screen only repaints.
      riverTimer = new Timer(GAMETIMER, this);
      riverTimer.start();
      // Also registered on the panel so that key events reach the crossing when the panel itself
      // holds focus.
      addKeyListener(rc);
   }
	public void actionPerformed(ActionEvent e)  {
      rc.actionPerformed();
      repaint();      
   }
   public void paintComponent(Graphics g)   {
      super.paintComponent(g);
      if(rc.getState()==PLAYING)
      {
         paintRiver(g);
         paintRaft(g);
         paintRocks(g);
         paintSign(g);
      }
      if(rc.getState()==CONTROLS)
      {
         g.setColor(Color.black);
		   g.fillRect(0, 0, 640, 480);
         g.setColor(Color.white);
         g.drawString("COLUMBIA RIVER CROSSING\n", 10, 100);
         g.drawString("Use 'A' to move the raft to the left\n", 10, 130);
         g.drawString("Use 'D' to move the raft to the right\n", 10, 160);
         g.drawString("Avoid sinking by navigating around rocks\n", 10, 190);
         g.drawString("You may bank your raft at any time by moving completely to either coastline\n", 10, 220);
         g.drawString("After you see your third direction sign, quickly move to the coast to land and avoid the oncoming waterfall\n", 10, 250);
         g.drawString("Act too slowly and your family  will plummet to their deaths\n", 10, 280);
      }
      if(rc.getState()==BANKED)
      {
         // Stops ticking at the first paint after the state change. Later repaints call stop
         // again, which has no further effect.
         riverTimer.stop();
         paintRiver(g);
         paintRaft(g);
         paintRocks(g);
         paintSign(g);
         g.setColor(Color.white);
         g.drawString("You have banked your raft\n", 10, 100);
         g.drawString("One fourth of your supplies were lost, and only 1 oxen survived\n", 10, 115);
         g.drawString("Press the space bar to return to the game\n", 10, 130);
         
      }
      if(rc.getState()==SUNK)
      {
         riverTimer.stop();
         paintRiver(g);
         paintRaft(g);
         paintRocks(g);
         paintSign(g);
         g.setColor(Color.white);
         g.drawString("You have sunk your raft\n", 10, 100);
         g.drawString("One half of your supplies were lost, and only 1 oxen survived\n", 10, 115);
         g.drawString("Press the space bar to return to the game\n", 10, 130);
      }
      if(rc.getState()==FELL)
      {
         riverTimer.stop();
         g.setColor(Color.black);
		   g.fillRect(0, 0, 640, 480);
         g.setColor(Color.white);
         g.drawString("Your family has fallen to its death\n", 10, 100);
         g.drawString("Press the space bar to return to the game\n", 10, 120);
      }
      if(rc.getState()==COMPLETE)
      {
         riverTimer.stop();
         g.setColor(Color.black);
         g.fillRect(0, 0, 640, 480);
         g.setColor(Color.white);
         g.drawString("You successfully navigated the river\n", 10, 100);
         g.drawString("Press the space bar to return to the game\n", 10, 120);
      }
   }
   public void paintRiver(Graphics g) 
   {
      ImageIcon riverIcon = new ImageIcon(getClass().getResource("/img/river.png"));
      riverIcon.paintIcon (this, g, 0, 0);
   }
	
   public void paintRaft(Graphics g)   {
      // Draws from the raft's top-left corner, the same point the collision test treats as the box
      // origin.
      int x = rc.getRiver().getPlayer().getX();
      int y = rc.getRiver().getPlayer().getY();
			
      ImageIcon raftIcon = new ImageIcon(getClass().getResource("/img/raft.png"));   
      raftIcon.paintIcon(this, g, x, y);
   }
	public void paintRocks(Graphics g)  {
		
      // Reads the live list that RiverCrossing edits each tick. Both run on the Swing event
      // thread, because Swing timers fire there.
      List rockList = rc.getRiver().getRockList();
	
      for(int i = 0; i < rockList.size(); i++)  {
         RiverRock temp = (RiverRock)rockList.get(i);
			  
         ImageIcon rockIcon = new ImageIcon(getClass().getResource("/img/rock.png"));   
         rockIcon.paintIcon(this, g, temp.getX(), temp.getY());
      }
   }
   public void paintSign(Graphics g){
      if(rc.getRiver().getSign()!=null) 
      {
         int x = rc.getRiver().getSign().getX();
         int y = rc.getRiver().getSign().getY();
			
         ImageIcon signIcon = new ImageIcon(getClass().getResource("/img/sign.png"));   
         signIcon.paintIcon(this, g, x, y);
      }
      // After tick 1200, when the third sign has spawned, a path image is drawn 120 pixels left of
      // and 60 pixels below the sign. This reads the sign's position without a null check, so a
      // sign must exist by then.
      if(rc.getCounter()>1200)
      {
         int x = rc.getRiver().getSign().getX()-120;
         int y = rc.getRiver().getSign().getY()+60;
			
         ImageIcon pathIcon = new ImageIcon(getClass().getResource("/img/path.png"));   
         pathIcon.paintIcon(this, g, x, y);
      }
   }
   public void poo() {}
}
