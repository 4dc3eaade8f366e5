package unnamed;

/** Stand-in for the tracker of pending calls a Play services API call is told about (zaad). */
public class PendingCallTracker {
}
