@file:OptIn(KoinInternalApi::class)

package com.alrolio

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.logger.AndroidLogger
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.dsl.binds
import org.koin.dsl.module
import org.koin.core.instance.FactoryInstanceFactory
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppPreferencesViewModel2
import unnamed.ExecutorHolder
import unnamed.FragmentViewModelLazy
import unnamed.KoinContextHolder
import unnamed.LazyHolder
import unnamed.ModuleDefinition
import unnamed.MovieViewModel
import unnamed.PlayerViewModelFactory
import unnamed.ScopeQualifiers
import unnamed.UserPreferences
import unnamed.ViewModelModule

/**
 * The DI container started the way MainApplication starts it (on a plain Application host:
 * MainApplication's start also subscribes to FCM, and Robolectric runs no FirebaseInitProvider):
 * the view models come out of the one container, and a view-model call reaches the backend
 * replacement over HTTP.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiContainerTest {

    @After
    fun stopContainer() {
        GlobalContext.stopKoin()
        KoinContextHolder.current = null
    }

    @Test
    fun theStartedContainerGivesTheViewModelsAndTheirCallsReachTheBackend() {
        BackendServer.start()
        val application = RuntimeEnvironment.getApplication()

        // MainApplication.onCreate's start, with SwitchLambda's mode 0 body as appComponents.
        synchronized(KoinContextHolder.lock) {
            check(KoinContextHolder.current == null)
            KoinContextHolder.current = GlobalContext
        }
        val koinApplication = KoinApplication.init()
        KoinContextHolder.register(koinApplication)
        val koin = koinApplication.koin
        koin.setupLogger(AndroidLogger())
        koin.loadModules(listOf(module { single<Context> { application } binds arrayOf(Context::class, Application::class) }))
        koin.loadModules(
            listOf(
                // AppModuleInit's own declaration (its screen scopes name the fragments).
                module {
                    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeQualifiers.rootQualifier, MovieViewModel::class, null, PlayerViewModelFactory.INSTANCE, Kind.Factory, emptyList())))
                },
                module(false, ModuleDefinition.NETWORK),
                LazyHolder.domainModule,
                module(false, ViewModelModule),
                module(false, ModuleDefinition.DATA),
                module(false, ModuleDefinition.CORE),
                module(false, ModuleDefinition.FEATURE),
                ExecutorHolder.executor,
            )
        )
        koin.createEagerInstances()
        assertSame(koin, GlobalContext.get())

        // A screen reaches the activity's MovieViewModel through FragmentViewModelLazy.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "screen").commitNow()
        val movieViewModel = FragmentViewModelLazy(fragment, 19).invoke() as MovieViewModel
        assertSame(movieViewModel, FragmentViewModelLazy(fragment, 20).invoke())

        // The settings screen's view model, from the root scope of the same container.
        val settings = koin.get<AppPreferencesViewModel2>()
        assertSame(koin.get<UserPreferences>(), settings.appPreferences)

        // The app config comes from the backend and reaches the view model's LiveData.
        movieViewModel.fetchAppConfig()
        val deadline = System.currentTimeMillis() + 10_000
        while (movieViewModel.appConfig.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val appConfig = movieViewModel.appConfig.value
        assertNotNull(appConfig)
        assertEquals("Log in to keep your favourites, play lists and history.", appConfig!!.loginDesc)
        assertEquals(600000L, movieViewModel.refreshIntervalMs)
    }
}
