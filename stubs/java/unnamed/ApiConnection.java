package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a Play services API connection as a call reads it: its listener registrations. */
public class ApiConnection {
    public final Map listeners = new HashMap();
}
