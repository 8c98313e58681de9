/*
 * Backs a PreferenceSource with a Preferences DataStore obtained through a companion-level
 * delegate for the given context. Construction wraps the store's data flow with fn0 and an
 * EmptyPreferencesEmitter, builds dataFlow from the result, and launches a DataCollectTask on a
 * scope made from the background dispatcher. The task receives this instance, so it can reach
 * cachedData and dataFlow.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.preferencesDataStore
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class PreferenceStore(
    @JvmField val context: Context,
    @JvmField val backgroundDispatcher: CoroutineContext,
) : PreferenceSource {

    @JvmField
    val cachedData = AtomicReference<Any?>()

    @JvmField
    val dataFlow: jn0

    init {
        val walkonSea = dataStoreDelegate.getValue(context, PreferenceStoreProperties.delegatedProperties[0]).data
        val emptyPrefs = EmptyPreferencesEmitter(3, null)
        val preferencesSea = fn0(walkonSea, emptyPrefs)
        val safeScope = ScopeUtils.scopeOf(backgroundDispatcher)
        dataFlow = jn0(preferencesSea, this, 2)
        // dataFlow is assigned before the task is launched, because the task is handed this
        // instance.
        ScopeUtils.launch(safeScope, null, 0, DataCollectTask(this, null), 3)
    }

    companion object {
        @JvmField
        val properties = PreferenceStoreProperties()

        /**
         * As a companion field, this delegate is shared by all instances;
         * ReplaceFileCorruptionHandler replaces a corrupted file with whatever its producer
         * returns.
         */
        @JvmField
        val dataStoreDelegate = preferencesDataStore(FirebaseSessionKeys.storeName, ReplaceFileCorruptionHandler(
            NullDataStoreCorruptionHandlerFactory.instance),
        )
    }
}
