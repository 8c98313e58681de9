@file:OptIn(KoinInternalApi::class)

package unnamed

import org.koin.core.annotation.KoinInternalApi
import com.alrolio.mainapp.main.createreviewpost.CreateReviewPostFragment
import com.alrolio.mainapp.main.newspost.detail.NewsPostDetailFragment
import com.alrolio.mainapp.main.reviews.ReviewsFragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.dsl.ScopeDSL
import kotlin.reflect.KClass

/**
 * Declares the movie view model and loads the listed modules.
 */
object AppModuleInit : (Module) -> Unit {
    override fun invoke(p1: Module) {
                val playerViewModelFactory = PlayerViewModelFactory.INSTANCE
                val scopeQualifier = ScopeQualifiers.rootQualifier
                val isCreatedAtStart = false
                val emptyList = emptyList<KClass<*>>()
                // The view model entry is a factory where the ModuleDefinition entries are
                // singletons.
                val beanDefinition = BeanDefinition(scopeQualifier, MovieViewModel::class, null, playerViewModelFactory, Kind.Factory, emptyList)
                p1.indexPrimaryType(FactoryInstanceFactory(beanDefinition))
                // Served Koin declares a view model as a plain factory and keeps no view-model mark.
                // The screens' scopes are declared only after the view model entry is registered,
                // one at a time in this fixed order.
                DefinitionLambda.homeFragmentModule.invoke(p1)
                SearchDiModule.fragmentDefinition.invoke(p1)
                DiModuleSetup.detailModule.invoke(p1)
                createReviewPostModule.invoke(p1)
                KoinModuleBlock.moduleBlock.invoke(p1)
                favoritesModuleDefinition.invoke(p1)
                reviewsModule.invoke(p1)
                ChangePasswordDiModule.fragmentDefinition.invoke(p1)
                DiModuleLambda.MODULE.invoke(p1)
                moduleBlock.invoke(p1)
                DiModuleDefinitions.moduleDefinition.invoke(p1)
                showAllModuleDefinition.invoke(p1)
                newsPostDetailModule.invoke(p1)
                newsPostFliment.invoke(p1)
                ModuleLambda.viewModelQualifier.invoke(p1)
                editProfileModuleDefinition.invoke(p1)
                DiModuleInitializer.moduleBlock.invoke(p1)
                Unit
    }

}

/*
 * The scopes of the three screens whose view-model factories have no scope declaration of their
 * own: writing a review (MovieCheckViewModel), the reviews list (ReviewViewModel2) and a news
 * post's comments (NewsPostCommentsViewModel). AppModuleInit declares them with the others.
 */

val createReviewPostScope: ScopeDSL.() -> Unit = {
    viewModel(definition = ViewModelInitializer.instance)
}

val createReviewPostModule: Module.() -> Unit = {
    scope<CreateReviewPostFragment>(createReviewPostScope)
}

val reviewsScope: ScopeDSL.() -> Unit = {
    viewModel(definition = ViewModelFactory5.VIEW_MODEL)
}

val reviewsModule: Module.() -> Unit = {
    scope<ReviewsFragment>(reviewsScope)
}

val newsPostDetailScope: ScopeDSL.() -> Unit = {
    viewModel(definition = MovieViewModelFactory.FACTORY)
}

val newsPostDetailModule: Module.() -> Unit = {
    scope<NewsPostDetailFragment>(newsPostDetailScope)
}
