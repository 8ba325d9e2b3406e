/*
 * Builds a Swing trading-post window where the player buys and sells food, clothing, ammunition,
 * three wagon parts and the mover item, with a bottom row showing inventory value, cash and a done
 * button. The constructor stores the runner, builds the item, price, owned, buy and sell columns,
 * which all share one row order, then the bottom row, then fills the read-only fields through
 * updateInfo. Each buy or sell listener compares a count or the cash against the unit price, which
 * is the beginning price times the player's price multiplier. It then changes money and stock in
 * the runner's player data and refreshes the enclosing TradeGUI. Price labels are computed once at
 * build time, while counts, cash and value are read again on every refresh.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
   GUI dialog for buying and selling equipment.
**/
public class TradeGUI extends JFrame {
   /**
    * Source of both the static item catalogue and the mutable player data; every column builder
    * and listener dereferences it, so it must be set before any panel is built.
    */
   private GameRunner runner;  
   /**
    * The read-only fields below are created by haveCol and bottomPanel, not by the constructor,
    * and stay null until those builders run.
    */
   private JTextField clothesField;
   private JTextField fundsField;   
   private JTextField valueField;
   private JTextField foodField;
   private JTextField ammoField;
   private JTextField part1Field;
   private JTextField part2Field;
   private JTextField part3Field;
   private JTextField oxenField;
        
   /**
    * Builds the summary row and creates valueField and fundsField, which updateInfo later
    * overwrites.
    */
   private final JPanel bottomPanel(){      
      JPanel bp = new JPanel();
      // Zero rows with three columns lets the grid grow downward while keeping value, cash and the
      // button side by side.
      bp.setLayout(new GridLayout(0,3));

      JPanel l = new JPanel();
      l.add(new JLabel("value:"));
      valueField = new JTextField("0$");
      // Display only; the player changes cash through the buy and sell buttons, not by typing.
      valueField.setEditable(false);
      l.add(valueField);
      bp.add(l);
      
      JPanel r = new JPanel();
      r.add(new JLabel("cash:"));
      fundsField = new JTextField("0$");
      fundsField.setEditable(false);
      r.add(fundsField);
      bp.add(r);

      JButton qButton = new JButton("done");
      // Ending the trading step is delegated to the runner; this listener changes no field of the
      // frame itself.
      qButton.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            runner.restFor(1);
         }
      });
      bp.add(qButton);     
      return bp;
   }   
  
   /**
    * Puts the item names in the centre so they take spare width, and the four narrow numeric
    * columns together on the east side.
    */
   private final JPanel mainPanel() {
      JPanel mp = new JPanel(new BorderLayout());
      mp.add(itemCol(),"Center");
      // The four columns must be added in this order to match the header labels price, you have,
      // buy and sell from left to right.
      JPanel rp = new JPanel(new GridLayout(0,4));
      rp.add(priceCol());
      rp.add(haveCol());
      rp.add(buyCol());
      rp.add(sellCol());
      mp.add(rp,"East");
      return mp;
   }
 
   private final JPanel itemCol(){
      // Eight rows are one header plus seven items; every column uses the same count so that row n
      // lines up across all columns.
      JPanel ic = new JPanel(new GridLayout(8,0));
      ic.add(new JLabel("item"));
      ic.add(new JLabel("Food (increments of 10 lbs)"));
      ic.add(new JLabel("Pieces of Clothes"));
      ic.add(new JLabel("Ammo (increments of 20 shells)"));
      // Part and mover names come from the static data, so these rows show whatever the catalogue
      // names them.
      ic.add(new JLabel(runner.getStaticData().getPart1().getName()));
      ic.add(new JLabel(runner.getStaticData().getPart2().getName()));
      ic.add(new JLabel(runner.getStaticData().getPart3().getName()));
      // The label notes increments of 2 because one purchase adds two movers and one sale removes
      // two.
      ic.add(new JLabel(runner.getStaticData().getMover().getName() + " (increments of 2)"));
      return ic;
   }
   
   /**
    * Each label is beginning price times multiplier, for example a beginning price of 4 with a
    * multiplier of 2 shows 8. The labels are fixed at build time and do not follow later
    * multiplier changes.
    */
   private final JPanel priceCol(){
      JPanel pc = new JPanel(new GridLayout(8,0));
      pc.add(new JLabel("price"));
      pc.add(new JLabel(runner.getStaticData().getFood().getBeginningPrice() * runner.getPlayerData().getPriceMultiplier()+" $"));
      pc.add(new JLabel(runner.getStaticData().getClothes().getBeginningPrice() * runner.getPlayerData().getPriceMultiplier()+" $"));
      pc.add(new JLabel(runner.getStaticData().getAmmunition().getBeginningPrice() * runner.getPlayerData().getPriceMultiplier()+" $"));
      pc.add(new JLabel(runner.getStaticData().getPart1().getBeginningPrice() * runner.getPlayerData().getPriceMultiplier()+" $"));
      pc.add(new JLabel(runner.getStaticData().getPart2().getBeginningPrice() * runner.getPlayerData().getPriceMultiplier()+" $"));
      pc.add(new JLabel(runner.getStaticData().getPart3().getBeginningPrice() * runner.getPlayerData().getPriceMultiplier()+" $"));
      // Only the seven item rows follow the header, in the same order as itemCol.
      pc.add(new JLabel(runner.getStaticData().getMover().getBeginningPrice() * runner.getPlayerData().getPriceMultiplier()+" $"));
      return pc;
   }
 
   /**
    * Creates the seven read-only count fields in the shared row order; they start empty until
    * updateInfo fills them.
    */
   private final JPanel haveCol() {
      JPanel hc = new JPanel(new GridLayout(8,0));
      hc.add(new JLabel("you have"));
      foodField = new JTextField();
      foodField.setEditable(false);
      hc.add(foodField);
      clothesField = new JTextField(); 
      clothesField.setEditable(false);
      hc.add(clothesField);
      ammoField = new JTextField();
      ammoField.setEditable(false);
      hc.add(ammoField);
      part1Field = new JTextField();
      part1Field.setEditable(false);
      hc.add(part1Field);
      part2Field = new JTextField();
      part2Field.setEditable(false);
      hc.add(part2Field);
      part3Field = new JTextField();
      part3Field.setEditable(false);
      hc.add(part3Field);
      oxenField = new JTextField();
      oxenField.setEditable(false);
      hc.add(oxenField);
      return hc;
   }

   /**
    * Each button charges one unit price for one lot: 10 lbs of food, one piece of clothing, 20
    * shells, one part, or two movers.
    */
   private final JPanel buyCol(){
      JPanel bc = new JPanel(new GridLayout(8,0));
      bc.add(new JLabel("buy"));
      JButton bfButton = new JButton("buy");
         bfButton.addActionListener(new ActionListener(){ 
            public void actionPerformed(ActionEvent e) {
               // Food buying is refused once the stored food reaches 2000. At 1995 a purchase is
               // allowed and gives 2005, so the cap bounds when buying stops, not the final
               // amount.
               if (runner.getPlayerData().getPFood() < 2000  &&  runner.getPlayerData().getMoneyCount() >= runner.getStaticData().getFood().getBeginningPrice() * runner.getPlayerData().getPriceMultiplier()) {
                     // Cash is reduced before stock is raised, and the refresh runs only after
                     // both changes, so the fields never show a half-done trade.
                     runner.getPlayerData().setPMoney(runner.getPlayerData().getPMoney() - (runner.getStaticData().getFood()).getBeginningPrice() * runner.getPlayerData().getPriceMultiplier());
                     // One payment buys a whole 10 lb lot, matching the increment named in the
                     // item label.
                     runner.getPlayerData().setPFood(runner.getPlayerData().getPFood()  +  10);
                     ((TradeGUI)((JButton)e.getSource()).getTopLevelAncestor()).updateInfo();
               } else {
                     // The same message appears for both failure causes, whether the cap is
                     // reached or cash is short.
                     JOptionPane.showMessageDialog(null , "Not enough $$ or Max number of parts!");
                  }
               }
      }) ;
      bc.add(bfButton);
      JButton bcButton = new JButton("buy");
         bcButton.addActionListener(new ActionListener(){ 
            public void actionPerformed(ActionEvent e) {
               // Clothing has no upper limit, so only cash is checked.
               if (runner.getPlayerData().getMoneyCount() >= runner.getStaticData().getClothes().getBeginningPrice() * runner.getPlayerData().getPriceMultiplier()) {
                     runner.getPlayerData().setPMoney(runner.getPlayerData().getPMoney() - (runner.getStaticData().getClothes()).getBeginningPrice() * runner.getPlayerData().getPriceMultiplier());
                     runner.getPlayerData().setPClothes(runner.getPlayerData().getPClothes()  +  1);
                     ((TradeGUI)((JButton)e.getSource()).getTopLevelAncestor()).updateInfo();
                  } else {
                        JOptionPane.showMessageDialog(null , "Not enough $$ or Max number of parts!");
                     }
                  }
      }) ;
      bc.add(bcButton);
      JButton baButton = new JButton("buy");
         baButton.addActionListener(new ActionListener(){ 
            public void actionPerformed(ActionEvent e) {
               // Ammunition, like clothing, is limited only by cash.
               if (runner.getPlayerData().getMoneyCount() >= runner.getStaticData().getAmmunition().getBeginningPrice() * runner.getPlayerData().getPriceMultiplier()) {
                  runner.getPlayerData().setPMoney(runner.getPlayerData().getPMoney() - (runner.getStaticData().getAmmunition()).getBeginningPrice() * runner.getPlayerData().getPriceMultiplier());
                  // One lot of 20 shells per payment; inventoryValue divides by 20 to turn shells
                  // back into lots.
                  runner.getPlayerData().setPAmmo(runner.getPlayerData().getPAmmo()  +  20);
                  ((TradeGUI)((JButton)e.getSource()).getTopLevelAncestor()).updateInfo();
               } else {
                  JOptionPane.showMessageDialog(null , "Not enough $$ or Max number of parts!");
                  }
            }
      }) ;
      bc.add(baButton);
      JButton bp1Button = new JButton("buy");
         bp1Button.addActionListener(new ActionListener(){ 
            public void actionPerformed(ActionEvent e) {
               // Each part type is capped at three: with 2 owned a purchase is allowed and gives
               // 3; at 3 it is refused.
               if (runner.getPlayerData().getPPart1() < 3  &&  runner.getPlayerData().getMoneyCount() >= runner.getStaticData().getPart1().getBeginningPrice() * runner.getPlayerData().getPriceMultiplier()) {
                                 runner.getPlayerData().setPMoney(runner.getPlayerData().getPMoney() - (runner.getStaticData().getPart1()).getBeginningPrice() * runner.getPlayerData().getPriceMultiplier());
                                 runner.getPlayerData().setPPart1(runner.getPlayerData().getPPart1()  +  1);
                                 ((TradeGUI)((JButton)e.getSource()).getTopLevelAncestor()).updateInfo();
               } else {
                  JOptionPane.showMessageDialog(null , "Not enough $$ or Max number of parts!");
                  }
            }
      }) ;
      bc.add(bp1Button);
      JButton bp2Button = new JButton("buy");
         bp2Button.addActionListener(new ActionListener(){ 
            public void actionPerformed(ActionEvent e) {
               // Same cap of three as the first part, applied to the second part's count.
               if (runner.getPlayerData().getPPart2() < 3  &&  runner.getPlayerData().getMoneyCount() >= runner.getStaticData().getPart2().getBeginningPrice() * runner.getPlayerData().getPriceMultiplier()) {
                                 runner.getPlayerData().setPMoney(runner.getPlayerData().getPMoney() - (runner.getStaticData().getPart2()).getBeginningPrice() * runner.getPlayerData().getPriceMultiplier());
                                 runner.getPlayerData().setPPart2(runner.getPlayerData().getPPart2()  +  1);
                                 ((TradeGUI)((JButton)e.getSource()).getTopLevelAncestor()).updateInfo();
               } else {
                  JOptionPane.showMessageDialog(null , "Not enough $$ or Max number of parts!");
                  }
            }
      }) ;
      bc.add(bp2Button);
      JButton bp3Button = new JButton("buy");
         bp3Button.addActionListener(new ActionListener(){ 
            public void actionPerformed(ActionEvent e) {
               // Same cap of three, applied to the third part's count.
               if (runner.getPlayerData().getPPart3() < 3  &&  runner.getPlayerData().getMoneyCount() >= runner.getStaticData().getPart3().getBeginningPrice() * runner.getPlayerData().getPriceMultiplier()) {
                        runner.getPlayerData().setPMoney(runner.getPlayerData().getPMoney() - (runner.getStaticData().getPart3()).getBeginningPrice() * runner.getPlayerData().getPriceMultiplier());
                        runner.getPlayerData().setPPart3(runner.getPlayerData().getPPart3()  +  1);
                        ((TradeGUI)((JButton)e.getSource()).getTopLevelAncestor()).updateInfo();
               } else {
                  JOptionPane.showMessageDialog(null , "Not enough $$ or Max number of parts!");
                  }
            }
      }) ;
      bc.add(bp3Button);
      JButton boButton = new JButton("buy");
         boButton.addActionListener(new ActionListener(){ 
            public void actionPerformed(ActionEvent e) {
               // Movers have no cap; the price is charged once for a pair.
               if (runner.getPlayerData().getMoneyCount() >= runner.getStaticData().getMover().getBeginningPrice() * runner.getPlayerData().getPriceMultiplier()) {
                  runner.getPlayerData().setPMoney(runner.getPlayerData().getPMoney() - (runner.getStaticData().getMover()).getBeginningPrice() * runner.getPlayerData().getPriceMultiplier());
                  // addPMover is called twice so that one payment gives two movers, as the
                  // increment of 2 in the label states.
                  runner.getPlayerData().addPMover();
                  runner.getPlayerData().addPMover();
                  ((TradeGUI)((JButton)e.getSource()).getTopLevelAncestor()).updateInfo();
               } else {
                 JOptionPane.showMessageDialog(null , "Not enough $$ or Max number of parts!");
                  }
            }
      }) ;
      bc.add(boButton);
      return bc;
   }

   /**
    * Every sale refunds the full current unit price, the same amount a purchase of that lot costs,
    * so buying and selling a lot returns the cash to where it started.
    */
   private final JPanel sellCol() {     
      JPanel sc = new JPanel(new GridLayout(8,0));
      sc.add(new JLabel("sell"));
     JButton sfButton = new JButton("sell");
         sfButton.addActionListener(new ActionListener(){ 
            public void actionPerformed(ActionEvent e) {
               // Only whole 10 lb lots can be sold; with 9 lbs the sale is refused even though
               // food is present.
               if (runner.getPlayerData().getFoodCount()  >=  10) {
                        runner.getPlayerData().setPMoney(runner.getPlayerData().getPMoney() + ((runner.getStaticData().getFood())).getBeginningPrice() * runner.getPlayerData().getPriceMultiplier());
                        runner.getPlayerData().setPFood(runner.getPlayerData().getPFood() - 10);
                        ((TradeGUI)((JButton)e.getSource()).getTopLevelAncestor()).updateInfo();
               } else {
                  JOptionPane.showMessageDialog(null , "Nothing to sell!");
                  }
            }
      }) ;
      sc.add(sfButton);
      JButton scButton = new JButton("sell");
         scButton.addActionListener(new ActionListener(){ 
            public void actionPerformed(ActionEvent e) {
               // One piece of clothing is sold, so any positive count allows a sale.
               if (runner.getPlayerData().getClothesCount() >  0 ) {
                  runner.getPlayerData().setPMoney(runner.getPlayerData().getPMoney() + (runner.getStaticData().getClothes()).getBeginningPrice() * runner.getPlayerData().getPriceMultiplier());
                  runner.getPlayerData().setPClothes(runner.getPlayerData().getPClothes() - 1);
                  ((TradeGUI)((JButton)e.getSource()).getTopLevelAncestor()).updateInfo();
               } else {
                  JOptionPane.showMessageDialog(null , "Nothing to sell!");
               }
            }
      }) ;
      sc.add(scButton);
      JButton saButton = new JButton("sell");
         saButton.addActionListener(new ActionListener(){ 
            public void actionPerformed(ActionEvent e) {
               // Requires a full lot of 20 shells; 19 shells cannot be sold.
               if (runner.getPlayerData().getAmmoCount()  >=  20) {
                  runner.getPlayerData().setPMoney(runner.getPlayerData().getPMoney() + ((runner.getStaticData().getAmmunition())).getBeginningPrice() * runner.getPlayerData().getPriceMultiplier());
                  runner.getPlayerData().setPAmmo(runner.getPlayerData().getPAmmo() - 20);
                  ((TradeGUI)((JButton)e.getSource()).getTopLevelAncestor()).updateInfo();
               } else {
                  JOptionPane.showMessageDialog(null , "Nothing to sell!");
                  }
            }
      }) ;
      sc.add(saButton);
      JButton sp1Button = new JButton("sell");
         sp1Button.addActionListener(new ActionListener(){ 
            public void actionPerformed(ActionEvent e) {
               // Parts sell one at a time, so a count above zero is enough.
               if (runner.getPlayerData().getPPart1()  >  0 ) {
                  runner.getPlayerData().setPMoney(runner.getPlayerData().getPMoney() + (runner.getStaticData().getPart1()).getBeginningPrice() * runner.getPlayerData().getPriceMultiplier());
                  runner.getPlayerData().setPPart1(runner.getPlayerData().getPPart1()  -  1);
                  ((TradeGUI)((JButton)e.getSource()).getTopLevelAncestor()).updateInfo();
               } else {
                  JOptionPane.showMessageDialog(null , "Nothing to sell!");
                  }
            }
      }) ;
      sc.add(sp1Button);
      JButton sp2Button = new JButton("sell");
         sp2Button.addActionListener(new ActionListener(){ 
            public void actionPerformed(ActionEvent e) {
               if (runner.getPlayerData().getPPart2()  >  0 ) {
                  runner.getPlayerData().setPMoney(runner.getPlayerData().getPMoney() + (runner.getStaticData().getPart2()).getBeginningPrice() * runner.getPlayerData().getPriceMultiplier());
                  runner.getPlayerData().setPPart2(runner.getPlayerData().getPPart2()  -  1);
                  ((TradeGUI)((JButton)e.getSource()).getTopLevelAncestor()).updateInfo();
               } else {
                  JOptionPane.showMessageDialog(null , "Nothing to sell!");
                  }
            }
      }) ;
      sc.add(sp2Button);
      JButton sp3Button = new JButton("sell");
         sp3Button.addActionListener(new ActionListener(){ 
            public void actionPerformed(ActionEvent e) {
               if (runner.getPlayerData().getPPart3()  >  0 ) {
                  runner.getPlayerData().setPMoney(runner.getPlayerData().getPMoney() + (runner.getStaticData().getPart3()).getBeginningPrice() * runner.getPlayerData().getPriceMultiplier());
                  runner.getPlayerData().setPPart3(runner.getPlayerData().getPPart3()  -  1);
                  ((TradeGUI)((JButton)e.getSource()).getTopLevelAncestor()).updateInfo();
               } else {
                  JOptionPane.showMessageDialog(null , "Nothing to sell!");
                  }
            }
      }) ;
      sc.add(sp3Button);
      JButton soButton = new JButton("sell");
         soButton.addActionListener(new ActionListener(){ 
            public void actionPerformed(ActionEvent e) {
               // Index 0 of the mover array is the count shown in the owned column; at least two
               // are needed because a sale removes a pair.
               if (runner.getPlayerData().getPMovers()[0]  >=  2) {
                  runner.getPlayerData().setPMoney(runner.getPlayerData().getPMoney() + (runner.getStaticData().getMover()).getBeginningPrice() * runner.getPlayerData().getPriceMultiplier());
                  // Two removals mirror the two additions of a purchase, keeping mover counts in
                  // pairs when both come from this window.
                  runner.getPlayerData().removePMover();
                  runner.getPlayerData().removePMover();
                  ((TradeGUI)((JButton)e.getSource()).getTopLevelAncestor()).updateInfo();
               } else {
                  JOptionPane.showMessageDialog(null , "Nothing to sell!");
                  }               
            }
      }) ;
      sc.add(soButton);
      return sc;
   }
       
   /**
      Creates the trading post GUI. 
      @param gr the game runner 
      @param startgame true if we are starting a new game 
   **/
   public TradeGUI( GameRunner gr, boolean startgame) {
      // The string given to super becomes the window title.
      super("Trading Post");
         // Assigned before any panel builder runs, because itemCol and priceCol read the runner
         // while building labels.
         runner = gr;
      getContentPane().setLayout(new BorderLayout());
      // mainPanel also runs haveCol, which creates the count fields that updateInfo writes.
      getContentPane().add(mainPanel(),"Center");
      // Creates valueField and fundsField; it must run before updateInfo or the first refresh
      // would hit null fields.
      getContentPane().add(bottomPanel(),"South");
      setSize(400,300);
      // Fills every field once so the window opens with current counts instead of blanks.
      updateInfo();
      // The supply guide is shown only at the start of a new game; later visits open the window
      // without it.
      if (startgame) {
         JOptionPane.showMessageDialog(this, "First you must buy some supplies to help you on your journey. "+
            "\nYou will need: \n" +
            "-Oxen to pull your wagon\n"+
            "-Parts for the wagon if it breaks down\n"+
            "-food to eat\n"+
            "-bullets to hunt with\n"+
            "-clothing to stay warm\n"
            );            
      }
   }
    
   
 
   /**
      Update information about the player's possession. 
   **/
   public final void updateInfo(){
      // Each field is rebuilt from the player data on every call, so updateInfo can be called
      // after any change in any order.
      clothesField.setText((runner.getPlayerData().getClothesCount())+""); 
      // Cash shows the money count followed by a dollar sign, the same figure inventoryValue adds
      // at the end.
      fundsField.setText((runner.getPlayerData().getMoneyCount()) +"$"); 
      foodField.setText((runner.getPlayerData().getFoodCount())+""); 
      ammoField.setText(runner.getPlayerData().getAmmoCount()+"");  
      part1Field.setText(runner.getPlayerData().getpart1count()+""); 
      part2Field.setText(runner.getPlayerData().getpart2count()+""); 
      part3Field.setText(runner.getPlayerData().getpart3count()+""); 
      // Shows the mover count at index 0, the same slot the sell check reads.
      oxenField.setText(runner.getPlayerData().getPMovers()[0]+"");
      // The value field shows stock at current prices plus cash, so it stays the same across a buy
      // or sell of a whole lot.
      valueField.setText(inventoryValue() +"$");
   }  

   /**
      Compute the total value of the player's possessions. 
      @return the value in dollars 
   **/
   private final double inventoryValue(){
      //inventory value = runner.getPlayerData().getInventory()) * (something).getBeginningprice * priceMultiplier + playerCash
      int value = 0;
      // Each item adds its count in lots times its beginning price; the multiplier is applied once
      // to the sum afterwards rather than to each term.
      value += runner.getPlayerData().getClothesCount() * ( (runner.getStaticData().getClothes()).getBeginningPrice() );
      // Shells are turned into lots of 20 before pricing, so with whole-number counts 45 shells
      // count as 2 lots and the 5 spare shells add nothing.
      value += runner.getPlayerData().getAmmoCount()/20 * (runner.getStaticData().getAmmunition()).getBeginningPrice();
      value += runner.getPlayerData().getFoodCount()/10 * (runner.getStaticData().getFood()).getBeginningPrice();
      value += runner.getPlayerData().getpart1count() * (runner.getStaticData().getPart1()).getBeginningPrice();
      value += runner.getPlayerData().getpart2count() * (runner.getStaticData().getPart2()).getBeginningPrice();
      value += runner.getPlayerData().getpart3count() * (runner.getStaticData().getPart3()).getBeginningPrice();
      // Movers are priced per pair, so with whole-number counts 5 movers count as 2 pairs.
      value += runner.getPlayerData().getPMovers()[0]/2 * (runner.getStaticData().getMover()).getBeginningPrice();
      // Scales the summed beginning prices to current prices. For example, a sum of 30 with a
      // multiplier of 2 becomes 60.
      value *= runner.getPlayerData().getPriceMultiplier();
      // Cash is added after scaling because it is already in dollars. In the example, 60 plus 100
      // cash gives a value of 160.
      value += runner.getPlayerData().getMoneyCount();
      return value;
   }  

  
}
