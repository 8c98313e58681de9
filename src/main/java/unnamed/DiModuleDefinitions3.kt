package unnamed

import com.alrolio.mainapp.main.newspost.NewsPostFragment

val moduleDefinition: ScopeDsl.() -> Unit = {
    val module = this.module
    val options = DefinitionOptions(false, false)
    val definition = ScopedDefinition(module, NewsPostViewModel::class, newsPostViewModelDefinition, 2, emptyList(), options)
    DiModule.addDefinition(module, definition)
    registerDefinition(definition)
}

val newsPostFliment: ModuleDsl.() -> Unit = {
    declareScope(ClassQualifier(NewsPostFragment::class), moduleDefinition)
}
