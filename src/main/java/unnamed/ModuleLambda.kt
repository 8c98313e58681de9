package unnamed

import com.alrolio.mainapp.main.profile.ProfileFragment

/**
 * kind 0 registers ProfileScopedService inside a scope DSL; any other value declares the
 * ProfileFragment scope.
 */
class ModuleLambda(val kind: Int): Function1<Any, Any> {
    override fun invoke(its: Any): Any {
        when(kind) {
            0-> {
                val dsl = its as ScopeDsl
                val declaration = dsl.declaration
                val options = DefinitionOptions(false, false)
                // kind 2 registers the instance as scoped
                val definition = InstanceDefinition(
                    declaration,
                    ProfileScopedService::class,
                    ProfileScopedFactory.instance,
                    2,
                    emptyList(),
                    options
                )
                ScopeDeclaration.add(declaration, definition)
                ModuleRegistrar.setupDefinition(definition)
            }
            else-> {
                val module = its as ModuleBuilder
                // qualifierCallback, the kind-0 instance, is passed as the body of this scope.
                module.scope(TypeQualifier(ProfileFragment::class), qualifierCallback)
            }
        }

        // Always Unit; the Any return type only satisfies Function1<Any, Any>.
        return Unit
    }

    companion object Companion{
        val qualifierCallback: ModuleLambda = ModuleLambda(0)
        val viewModelQualifier: ModuleLambda = ModuleLambda(1)
    }
}
