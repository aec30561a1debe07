package app.datastore.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Convenience helper that produces a detached, unfrozen [MutablePreferences] copy of [this] starting
 * state, applies [transform] to it in place, and returns the resulting [MutablePreferences] without
 * writing to the backing [androidx.datastore.core.DataStore].
 *
 * @param transform suspending block applied to a fresh [MutablePreferences] copied from [this]
 * @return a [MutablePreferences] reflecting the mutations performed by [transform]
 */
suspend fun Preferences.editPreferences(transform: suspend MutablePreferences.() -> Unit): MutablePreferences {
    // Copying the map leaves the receiver untouched; false keeps the copy unfrozen so transform
    // can change it.
    val mutable = MutablePreferences(asMap().toMutableMap(), false)
    transform(mutable)
    // The result stays mutable and is not persisted until passed to a DataStore update.
    return mutable
}
