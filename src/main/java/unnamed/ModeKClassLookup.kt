@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializerOrNull

/**
 * Looks up the value registered for a class.
 * Mode 0 returns it as found; any other mode passes a found value through [ViewUtils.wrap].
 */
class ModeKClassLookup(@JvmField val mode: Int) : (KClass<*>) -> KSerializer<*>? {

    /**
     * Any mode other than 0 wraps; a null lookup stays null in every mode, since wrap runs only on
     * a found value.
     */
    override fun invoke(p1: KClass<*>): KSerializer<*>? {
        return when (mode) {
            0 -> p1.serializerOrNull()
            else -> p1.serializerOrNull()?.let { (it as KSerializer<Any>).nullable }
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
