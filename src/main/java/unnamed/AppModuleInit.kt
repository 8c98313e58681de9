package unnamed

/**
 * Declares the movie view model and loads the listed modules.
 */
object AppModuleInit : (ModuleBuilder) -> Unit {
    override fun invoke(p1: ModuleBuilder) {
                val playerViewModelFactory = PlayerViewModelFactory
                val scopeQualifier = p1.buffer
                val isCreatedAtStart = false
                val emptyList = emptyList<Any>()
                // The view model entry passes 2 where the ModuleDefinition entries pass 1. It is
                // also handed to ModuleRegistrar once declared.
                val beanDefinition = DefinitionEntry(scopeQualifier, MovieViewModel::class, playerViewModelFactory, 2, emptyList, p1.createParams(isCreatedAtStart))
                DefinitionRegistry.declare(scopeQualifier, beanDefinition)
                ModuleRegistrar.register(beanDefinition)
                // The feature modules are loaded only after the view model entry is registered,
                // one at a time in this fixed order.
                ModuleLoader.load(homeModule)
                ModuleLoader.load(searchModule)
                ModuleLoader.load(detailModule)
                ModuleLoader.load(playerModule)
                ModuleLoader.load(downloadModule)
                ModuleLoader.load(favoriteModule)
                ModuleLoader.load(historyModule)
                ModuleLoader.load(settingModule)
                ModuleLoader.load(categoryModule)
                ModuleLoader.load(genreModule)
                ModuleLoader.load(scheduleModule)
                ModuleLoader.load(rankingModule)
                ModuleLoader.load(commentModule)
                ModuleLoader.load(notificationModule)
                ModuleLoader.load(accountModule)
                ModuleLoader.load(updateModule)
                ModuleLoader.load(splashModule)
                Unit
    }

}
