/*
 * Registers Koin singleton entries into a module, with the set chosen by the variant number fixed
 * at construction; the five companion instances cover variants 0 to 4. Each entry pairs a type
 * with a provider from AppModuleDefinitions, wraps it in a SingleInstanceFactory and indexes it
 * under that type in the root scope. Variant 0 holds Config, 1 the database and its DAO types, 2
 * the repository types and AppDatabase2, 3 the network stack, and every other value
 * UserPreferences. No object is built here; each provider runs when Koin first resolves its type,
 * and that instance is reused afterwards.
 */
@file:OptIn(KoinInternalApi::class)

package unnamed

import org.koin.core.annotation.KoinInternalApi
import com.alrolio.base.api.AppInterceptor
import com.alrolio.base.local.AppDatabase
import com.squareup.moshi.Moshi
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import kotlin.reflect.KClass

/**
 * Dependency module declarations; [variant] picks which set of definitions is registered.
 */
class ModuleDefinition(val variant: Int) : (Module) -> Unit {

    /**
     * Declares this variant's entries into the module, one indexPrimaryType call per entry, in the
     * order written. Each call repeats every declaration of the variant.
     */
    override fun invoke(p1: Module) {
        // Variants 0 to 3 have their own sets. Any other value, including a negative one,
        // registers only the UserPreferences entry.
        when (variant) {
            // Config is this variant's only entry, and it is served by defaultProvider. Koin keys
            // an entry by its type, its qualifier (null throughout this file) and its scope
            // qualifier. Each type appears once across all branches, so the five variants can
            // share one module without two entries landing on the same key.
            0 -> {
                val defaultProvider = AppModuleDefinitions.defaultProvider
                // The root scope qualifier is read again for every entry and passed inside the
                // entry itself.
                val scopeQualifier = ScopeQualifiers.rootQualifier
                // No entry in this file is created at start.
                val isCreatedAtStart = false
                // This list becomes the entry's secondary types, so each entry is found only under
                // its own class.
                val emptyList = emptyList<KClass<*>>()
                // Kind.Singleton and an empty list are the same for every entry below. Only the
                // scope, the type and the provider differ.
                p1.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, Config::class, null, defaultProvider, Kind.Singleton, emptyList)))
                // The trailing Unit is only the branch's value; the when is used as a statement,
                // so the value is discarded.
                Unit
            }
            // AppDatabase is registered first, then five DAO types. Provider and type names differ
            // here: movieDaoProvider serves RecordDao, favoriteDaoProvider EntryDao,
            // historyDaoProvider ItemDao, searchDaoProvider QueryDao and userDaoProvider
            // LookupDao. Change both sides of a pair together.
            1 -> {
                val appDatabaseProvider = AppModuleDefinitions.appDatabaseProvider
                val scopeQualifier2 = ScopeQualifiers.rootQualifier
                val isCreatedAtStart2 = false
                val emptyList2 = emptyList<KClass<*>>()
                p1.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier2, AppDatabase::class, null, appDatabaseProvider, Kind.Singleton, emptyList2)))
                Unit
                // Each DAO gets its own singleton: the first request for RecordDao runs
                // movieDaoProvider once, and later requests return that same instance.
                val movieDaoProvider = AppModuleDefinitions.movieDaoProvider
                val scopeQualifier3 = ScopeQualifiers.rootQualifier
                val isCreatedAtStart3 = false
                val emptyList3 = emptyList<KClass<*>>()
                p1.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier3, RecordDao::class, null, movieDaoProvider, Kind.Singleton, emptyList3)))
                Unit
                val favoriteDaoProvider = AppModuleDefinitions.favoriteDaoProvider
                val scopeQualifier4 = ScopeQualifiers.rootQualifier
                val isCreatedAtStart4 = false
                val emptyList4 = emptyList<KClass<*>>()
                p1.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier4, EntryDao::class, null, favoriteDaoProvider, Kind.Singleton, emptyList4)))
                Unit
                val historyDaoProvider = AppModuleDefinitions.historyDaoProvider
                val scopeQualifier5 = ScopeQualifiers.rootQualifier
                val isCreatedAtStart5 = false
                val emptyList5 = emptyList<KClass<*>>()
                p1.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier5, ItemDao::class, null, historyDaoProvider, Kind.Singleton, emptyList5)))
                Unit
                val searchDaoProvider = AppModuleDefinitions.searchDaoProvider
                val scopeQualifier6 = ScopeQualifiers.rootQualifier
                val isCreatedAtStart6 = false
                val emptyList6 = emptyList<KClass<*>>()
                p1.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier6, QueryDao::class, null, searchDaoProvider, Kind.Singleton, emptyList6)))
                Unit
                val userDaoProvider = AppModuleDefinitions.userDaoProvider
                val scopeQualifier7 = ScopeQualifiers.rootQualifier
                val isCreatedAtStart7 = false
                val emptyList7 = emptyList<KClass<*>>()
                p1.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier7, LookupDao::class, null, userDaoProvider, Kind.Singleton, emptyList7)))
                Unit
            }
            // Three entries: MovieRepository from movieDataSourceProvider, MovieRemoteRepository
            // from movieRepositoryProvider, and AppDatabase2 from useCasesProvider. Callers ask
            // Koin for the type, never for the provider's name.
            2 -> {
                val movieDataSourceProvider = AppModuleDefinitions.movieDataSourceProvider
                val scopeQualifier = ScopeQualifiers.rootQualifier
                val isCreatedAtStart = false
                val emptyList = emptyList<KClass<*>>()
                p1.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, MovieRepository::class, null, movieDataSourceProvider, Kind.Singleton, emptyList)))
                Unit
                val movieRepositoryProvider = AppModuleDefinitions.movieRepositoryProvider
                val scopeQualifier2 = ScopeQualifiers.rootQualifier
                val isCreatedAtStart2 = false
                val emptyList2 = emptyList<KClass<*>>()
                p1.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier2, MovieRemoteRepository::class, null, movieRepositoryProvider, Kind.Singleton, emptyList2)))
                Unit
                val useCasesProvider = AppModuleDefinitions.useCasesProvider
                val scopeQualifier3 = ScopeQualifiers.rootQualifier
                val isCreatedAtStart3 = false
                val emptyList3 = emptyList<KClass<*>>()
                // AppDatabase2 is a different class from the AppDatabase of variant 1, so both can
                // sit in the same root scope without sharing a key.
                p1.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier3, AppDatabase2::class, null, useCasesProvider, Kind.Singleton, emptyList3)))
                Unit
            }
            // Nine entries, the most of any variant: Moshi, the RxJava2 call adapter factory, two
            // interceptors, the HTTP cache, OkHttpClient, Retrofit, MovieApi and
            // RequestHeaderProvider.
            3 -> {
                val moshiProvider = AppModuleDefinitions.moshiProvider
                val scopeQualifier = ScopeQualifiers.rootQualifier
                val isCreatedAtStart = false
                val emptyList = emptyList<KClass<*>>()
                p1.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, Moshi::class, null, moshiProvider, Kind.Singleton, emptyList)))
                Unit
                val rxCallAdapterProvider = AppModuleDefinitions.rxCallAdapterProvider
                val scopeQualifier2 = ScopeQualifiers.rootQualifier
                val isCreatedAtStart2 = false
                val emptyList2 = emptyList<KClass<*>>()
                // Registered under the library class itself, so a lookup must name
                // RxJava2CallAdapterFactory exactly.
                p1.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier2, RxJava2CallAdapterFactory::class, null, rxCallAdapterProvider, Kind.Singleton, emptyList2)))
                Unit
                val appInterceptorProvider = AppModuleDefinitions.appInterceptorProvider
                val scopeQualifier3 = ScopeQualifiers.rootQualifier
                val isCreatedAtStart3 = false
                val emptyList3 = emptyList<KClass<*>>()
                p1.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier3, AppInterceptor::class, null, appInterceptorProvider, Kind.Singleton, emptyList3)))
                Unit
                // AppInterceptor and HttpLoggingInterceptor are separate types, so the two entries
                // live side by side. A lookup for okhttp3's Interceptor interface finds neither of
                // them, because no secondary types are given.
                val loggingInterceptorProvider = AppModuleDefinitions.loggingInterceptorProvider
                val scopeQualifier4 = ScopeQualifiers.rootQualifier
                val isCreatedAtStart4 = false
                val emptyList4 = emptyList<KClass<*>>()
                p1.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier4, HttpLoggingInterceptor::class, null, loggingInterceptorProvider, Kind.Singleton, emptyList4)))
                Unit
                val cacheProvider = AppModuleDefinitions.cacheProvider
                val scopeQualifier5 = ScopeQualifiers.rootQualifier
                val isCreatedAtStart5 = false
                val emptyList5 = emptyList<KClass<*>>()
                p1.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier5, Cache::class, null, cacheProvider, Kind.Singleton, emptyList5)))
                Unit
                // OkHttpClient is declared after its interceptors and cache, and Retrofit after
                // the client. Reordering these blocks changes the order in which the module sees
                // them.
                val okHttpClientProvider = AppModuleDefinitions.okHttpClientProvider
                val scopeQualifier6 = ScopeQualifiers.rootQualifier
                val isCreatedAtStart6 = false
                val emptyList6 = emptyList<KClass<*>>()
                // One OkHttpClient serves the whole root scope; once built, every request for that
                // class returns the same instance.
                p1.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier6, OkHttpClient::class, null, okHttpClientProvider, Kind.Singleton, emptyList6)))
                Unit
                val retrofitProvider = AppModuleDefinitions.retrofitProvider
                val scopeQualifier7 = ScopeQualifiers.rootQualifier
                val isCreatedAtStart7 = false
                val emptyList7 = emptyList<KClass<*>>()
                p1.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier7, Retrofit::class, null, retrofitProvider, Kind.Singleton, emptyList7)))
                Unit
                val movieApiProvider = AppModuleDefinitions.movieApiProvider
                val scopeQualifier8 = ScopeQualifiers.rootQualifier
                val isCreatedAtStart8 = false
                val emptyList8 = emptyList<KClass<*>>()
                // MovieApi is registered after Retrofit and, like every entry here, is keyed only
                // by its own class with no qualifier.
                p1.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier8, MovieApi::class, null, movieApiProvider, Kind.Singleton, emptyList8)))
                Unit
                val requestHeaderProviderProvider = AppModuleDefinitions.requestHeaderProviderProvider
                val scopeQualifier9 = ScopeQualifiers.rootQualifier
                val isCreatedAtStart9 = false
                val emptyList9 = emptyList<KClass<*>>()
                // The last entry of the network set; its provider's name stands as written,
                // requestHeaderProviderProvider.
                p1.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier9, RequestHeaderProvider::class, null, requestHeaderProviderProvider, Kind.Singleton, emptyList9)))
                Unit
            }
            else -> {
                // The fallback branch registers the single UserPreferences entry.
                val appPreferencesProvider = AppModuleDefinitions.appPreferencesProvider
                val scopeQualifier = ScopeQualifiers.rootQualifier
                val isCreatedAtStart = false
                val emptyList = emptyList<KClass<*>>()
                p1.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, UserPreferences::class, null, appPreferencesProvider, Kind.Singleton, emptyList)))
                Unit
            }
        }
    }

    /**
     * One shared instance per variant. Each holds only its number, so invoking the same instance
     * on two modules declares the same entries in both.
     */
    companion object {
        @JvmField
        val CORE = ModuleDefinition(0)

        /**
         * Variant 1: AppDatabase and the five DAO entries.
         */
        @JvmField
        val DATA = ModuleDefinition(1)

        /**
         * Variant 2: the two repository types and AppDatabase2.
         */
        @JvmField
        val DOMAIN = ModuleDefinition(2)

        /**
         * Variant 3: the nine network entries, from Moshi through RequestHeaderProvider.
         */
        @JvmField
        val NETWORK = ModuleDefinition(3)

        /**
         * 4 matches no numbered branch, so FEATURE takes the else branch and registers
         * UserPreferences from appPreferencesProvider.
         */
        @JvmField
        val FEATURE = ModuleDefinition(4)
    }
}
