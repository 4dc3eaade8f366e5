package unnamed;

/** Stand-in for Compose's StateRecord: one record of a state object in the snapshot system, linked to the next. */
public class StateRecord {
    public StateRecord next;
}
