package unnamed

internal class AppPreferencesDefinition : Function1<Any, Unit> {
    override fun invoke(p: Any) {
        val ag = p as Aggregator
        val defReg = ag.buffer
        // Options come from the aggregator's createParams(false) rather than being built here.
        val def = BeanDefinition(
            source = defReg,
            type = AppPreferencesViewModel::class,
            key = UserViewModelFactoryLambda.instance,
            qualifier = 2,
            typeArgs = emptyList(),
            options = ag.createParams(false)
        )
        ScopeRegistry.addDefinition(defReg, def)
        ModuleRegistrar.register(def)
    }

    companion object {
        val instance = AppPreferencesDefinition()
    }
}
