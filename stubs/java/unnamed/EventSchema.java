package unnamed;

import android.content.Context;

/** Stand-in for Firebase datatransport's SchemaManager: the event store's database and its version. */
public final class EventSchema {
    public static final int SCHEMA_VERSION = 7;
    public final int version;
    public final Context context;
    public final String databaseName;

    public EventSchema(int version, Context context, String databaseName) {
        this.version = version;
        this.context = context;
        this.databaseName = databaseName;
    }
}
