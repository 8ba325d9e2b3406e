/*
 * Shows a river milestone and runs the crossing choice for it. travel reads the next milestone's
 * name and sets a random depth and an option list for the Kansas, Big Blue, Green or Snake river.
 * It keeps asking with a dialog until the player picks an option they can pay for. It then either
 * rests one day or adds a crossing panel. Once a crossing panel is added, animating is true and
 * paintComponent stops drawing the milestone picture.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class RiverTravelPanel extends JPanel{
   private ImageIcon river = new ImageIcon(this.getClass().getResource("/img/rivermilestone.png"));
   /**
    * Stays false until travel adds a crossing panel.
    */
   private boolean animating=false;
   private GameRunner gc;
   public boolean getAnimating()
   {
      return animating;
   }
   public RiverTravelPanel(GameRunner gr)
   {
      super();
      gc=gr;
      setPreferredSize(new Dimension(550, 450));
   }
   public void paintComponent(Graphics g)
   {
      if(animating==false)
      {
         super.paintComponent(g);
         river.paintIcon(this, g, 0, 0);
         g.setColor(Color.black);
         g.fillRect(0, 420, 550, 450);
         g.setColor(Color.white);
         g. drawString("Welcome to the "+gc.getPlayerData().getNextMilestone().getName(), 5, 432);
      }
   }
   public void travel()
   {
      Object[] possibleValues = { "Ford", "Caulk", "Ferry", "Wait" };
	 	Object value="Test";
	 	String choices="Wait";
      int depth=0;
		repaint();
		validate();
      // Names are matched by lowercase substring in this order. A name containing none of the four
      // words keeps depth 0, the prompt "Wait" and all four default options, and fording there
      // always crosses.
      String n=gc.getPlayerData().getNextMilestone().getName().toLowerCase();
		if(-1<n.indexOf("kansas"))
      {
         // (int)(8 * random) gives 0 to 7, so the Kansas depth is 3 to 10 feet. By the same rule,
         // the other rivers give 2-5, 5-12 and 3-11 feet.
         depth =(int)(8*Math.random())+3;
         choices="The Kansas River is "+depth+" feet deep.  A ferry costs 5 dollars.";
      }
      else
         if(-1<n.indexOf("blue"))
         {
            depth =(int)(4*Math.random())+2;
            // Big Blue offers no ferry.
            possibleValues = new Object[3];
            possibleValues[0]="Ford";
            possibleValues[1]="Caulk";
            possibleValues[2]="Wait";
            choices="The Big Blue River is "+depth+" feet deep.";
         }
         else
            if(-1<n.indexOf("green"))
            {
               depth =(int)(8*Math.random())+5;
               choices="The Green River is "+depth+" feet deep.  A ferry costs 5 dollars.";
            }
            else
               if(-1<n.indexOf("snake"))
               {
                  depth =(int)(9*Math.random())+3;
                  possibleValues = new Object[4];
                  possibleValues[0]="Ford";
                  possibleValues[1]="Caulk";
                  possibleValues[2]="Hire a Native American";
                  possibleValues[3]="Wait";
                  choices="The Snake River is "+depth+" feet deep.  A guide costs 5 sets of clothes.";
               }
   // Ask again on cancel or when the chosen option can't be paid for
   do
   {
      // Picking Wait always satisfies the loop condition, so the loop can end even when money and
      // clothes are both short.
      value=JOptionPane.showInputDialog(null,choices,"Choose",JOptionPane.INFORMATION_MESSAGE,
         null, possibleValues, possibleValues[0]); 
   }while(value==null||(value.equals("Ferry")&&gc.getPlayerData().getPMoney()<5)||(value.equals("Hire a Native American")&&gc.getPlayerData().getPClothes()<5));
      // Any choice but Wait starts a crossing. A caulk sinks when (int)(10 * random) is 0 or 1,
      // which is 2 chances in 10; ferry and guide always cross.
      if(!value.equals("Wait"))
      { 
         animating=true;
      	// BorderLayout lets the added crossing panel fill the center.
      	setLayout(new BorderLayout());
         // Fording under 4 feet crosses. Fording at 4 feet or more sinks.
         if(value.equals("Ford")&&depth<4)
            add(new CrossPanel(gc),BorderLayout.CENTER);
         else
            if(value.equals("Ford")&&depth>=4)
               add(new CrossSinkPanel(gc),BorderLayout.CENTER);
            else
               if(value.equals("Caulk")&&((int)(10*Math.random())<=1))
                  add(new FordSinkPanel(gc),BorderLayout.CENTER);
               else
                  if(value.equals("Caulk"))
                     add(new FordCrossPanel(gc),BorderLayout.CENTER);
                  else
                     if(value.equals("Ferry"))
                     {
                        add(new FordCrossPanel(gc),BorderLayout.CENTER);
                        // The dialog loop already required at least 5 dollars, so money stays at 0
                        // or above.
                        gc.getPlayerData().setPMoney(gc.getPlayerData().getPMoney()-5);
                     }
                     else
                        if(value.equals("Hire a Native American"))
                        {
                           add(new FordCrossPanel(gc),BorderLayout.CENTER);
                           // The dialog loop likewise required at least 5 sets of clothes.
                           gc.getPlayerData().setPClothes(gc.getPlayerData().getPClothes()-5);
                        }
      }
      else
      {
         // Waiting rests one day and leaves animating false, so the milestone picture stays on
         // screen.
         gc.internalRestFor(1);
      }
      repaint();
      // validate lays out any newly added child panel.
      validate();
   }
}
