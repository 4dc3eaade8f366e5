package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a Play services API connection as a call reads it: its listener registrations (f). */
public class qu2 {
    public final Map f = new HashMap();
}
