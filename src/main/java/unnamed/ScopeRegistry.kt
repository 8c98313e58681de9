package unnamed

import org.koin.core.qualifier.Qualifier

/**
 * ModuleBuilder's record of one scope: its qualifier, whether it is the root scope, and the
 * definitions declared in it (the app's own copy of an older Koin's scope definition; the live
 * container is served Koin's, which keeps these in its Module).
 */
class ScopeRegistry @JvmOverloads constructor(
    val qualifier: Qualifier,
    val isRoot: Boolean = false,
    val definitions: HashSet<Any> = hashSetOf()
) {
    companion object {
        @JvmField
        val ROOT_QUALIFIER: Qualifier = ScopeQualifiers.rootQualifier
    }
}

/**
 * ModuleBuilder's options of one definition: created at start, and allowed to override another.
 */
class DefinitionOptions(val isCreatedAtStart: Boolean, val isOverridable: Boolean)

/**
 * The receiver ModuleBuilder hands a scope's declarations: the scope's record.
 */
class ScopeDsl(val registry: ScopeRegistry)
