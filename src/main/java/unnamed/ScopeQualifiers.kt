package unnamed

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier._q

/**
 * The qualifier of the root scope, under which the modules' own definitions are declared: the one
 * served Koin's ScopeRegistry gives its root scope, which it keeps internal.
 */
object ScopeQualifiers {
    @JvmField
    val rootQualifier: Qualifier = _q("_root_")
}
