// Stand-ins for Jetpack DataStore Preferences as SignInCoroutine case 4 reads it, kept in memory.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** A snapshot of the preferences (Preferences). */
class PreferenceSnapshot(private val values: Map<Any?, Any?>) {
    fun asMap(): Map<Any?, Any?> = values
}

/** A preferences store: its data as a flow of snapshots, each edit making the next one. */
class PreferencesStore {
    private val data = MutableStateFlow(PreferenceSnapshot(emptyMap()))

    fun dataFlow(): Flow<PreferenceSnapshot> = data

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
