// Stand-ins for Jetpack DataStore Preferences as SignInCoroutine case 4 and DataStoreFactory use it, kept in memory.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** A snapshot of the preferences (Preferences). */
open class PreferenceSnapshot(private val values: Map<Any?, Any?>) {
    fun asMap(): Map<Any?, Any?> = values
}

/** A preferences store: its data as a flow of snapshots, each edit making the next one. */
class PreferencesStore {
    private val data = MutableStateFlow(PreferenceSnapshot(emptyMap()))

    fun dataFlow(): Flow<PreferenceSnapshot> = data

    /**
     * Applies at once on the caller's thread and writes nothing to disk, unlike DataStore, whose
     * edit suspends and persists.
     */
    fun edit(transform: (MutableMap<Any?, Any?>) -> Unit) {
        val values = LinkedHashMap(data.value.asMap())
        transform(values)
        data.value = PreferenceSnapshot(values)
    }
}

/** A handle on a store, the store itself as delegate. */
class StoreRef(@JvmField val delegate: Any)

/** Reads the settings of a store (case 4). */
class SettingsReader(@JvmField val store: StoreRef)

/** The empty preferences a corrupt store is replaced with (emptyPreferences()); frozen ones cannot be edited. */
class PreferencesSnapshot(@JvmField val frozen: Boolean) : PreferenceSnapshot(emptyMap())

/** DataStore's CorruptionException: the stored data could not be read. */
class StoreCorruptionException(message: String, cause: Throwable?) : java.io.IOException(message, cause)

/** A preferences DataStore's spec (its delegate): the store's name. */
class DataStoreSpec(@JvmField val name: String)

/** SharedPreferencesMigration's MIGRATE_ALL_KEYS: the marker set meaning every key. */
object MigrationKeys {
    @JvmField
    val KEYS = LinkedHashSet<String>()
}

/** The keys a store's migration copies: every key. */
object StoreKeys {
    @JvmField
    val KEYS: LinkedHashSet<String> = MigrationKeys.KEYS
}

/** SharedPreferencesMigration's shouldRunMigration: run for every key, or while one of the keys is missing. */
class IndexedMigration(private val keys: Set<*>, completion: Any?, @JvmField val kind: Int) {
    fun shouldRun(current: PreferenceSnapshot): Boolean =
        keys === MigrationKeys.KEYS || keys.any { it !in current.asMap().keys }
}

/** SharedPreferencesMigration's migrate: the shared preferences' values join those the store lacks. */
class IndexedProducer(@JvmField val kind: Int, completion: Any?) {
    fun migrate(shared: Map<String, *>, current: PreferenceSnapshot): PreferenceSnapshot {
        val values = LinkedHashMap<Any?, Any?>(shared)
        values.putAll(current.asMap())
        return PreferenceSnapshot(values)
    }
}

/** SharedPreferencesMigration: moves the keys of the named SharedPreferences into a store. */
class DataStoreHandle(
    @JvmField val context: android.content.Context,
    @JvmField val name: String,
    @JvmField val keys: Set<*>,
    @JvmField val shouldRunMigration: IndexedMigration,
    @JvmField val migrate: IndexedProducer,
)
