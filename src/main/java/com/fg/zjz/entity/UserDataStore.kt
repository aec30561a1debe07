/*
 * Preferences DataStore named user, reachable from any Context, with keys for an expiry timestamp
 * and an activity flag.
 */
package com.fg.zjz.entity

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The delegate yields one instance per process, and SupervisorJob stops one failed child from
 * cancelling the scope.
 */
val Context.userDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "user",
    scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
)

val EXPIRE_TIMESTAMP = longPreferencesKey("expire_timestamp")
val IS_ACTIVITY = booleanPreferencesKey("is_activity")
