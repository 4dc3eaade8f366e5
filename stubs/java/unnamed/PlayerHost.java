package unnamed;

/** Stand-in for the owner of a player that SeekController seeks. */
public class PlayerHost {
    public Object player;
}
