package unnamed

import kotlin.reflect.KClass

/**
 * Looks up the value registered for a class.
 * Mode 0 returns it as found; any other mode passes a found value through [ViewUtils.wrap].
 */
class ModeKClassLookup(@JvmField val mode: Int) : (KClass<*>) -> f81? {

    /**
     * Any mode other than 0 wraps; a null lookup stays null in every mode, since wrap runs only on
     * a found value.
     */
    override fun invoke(p1: KClass<*>): f81? {
        return when (mode) {
            0 -> ModuleRegistrar.findForClass(p1)
            else -> ModuleRegistrar.findForClass(p1)?.let { ViewUtils.wrap(it) }
        }
    }

    companion object {
        /** Returns the looked-up value unchanged. */
        @JvmField
        val direct = ModeKClassLookup(0)

        /** Wraps the looked-up value via [ViewUtils.wrap]. */
        @JvmField
        val wrapped = ModeKClassLookup(1)
    }
}
