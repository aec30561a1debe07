package app.datastore.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * Delegating [DataStore] wrapper that forwards to a base [delegate] store and freezes the
 * preferences produced by each update.
 *
 * @param delegate the underlying [DataStore] of [Preferences] being wrapped
 */
class DelegatingPreferenceDataStore(
    private val delegate: DataStore<Preferences>
) : DataStore<Preferences> {

    /**
     * Forwards [data] directly to [delegate].
     */
    override val data: Flow<Preferences>
        get() = delegate.data

    /**
     * Forwards [updateData] to [delegate], marking the transformed [Preferences] as frozen after the
     * caller's [transform] applies to prevent any subsequent in-place mutation.
     *
     * @param transform suspending block invoked with the current preferences snapshot
     */
    override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences {
        // transform must return a MutablePreferences; any other Preferences implementation makes
        // the cast throw and the update fails. Freezing keeps the stored snapshot from being
        // changed after the update.
        return delegate.updateData { preferences ->
            transform(preferences).also { (it as MutablePreferences).freeze() }
        }
    }
}
