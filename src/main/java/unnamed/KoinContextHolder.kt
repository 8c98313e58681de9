package unnamed

import org.koin.core.KoinApplication
import org.koin.core.context.KoinContext

/**
 * Holds the Koin context the app started (served Koin's GlobalContext), so that only one is ever
 * started: MainApplication checks and sets current under lock. register hands the Koin
 * application to that context, which makes it the one container every lookup resolves from.
 */
object KoinContextHolder {
    @JvmField
    val lock = Any()

    @JvmField
    var current: KoinContext? = null

    fun register(koinApplication: KoinApplication) {
        val context = current ?: error("No Koin Context configured. Please use startKoin or koinApplication DSL. ")
        context.startKoin(koinApplication)
    }
}
