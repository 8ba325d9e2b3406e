/**
 * Holds the integer codes used in hunting: HUNTH 60 and HUNTW 42, obstacle kinds, and animal
 * kinds, whose values overlap the obstacle codes.
 */
public interface HuntingConstants
{ 
    public static final int HUNTH = 60;
    public static final int HUNTW = 42;
    public static final int ROCK = 0;
    public static final int TREE = 1;
    public static final int BEAR = 0;
    public static final int RABBIT = 1;
    public static final int BUFFALO = 2;
    public static final int DEER = 4;
    public static final int SQUIRREL = 3;

    public void poo();
}
