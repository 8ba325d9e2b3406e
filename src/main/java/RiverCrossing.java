/*
 * Runs the river-crossing minigame as a state machine. A RiverPanel timer calls actionPerformed
 * once per tick to drift the rocks and the sign across the River and to spawn new ones on
 * multiples of the counter. The same tick moves the state out of PLAYING on a rock hit, on
 * reaching a bank or when time runs out. Key events steer the raft with 'a' and 'd' while PLAYING.
 * The space bar starts play or, from an end state, applies that state's penalty to the
 * GameRunner's player data and hands control back.
 */
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;

public class RiverCrossing implements KeyListener, GameConstants, RiverConstants{ 
   /**
    * The current screen. It starts at CONTROLS, space turns it into PLAYING, and the ticks then
    * turn it into SUNK, BANKED, COMPLETE or FELL, where only space acts on it.
    */
   private int state;
   private River columbia;  
   /**
    * Counts the ticks spent PLAYING. It drives rock spawns every 40 ticks, sign spawns every 400
    * ticks, and the 1200 and 1400 tick thresholds.
    */
   private int counter;
   private GameRunner gc;
   private boolean pressed; // keyPressed acted on a key's character, so its typed event is not acted on again

   public River getRiver()
   {
      return columbia;
   }
   public int getState()
   {
      return state;
   }
   public int getCounter()
   {
      return counter;
   }
   public RiverCrossing(GameRunner gr)
   {
      super();
      columbia = new River();
      counter=0;
      state=CONTROLS;
      gc=gr;
   }
   // States: 0 intro, 1 playing, 2 sunk, 3 banked, 4 fell down the waterfall, 5 landed safely
   public void actionPerformed()
   {
      if(state==PLAYING)
      {
         List rockList=columbia.getRockList();
         // The raft bounds are read once per tick, before any rock moves, and the bank checks
         // further down reuse them.
         int bx = columbia.getPlayer().getX();
         int bx2 = columbia.getPlayer().getX() + RAFTW;
         int by = columbia.getPlayer().getY();
         int by2 = columbia.getPlayer().getY() + RAFTH;  
      
         for(int i=0; i < rockList.size(); i++) 
         {
            RiverRock temp = (RiverRock)rockList.get(i);
            temp.move(RIVERMOVE, NE);  
         
            int ax = temp.getX();
            int ax2 = temp.getX() + ROCKW;
            int ay = temp.getY();
            int ay2 = temp.getY() + ROCKH;  
            
            // Axis-aligned box overlap between the rock and the raft; edges that only touch still
            // count as overlapping.
            if( ax2 >= bx && 
            ax <= bx2 && 
            ay2 >= by && 
            ay <= by2 ) {
               
               // Inside an overlap, the raft sinks only if the rock's left edge is at most 42
               // pixels right of the raft's left edge, or if the rock's top is at y 75 or less.
               // Example: with the raft at x 100 and the rock at x 150, the rock sinks the raft
               // only if its y is 75 or less.
               if(ax <= bx+ 42 || ay <= 0*ax+75)
               {
                  state=SUNK;
               }
            } 
            
            // Rocks past x 640 are dropped. Stepping i back keeps the element that shifts into
            // slot i from being skipped.
            if(ax >= 640) {
               rockList.remove(i);
               i--;
            }
         } 
      
         counter++;
         // The counter is incremented before these tests, so the first rock appears on tick 40 and
         // signs appear on ticks 400, 800 and 1200.
         if(counter%40==0)
            columbia.newRock();
         if(counter%400==0)
            columbia.newSign();
         if(columbia.getSign()!=null) 
         {
            columbia.getSign().move(RIVERMOVE,NE);
         }
         
         // Leaving past the top (y below -20) or past the right (x above 498) counts as banking.
         // After tick 1200, once the third sign is out, it counts as a safe landing instead.
         if((by<-20)||(bx>498))
         {
            if(counter>1200)
               state=COMPLETE;
            else
               state=BANKED;
         }
         // This check runs last, so past tick 1400 FELL overrides any state set earlier in the
         // same tick. That leaves ticks 1201 to 1400 as the window for landing.
         if(counter>1400)
            state=FELL;      
      }
   }
   public void keyPressed(KeyEvent k)
   {
      pressed = k.getKeyChar() != KeyEvent.CHAR_UNDEFINED;
      if(state==PLAYING)
      {
         if( k.getKeyChar() == 'a' ) {
            columbia.getPlayer().move( RAFTMOVE, NW );
         }
    
         if( k.getKeyChar() == 'd' ) {
            columbia.getPlayer().move( RAFTMOVE, SE );
         }
         
      }
      if (k.getKeyChar()==' ')
      {
         if(state==CONTROLS)
         {
            state=PLAYING;
         }
         // This is tested after the CONTROLS check, so the press that starts play cannot also end
         // it. The block runs only from an end state.
         if(!(state==CONTROLS||state==PLAYING))
         {
            if (state==BANKED)
            {
               // Sets the first movers entry to 1 and the second to 0, then keeps three quarters
               // of each supply. Multiplying before dividing matters in integer math: 10 * 3 / 4 =
               // 7, not 0.
               gc.getPlayerData().getPMovers()[0]=1;
               gc.getPlayerData().getPMovers()[1]=0;
               gc.getPlayerData().setPClothes(gc.getPlayerData().getPClothes()*3/4);
               gc.getPlayerData().setPAmmo(gc.getPlayerData().getPAmmo()*3/4);
               gc.getPlayerData().setPPart1(gc.getPlayerData().getPPart1()*3/4);
               gc.getPlayerData().setPPart2(gc.getPlayerData().getPPart2()*3/4);
               gc.getPlayerData().setPPart3(gc.getPlayerData().getPPart3()*3/4);
               gc.getPlayerData().setPFood(gc.getPlayerData().getPFood()*3/4);
               
            } 
            if (state==SUNK)
            {
               gc.getPlayerData().getPMovers()[0]=1;
               gc.getPlayerData().getPMovers()[1]=0;
               // Keeps half of each supply, for example 7 * 2 / 4 = 3.
               gc.getPlayerData().setPClothes(gc.getPlayerData().getPClothes()*2/4);
               gc.getPlayerData().setPAmmo(gc.getPlayerData().getPAmmo()*2/4);
               gc.getPlayerData().setPPart1(gc.getPlayerData().getPPart1()*2/4);
               gc.getPlayerData().setPPart2(gc.getPlayerData().getPPart2()*2/4);
               gc.getPlayerData().setPPart3(gc.getPlayerData().getPPart3()*2/4);
               gc.getPlayerData().setPFood(gc.getPlayerData().getPFood()*2/4);
            }
            // COMPLETE matches none of these branches, so a safe landing leaves the supplies
            // unchanged.
            if (state==FELL)
            {
               gc.getPlayerData().getLeader().setIsDead(true);
            }
            gc.previousGui(); 
            gc.endTurn();
         }
      }
   }
   public void keyTyped(KeyEvent k)
   {
      // The body runs only when the preceding keyPressed carried no character. Otherwise this call
      // just clears the flag.
      if (pressed)
      {
         pressed = false;
         return;
      }
      if(state==PLAYING)
      {
         if( k.getKeyChar() == 'a' ) {
            columbia.getPlayer().move( RAFTMOVE, NW );
         }
    
         if( k.getKeyChar() == 'd' ) {
            columbia.getPlayer().move( RAFTMOVE, SE );
         }
         
      }
      if (k.getKeyChar()==' ')
      { 
         if(state==CONTROLS)
         {
            state=PLAYING;
         }
         if(!(state==CONTROLS||state==PLAYING))
         {
            if (state==BANKED)
            {
               gc.getPlayerData().getPMovers()[0]=1;
               gc.getPlayerData().getPMovers()[1]=0;
               gc.getPlayerData().setPClothes(gc.getPlayerData().getPClothes()*3/4);
               gc.getPlayerData().setPAmmo(gc.getPlayerData().getPAmmo()*3/4);
               gc.getPlayerData().setPPart1(gc.getPlayerData().getPPart1()*3/4);
               gc.getPlayerData().setPPart2(gc.getPlayerData().getPPart2()*3/4);
               gc.getPlayerData().setPPart3(gc.getPlayerData().getPPart3()*3/4);
               gc.getPlayerData().setPFood(gc.getPlayerData().getPFood()*3/4);
            } 
            if (state==SUNK)
            {
               gc.getPlayerData().getPMovers()[0]=1;
               gc.getPlayerData().getPMovers()[1]=0;
               gc.getPlayerData().setPClothes(gc.getPlayerData().getPClothes()*2/4);
               gc.getPlayerData().setPAmmo(gc.getPlayerData().getPAmmo()*2/4);
               gc.getPlayerData().setPPart1(gc.getPlayerData().getPPart1()*2/4);
               gc.getPlayerData().setPPart2(gc.getPlayerData().getPPart2()*2/4);
               gc.getPlayerData().setPPart3(gc.getPlayerData().getPPart3()*2/4);
               gc.getPlayerData().setPFood(gc.getPlayerData().getPFood()*2/4);
            }
            if (state==FELL)
            {
               // In this handler, FELL leaves one ox and zeroes every supply instead of marking
               // the leader dead.
               gc.getPlayerData().getPMovers()[0]=1;
               gc.getPlayerData().getPMovers()[1]=0;
               gc.getPlayerData().setPClothes(0);
               gc.getPlayerData().setPAmmo(0);
               gc.getPlayerData().setPPart1(0);
               gc.getPlayerData().setPPart2(0);
               gc.getPlayerData().setPPart3(0);
               gc.getPlayerData().setPFood(0);
            }
         
            gc.endTurn();
            gc.previousGui();
         }
      }
   }
   public void keyReleased(KeyEvent k)
   { 
      
   }
   public void poo() {}
}
