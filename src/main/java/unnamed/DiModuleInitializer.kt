package unnamed

import com.alrolio.mainapp.main.forgotpassword.ForgotPasswordFragment

/**
 * Mode 0 declares a definition inside a scope; any other mode registers that scope for [ForgotPasswordFragment].
 */
class DiModuleInitializer(@JvmField val mode: Int) : (Any?) -> Unit {

    override fun invoke(p0: Any?) {
        when (mode) {
            0 -> {
                // Throws unless p0 is a ScopeDsl; the other mode likewise needs a ModuleBuilder.
                val scope = p0 as ScopeDsl
                val registry = scope.registry
                val options = DefinitionOptions(false, false)
                val secondaryTypes = emptyList<Any?>()
                val definition = BeanEntry(
                    registry,
                    ForgotPasswordDependency::class,
                    ForgotPasswordDependencyFactory.instance,
                    2,
                    secondaryTypes,
                    options,
                )
                // The same definition is declared in the scope's registry first, then handed to
                // ModuleRegistrar.
                ScopeRegistry.declare(registry, definition)
                ModuleRegistrar.registerDefinition(definition)
            }
            else -> {
                (p0 as ModuleBuilder).scope(ClassQualifier(ForgotPasswordFragment::class), scopeBlock)
            }
        }
    }

    companion object {
        /** Scope block declaring the definition. */
        @JvmField
        val scopeBlock = DiModuleInitializer(0)

        /** Module block registering the scope. */
        @JvmField
        val moduleBlock = DiModuleInitializer(1)
    }
}
