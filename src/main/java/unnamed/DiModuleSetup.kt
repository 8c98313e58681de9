package unnamed

import com.alrolio.mainapp.main.detail.DetailFragment
import kotlin.reflect.KClass

/** Koin dependency module configuration */
class DiModuleSetup(val action: Int) : Function1<Any?, Unit> {
    companion object {
        @JvmField
        val detailScope = DiModuleSetup(0)

        @JvmField
        val detailModule = DiModuleSetup(1)
    }

    /**
     * Action 0 expects an mi2 receiver and any other value expects a wl1. Any other receiver type
     * throws ClassCastException.
     */
    override fun invoke(receiver: Any?) {
        when (action) {
            0 -> {
                // Registers the detail view model definition inside the detail scope
                val scope = receiver as mi2
                val scopeQualifier = scope.a
                val options = b32(false, false)
                val secondaryTypes = emptyList<KClass<*>>()
                // DetailViewModelInitializer.instance is the factory. No secondary types are
                // bound.
                val definition = ig(scopeQualifier, DetailViewModel::class, DetailViewModelInitializer.instance, 2, secondaryTypes, options)
                ni2.a(scopeQualifier, definition)
                e71.r(definition)
            }
            else -> {
                val module = receiver as wl1
                // Passes detailScope, which is action 0 of this same class.
                module.b(f13(DetailFragment::class), detailScope)
            }
        }
    }
}
