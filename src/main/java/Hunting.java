/*
 * Runs one hunting round: keys move the hunter 2 units or fire a single bullet, and each
 * actionPerformed tick moves the bullet and the animals, spawns animals and resolves collisions.
 * All of them share the HuntingGround's hunter, animal list, obstacle list and bullet, plus the
 * meat, ammo and tick counter kept here. checkHunter clamps the hunter to the screen or undoes a
 * blocked step, checkHit scores kills, and checkMovements turns back colliding animals. Ammo and
 * food are read from the runner's player data at construction and written back only when 'o' is
 * pressed after the round ends.
 */
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;

public class Hunting
  implements GameConstants, KeyListener, HuntingConstants
{
  /**
   * Ammo left: one is spent per shot that is actually fired, and the count is written back to the
   * player data on 'o'.
   */
  private int bullets;
  /**
   * Meat from kills this round, with no cap until it is added to food, where it is cut to 100.
   */
  private int meat;
  /**
   * PLAYING while the round runs; COMPLETE after 'q' or the 800th tick, after which only 'o' is
   * acted on.
   */
  private int state;
  private HuntingGround hg = new HuntingGround(false);
  private int counter = 0;
  private GameRunner gc;
  /**
   * Food held before the hunt; the total written back is this plus the capped meat.
   */
  private int startfood;
  private boolean pressed; // keyPressed acted on a key's character, so its typed event is not acted on again
  
  public int getCounter()
  {
    return counter;
  }
  
  public int getState()
  {
    return state;
  }
  
  public int getMeat()
  {
    return meat;
  }
  
  public HuntingGround getHG()
  {
    return hg;
  }
  
  public void setHG(HuntingGround ground)
  {
    hg = ground;
  }
  
  public Hunting(GameRunner gr) {
    state = PLAYING;
    meat = 0;
    gc = gr;
    bullets = gc.getPlayerData().getPAmmo();
    startfood = gc.getPlayerData().getPFood();
  }
  
  public void keyPressed(KeyEvent k)
  {
    // Keys with no character, such as the arrows, give CHAR_UNDEFINED, so pressed stays false and
    // act gets a char that no case matches.
    pressed = k.getKeyChar() != KeyEvent.CHAR_UNDEFINED;
    act(k.getKeyChar());
  }
  
  public void keyReleased(KeyEvent k) {}
  
  /**
   * keyPressed and keyTyped both route to act, once a key: the typed event that follows a press
   * that carried the character is not acted on again.
   */
  public void keyTyped(KeyEvent k)
  {
    if (pressed)
    {
      pressed = false;
      return;
    }
    act(k.getKeyChar());
  }
  
  public void act(char c)
  {
    // The position is read before any move; only the fire branch uses it, to place the bullet
    // relative to the hunter.
    int x = hg.getPlayer().getX();
    int y = hg.getPlayer().getY();
    if (state == PLAYING)
    {
      switch (c)
      {
      case 'a': 
        // The direction is stored before checkHunter runs, because a blocked step is undone by
        // moving opposite to the stored direction.
        hg.getPlayer().move(2, WEST);
        hg.getPlayer().setDirection(WEST);
        checkHunter();
        break;
      case 'd': 
        hg.getPlayer().move(2, EAST);
        hg.getPlayer().setDirection(EAST);
        checkHunter();
        break;
      case 'w': 
        hg.getPlayer().move(2, NORTH);
        hg.getPlayer().setDirection(NORTH);
        checkHunter();
        break;
      case 's': 
        hg.getPlayer().move(2, SOUTH);
        hg.getPlayer().setDirection(SOUTH);
        checkHunter();
        break;
      case ' ': 
        // Only one bullet may be in flight; a shot is refused while one exists or when ammo is
        // zero, and then no ammo is spent.
        if ((hg.getBullet() == null) && (bullets > 0)) {
          bullets -= 1;
          switch (hg.getPlayer().getDirection())
          {
          case NORTH: 
          case SOUTH: 
            // Vertical shots start 20 right of the hunter's left edge, and horizontal ones 16
            // below its top.
            hg.setBullet(new Bullet(x + 20, y, hg.getPlayer().getDirection()));
            break;
          case WEST: 
          case EAST: 
            hg.setBullet(new Bullet(x, y + 16, hg.getPlayer().getDirection()));
          }
        }
        break;
      case 'q': 
        state = COMPLETE;
      }
    } else if (c == 'o') {
      // Example: a 1000-meat buffalo still adds only 100, so starting food 50 ends at 150.
      if (meat > 100) {
        meat = 100;
      }
      gc.getPlayerData().setPFood(startfood + meat);
      gc.getPlayerData().setPAmmo(bullets);
      gc.previousGui();
      gc.endTurn();
    }
  }
  
  public void checkHunter()
  {
    Hunter player = hg.getPlayer();
    List animals = hg.getAnimals();
    List obstacles = hg.getObstacles();
    

    boolean valid = true;
    

    int ax = player.getX();
    int ax2 = player.getX() + player.getWidth();
    int ay = player.getY();
    int ay2 = player.getY() + player.getHeight();
    // Bounds come before collisions: each out-of-bounds edge clamps the hunter and returns, so
    // only one edge is fixed per call and no collision test runs on that step.
    if (ax < 0)
    {
      player.setX(0);
      return;
    }
    if (ax2 > 640)
    {
      player.setX(640 - player.getWidth());
      return;
    }
    if (ay < 0)
    {
      player.setY(0);
      return;
    }
    if (ay2 > 456)
    {
      player.setY(396);
      return;
    }
    // Dead animals are not skipped here, so a carcass still blocks the hunter.
    for (int i = 0; i < animals.size(); i++)
    {
      HuntAnimal tempa = (HuntAnimal)animals.get(i);
      int bx = tempa.getX();
      int bx2 = tempa.getX() + tempa.getWidth();
      int by = tempa.getY();
      int by2 = tempa.getY() + tempa.getHeight();
      // True when one of the hunter's corners lies strictly inside the animal; the next test
      // checks the animal's corners against the hunter, so a box fully inside the other is caught
      // either way. Boxes that only share an edge do not count.
      if (((ax > bx) && (ax < bx2) && (ay > by) && (ay < by2)) || ((ax2 > bx) && (ax2 < bx2) && (ay2 > by) && (ay2 < by2)) || ((ax > bx) && (ax < bx2) && (ay2 > by) && (ay2 < by2)) || ((ax2 > bx) && (ax2 < bx2) && (ay > by) && (ay < by2)))
      {
        valid = false;
        break;
      }
      if (valid)
      {
        if (((bx > ax) && (bx < ax2) && (by > ay) && (by < ay2)) || ((bx2 > ax) && (bx2 < ax2) && (by2 > ay) && (by2 < ay2)) || ((bx > ax) && (bx < ax2) && (by2 > ay) && (by2 < ay2)) || ((bx2 > ax) && (bx2 < ax2) && (by > ay) && (by < ay2)))
        {
          valid = false;
          break;
        }
      }
    }
    if (valid) {
      // Obstacles are scanned only when no animal overlapped, with the same two corner tests in
      // the reverse order.
      for (int j = 0; j < obstacles.size(); j++)
      {
        Obstacle tempb = (Obstacle)obstacles.get(j);
        int bx = tempb.getX();
        int bx2 = tempb.getX() + tempb.getWidth();
        int by = tempb.getY();
        int by2 = tempb.getY() + tempb.getHeight();
        if (((bx > ax) && (bx < ax2) && (by > ay) && (by < ay2)) || ((bx2 > ax) && (bx2 < ax2) && (by2 > ay) && (by2 < ay2)) || ((bx > ax) && (bx < ax2) && (by2 > ay) && (by2 < ay2)) || ((bx2 > ax) && (bx2 < ax2) && (by > ay) && (by < ay2)))
        {
          valid = false;
          break;
        }
        if (valid)
        {
          if (((ax > bx) && (ax < bx2) && (ay > by) && (ay < by2)) || ((ax2 > bx) && (ax2 < bx2) && (ay2 > by) && (ay2 < by2)) || ((ax > bx) && (ax < bx2) && (ay2 > by) && (ay2 < by2)) || ((ax2 > bx) && (ax2 < bx2) && (ay > by) && (ay < by2)))
          {
            valid = false;
            break;
          }
        }
      }
    }
    // On collision, step back opposite to the current direction
    if (!valid) {
      // The step of 2 matches the step taken in act, so a blocked hunter returns to where it stood
      // before the key.
      switch (player.getDirection())
      {
      case NORTH: 
        player.move(2, SOUTH);
        break;
      case SOUTH: 
        player.move(2, NORTH);
        break;
      case WEST: 
        player.move(2, EAST);
        break;
      case EAST: 
        player.move(2, WEST);
        break;
      case NW: 
        player.move(2, SE);
        break;
      case NE: 
        player.move(2, SW);
        break;
      case SW: 
        player.move(2, NE);
        break;
      case SE: 
        player.move(2, NW);
      }
    }
  }
  
  public void actionPerformed()
  {
    List animals = hg.getAnimals();
    // The counter rises on every call, even after the round has ended.
    counter += 1;
    if (state == PLAYING) {
      if (hg.getBullet() != null)
      {
        hg.getBullet().move();
        // checkHit may clear the bullet, so the bounds test below checks again for null before
        // reading it.
        checkHit();
      }
      // A bullet that leaves 0 to 640 across or 0 to 480 down is dropped, which frees the single
      // shot slot.
      if ((hg.getBullet() != null) && ((hg.getBullet().getX() < 0) || (hg.getBullet().getX() > 640) || (hg.getBullet().getY() < 0) || (hg.getBullet().getY() > 480))) {
        hg.setBullet(null);
      }
      // One spawn every 160 ticks; the round ends at 800, so at most five spawns happen, the last
      // on tick 800 itself.
      if (counter % 160 == 0) {
        hg.newAnimal();
      }
      for (int i = 0; i < animals.size(); i++)
      {
        HuntAnimal temp = (HuntAnimal)animals.get(i);
        if (!temp.getIsDead())
        {
          // Living animals inside a margin just past the screen keep moving, and those beyond it
          // are removed. Dead ones are neither moved nor removed.
          if ((temp.getX() > -80) && (temp.getX() < 645) && (temp.getY() > -40) && (temp.getY() < 485)) {
            // Bear, buffalo and deer move 2 per tick; rabbit, squirrel and any other type code
            // move 4.
            switch (temp.getType())
            {
            case BEAR: 
            case BUFFALO: 
            case DEER: 
              temp.move(2, temp.getDirection());
              break;
            default: 
              temp.move(4, temp.getDirection());
            }
          } else {
            animals.remove(i);
            i--; // the next animal has moved into this place
          }
        }
      }
      checkMovements();
    }
    // The counter rises by one per call, so this equality ends the round exactly once, after 800
    // ticks.
    if (counter == 800) {
      state = COMPLETE;
    }
  }
  
  /**
   * Only the first living animal holding the bullet's point counts. Obstacles are checked only when no
   * animal was hit.
   */
  public void checkHit()
  {
    Bullet b = hg.getBullet();
    List animals = hg.getAnimals();
    List obstacles = hg.getObstacles();
    
    for (int i = 0; i < animals.size(); i++)
    {
      HuntAnimal tempa = (HuntAnimal)animals.get(i);
      // The comparisons are strict, so a bullet exactly on an animal's edge misses it.
      if (!tempa.getIsDead() && (b.getX() > tempa.getX()) && (b.getX() < tempa.getX() + tempa.getWidth()) && (b.getY() > tempa.getY()) && (b.getY() < tempa.getY() + tempa.getHeight()))
      {
        tempa.setIsDead(true);
        hg.setBullet(null);
        // Meat per kill: bear 300, rabbit 3, buffalo 1000, deer 70, squirrel 1; other type codes
        // give none.
        switch (tempa.getType())
        {
        case BEAR: 
          meat += 300;
          break;
        case RABBIT: 
          meat += 3;
          break;
        case BUFFALO: 
          meat += 1000;
          break;
        case DEER: 
          meat += 70;
          break;
        case SQUIRREL: 
          meat += 1;
        }
        return;
      }
    }
    // A bullet strictly inside an obstacle is used up and scores no meat.
    for (int i = 0; i < obstacles.size(); i++)
    {
      Obstacle tempo = (Obstacle)obstacles.get(i);
      if ((b.getX() > tempo.getX()) && (b.getX() < tempo.getX() + tempo.getWidth()) && (b.getY() > tempo.getY()) && (b.getY() < tempo.getY() + tempo.getHeight()))
      {
        hg.setBullet(null);
        return;
      }
    }
  }
  
  public void fire() {}
  
  /**
   * Handles at most one collision per tick: the first living animal found overlapping another
   * animal, an obstacle or the hunter backs off 4 opposite its heading, takes a random direction
   * from 0 to 7, and the method returns.
   */
  public void checkMovements()
  {
    Hunter player = hg.getPlayer();
    List obstacles = hg.getObstacles();
    List animals = hg.getAnimals();
    boolean changed = false;
    
    for (int i = 0; i < animals.size(); i++)
    {
      HuntAnimal tempa = (HuntAnimal)animals.get(i);
      if (!tempa.getIsDead())
      {
        int ax = tempa.getX();
        int ax2 = tempa.getX() + tempa.getWidth();
        int ay = tempa.getY();
        int ay2 = tempa.getY() + tempa.getHeight();
        
        // The scan includes the animal itself and dead animals; the self pair passes the
        // no-overlap test because every edge coincides and equal edges count as apart.
        for (int j = 0; j < animals.size(); j++)
        {
          HuntAnimal tempb = (HuntAnimal)animals.get(j);
          int bx = tempb.getX();
          int bx2 = tempb.getX() + tempb.getWidth();
          int by = tempb.getY();
          int by2 = tempb.getY() + tempb.getHeight();
          // True when no corner of either box lies strictly inside the other, so the pair is
          // skipped.
          if (((ax <= bx) || (ax >= bx2) || (ay <= by) || (ay >= by2)) && ((ax2 <= bx) || (ax2 >= bx2) || (ay2 <= by) || (ay2 >= by2)) && ((ax <= bx) || (ax >= bx2) || (ay2 <= by) || (ay2 >= by2)) && ((ax2 <= bx) || (ax2 >= bx2) || (ay <= by) || (ay >= by2)) && ((bx <= ax) || (bx >= ax2) || (by <= ay) || (by >= ay2)) && ((bx2 <= ax) || (bx2 >= ax2) || (by2 <= ay) || (by2 >= ay2)) && ((bx <= ax) || (bx >= ax2) || (by2 <= ay) || (by2 >= ay2)) && ((bx2 <= ax) || (bx2 >= ax2) || (by <= ay) || (by >= ay2))) {
            continue;
          }
          switch (tempa.getDirection())
          {
          case NORTH: 
            tempa.move(4, SOUTH);
            break;
          case SOUTH: 
            tempa.move(4, NORTH);
            break;
          case WEST: 
            tempa.move(4, EAST);
            break;
          case EAST: 
            tempa.move(4, WEST);
            break;
          case NW: 
            tempa.move(4, SE);
            break;
          case NE: 
            tempa.move(4, SW);
            break;
          case SW: 
            tempa.move(4, NE);
            break;
          case SE: 
            tempa.move(4, NW);
          }
          // Both animals take a random new direction so they part; a dead partner keeps its
          // direction.
          tempa.setDirection((int)(Math.random() * 8));
          if (!tempb.getIsDead()) {
            tempb.setDirection((int)(Math.random() * 8));
          }
          changed = true;
          break;
        }
        if (changed) {
          return;
        }
        // Obstacles are checked only when no animal pair collided, and only the moving animal
        // turns.
        for (int j = 0; j < obstacles.size(); j++)
        {
          Obstacle tempo = (Obstacle)obstacles.get(j);
          int bx = tempo.getX();
          int bx2 = tempo.getX() + tempo.getWidth();
          int by = tempo.getY();
          int by2 = tempo.getY() + tempo.getHeight();
          if (((ax <= bx) || (ax >= bx2) || (ay <= by) || (ay >= by2)) && ((ax2 <= bx) || (ax2 >= bx2) || (ay2 <= by) || (ay2 >= by2)) && ((ax <= bx) || (ax >= bx2) || (ay2 <= by) || (ay2 >= by2)) && ((ax2 <= bx) || (ax2 >= bx2) || (ay <= by) || (ay >= by2)) && ((bx <= ax) || (bx >= ax2) || (by <= ay) || (by >= ay2)) && ((bx2 <= ax) || (bx2 >= ax2) || (by2 <= ay) || (by2 >= ay2)) && ((bx <= ax) || (bx >= ax2) || (by2 <= ay) || (by2 >= ay2)) && ((bx2 <= ax) || (bx2 >= ax2) || (by <= ay) || (by >= ay2))) {
            continue;
          }
          switch (tempa.getDirection())
          {
          case NORTH: 
            tempa.move(4, SOUTH);
            break;
          case SOUTH: 
            tempa.move(4, NORTH);
            break;
          case WEST: 
            tempa.move(4, EAST);
            break;
          case EAST: 
            tempa.move(4, WEST);
            break;
          case NW: 
            tempa.move(4, SE);
            break;
          case NE: 
            tempa.move(4, SW);
            break;
          case SW: 
            tempa.move(4, NE);
            break;
          case SE: 
            tempa.move(4, NW);
          }
          tempa.setDirection((int)(Math.random() * 8));
          changed = true;
          break;
        }
        if (changed) {
          return;
        }
        int bx = player.getX();
        int bx2 = player.getX() + player.getWidth();
        int by = player.getY();
        int by2 = player.getY() + player.getHeight();
        // The hunter is never moved here; only the animal backs off and turns.
        if (((ax > bx) && (ax < bx2) && (ay > by) && (ay < by2)) || ((ax2 > bx) && (ax2 < bx2) && (ay2 > by) && (ay2 < by2)) || ((ax > bx) && (ax < bx2) && (ay2 > by) && (ay2 < by2)) || ((ax2 > bx) && (ax2 < bx2) && (ay > by) && (ay < by2)) || ((bx > ax) && (bx < ax2) && (by > ay) && (by < ay2)) || ((bx2 > ax) && (bx2 < ax2) && (by2 > ay) && (by2 < ay2)) || ((bx > ax) && (bx < ax2) && (by2 > ay) && (by2 < ay2)) || ((bx2 > ax) && (bx2 < ax2) && (by > ay) && (by < ay2)))
        {
          switch (tempa.getDirection())
          {
          case NORTH: 
            tempa.move(4, SOUTH);
            break;
          case SOUTH: 
            tempa.move(4, NORTH);
            break;
          case WEST: 
            tempa.move(4, EAST);
            break;
          case EAST: 
            tempa.move(4, WEST);
            break;
          case NW: 
            tempa.move(4, SE);
            break;
          case NE: 
            tempa.move(4, SW);
            break;
          case SW: 
            tempa.move(4, NE);
            break;
          case SE: 
            tempa.move(4, NW);
          }
          tempa.setDirection((int)(Math.random() * 8));
          changed = true;
          return;
        }
      }
    }
  }
  
  /**
   * Empty body that meets the method declared by HuntingConstants.
   */
  public void poo() {}
}
