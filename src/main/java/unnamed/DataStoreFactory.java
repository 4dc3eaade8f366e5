/*
 * Single-argument function with two behaviours chosen by kind, both using the owner spec's name:
 * kind 0 handles a StoreCorruptionException, and any other kind builds a DataStoreHandle from a
 * Context.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashSet;

public final class DataStoreFactory implements SingleFunction {
    public final int kind;
    public final DataStoreSpec owner;

    public DataStoreFactory(DataStoreSpec dataStoreSpec, int kind) {
        this.kind = kind;
        this.owner = dataStoreSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        DataStoreSpec owner = this.owner;

        switch (kind) {
            case 0: {
                StoreCorruptionException ex = (StoreCorruptionException) obj;
                // The warning carries the store name, this process's pid and the exception, and
                // the handler then yields a new PreferencesSnapshot(true).
                Log.w(ClassRefs.kotlinClass(DataStoreSpec.class).getSimpleName(),
                        "CorruptionException in " + owner.name + " DataStore running in process "
                        + android.os.Process.myPid(), ex);
                return new PreferencesSnapshot(true);
            }

            default: {
                Context context = (Context) obj;
                String name = owner.name;
                LinkedHashSet keysToMigrate = MigrationKeys.KEYS;
                IndexedMigration migration = new IndexedMigration(keysToMigrate, null, 7);
                IndexedProducer producer = new IndexedProducer(3, null);
                LinkedHashSet keys = StoreKeys.KEYS;
                // The handle combines the context, the store name, the StoreKeys key set and a
                // migration over MigrationKeys, and is passed through CollectionUtils.wrap.
                return CollectionUtils.wrap(new DataStoreHandle(context, name, keys, migration, producer));
            }
        }
    }
}
