package unnamed

import com.alrolio.base.api.AppInterceptor
import com.alrolio.base.local.AppDatabase
import com.squareup.moshi.Moshi
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Dependency module declarations; [variant] picks which set of definitions is registered.
 */
class ModuleDefinition(val variant: Int) : (ModuleBuilder) -> Unit {

    /**
     * Declares this variant's entries into DefinitionRegistry, one declare call per entry, in the
     * order written. Each call repeats every declaration of the variant.
     */
    override fun invoke(p1: ModuleBuilder) {
        // Variants 0 to 3 have their own sets. Any other value, including a negative one,
        // registers only the AppComponent entry.
        when (variant) {
            0 -> {
                val defaultProvider = AppModuleDefinitions.defaultProvider
                // The buffer is read again for every entry and passed twice: as the registry key
                // and inside the entry itself.
                val scopeQualifier = p1.buffer
                // Every entry in this file passes false to createParams.
                val isCreatedAtStart = false
                val emptyList = emptyList<Any>()
                // The arguments 1 and an empty list are the same for every entry below. Only the
                // scope, the type and the provider differ.
                DefinitionRegistry.declare(scopeQualifier, DefinitionEntry(scopeQualifier, Config::class, defaultProvider, 1, emptyList, p1.createParams(isCreatedAtStart)))
                Unit
            }
            1 -> {
                // This variant declares the database first and then five store or DAO types. All
                // of their providers come from AppModuleDefinitions.
                val appDatabaseProvider = AppModuleDefinitions.appDatabaseProvider
                val scopeQualifier2 = p1.buffer
                val isCreatedAtStart2 = false
                val emptyList2 = emptyList<Any>()
                DefinitionRegistry.declare(scopeQualifier2, DefinitionEntry(scopeQualifier2, AppDatabase::class, appDatabaseProvider, 1, emptyList2, p1.createParams(isCreatedAtStart2)))
                Unit
                // Each block pairs one type with one provider. Renaming a provider field in
                // AppModuleDefinitions means updating the matching block here.
                val movieDaoProvider = AppModuleDefinitions.movieDaoProvider
                val scopeQualifier3 = p1.buffer
                val isCreatedAtStart3 = false
                val emptyList3 = emptyList<Any>()
                DefinitionRegistry.declare(scopeQualifier3, DefinitionEntry(scopeQualifier3, RecordDao::class, movieDaoProvider, 1, emptyList3, p1.createParams(isCreatedAtStart3)))
                Unit
                val favoriteDaoProvider = AppModuleDefinitions.favoriteDaoProvider
                val scopeQualifier4 = p1.buffer
                val isCreatedAtStart4 = false
                val emptyList4 = emptyList<Any>()
                DefinitionRegistry.declare(scopeQualifier4, DefinitionEntry(scopeQualifier4, EntryDao::class, favoriteDaoProvider, 1, emptyList4, p1.createParams(isCreatedAtStart4)))
                Unit
                val historyDaoProvider = AppModuleDefinitions.historyDaoProvider
                val scopeQualifier5 = p1.buffer
                val isCreatedAtStart5 = false
                val emptyList5 = emptyList<Any>()
                DefinitionRegistry.declare(scopeQualifier5, DefinitionEntry(scopeQualifier5, ItemDao::class, historyDaoProvider, 1, emptyList5, p1.createParams(isCreatedAtStart5)))
                Unit
                val searchDaoProvider = AppModuleDefinitions.searchDaoProvider
                val scopeQualifier6 = p1.buffer
                val isCreatedAtStart6 = false
                val emptyList6 = emptyList<Any>()
                DefinitionRegistry.declare(scopeQualifier6, DefinitionEntry(scopeQualifier6, QueryDao::class, searchDaoProvider, 1, emptyList6, p1.createParams(isCreatedAtStart6)))
                Unit
                val userDaoProvider = AppModuleDefinitions.userDaoProvider
                val scopeQualifier7 = p1.buffer
                val isCreatedAtStart7 = false
                val emptyList7 = emptyList<Any>()
                DefinitionRegistry.declare(scopeQualifier7, DefinitionEntry(scopeQualifier7, LookupDao::class, userDaoProvider, 1, emptyList7, p1.createParams(isCreatedAtStart7)))
                Unit
            }
            2 -> {
                // This variant declares three entries, in the order MovieRepository,
                // MovieRemoteRepository, AppDatabase2.
                val movieDataSourceProvider = AppModuleDefinitions.movieDataSourceProvider
                val scopeQualifier = p1.buffer
                val isCreatedAtStart = false
                val emptyList = emptyList<Any>()
                DefinitionRegistry.declare(scopeQualifier, DefinitionEntry(scopeQualifier, MovieRepository::class, movieDataSourceProvider, 1, emptyList, p1.createParams(isCreatedAtStart)))
                Unit
                val movieRepositoryProvider = AppModuleDefinitions.movieRepositoryProvider
                val scopeQualifier2 = p1.buffer
                val isCreatedAtStart2 = false
                val emptyList2 = emptyList<Any>()
                DefinitionRegistry.declare(scopeQualifier2, DefinitionEntry(scopeQualifier2, MovieRemoteRepository::class, movieRepositoryProvider, 1, emptyList2, p1.createParams(isCreatedAtStart2)))
                Unit
                val useCasesProvider = AppModuleDefinitions.useCasesProvider
                val scopeQualifier3 = p1.buffer
                val isCreatedAtStart3 = false
                val emptyList3 = emptyList<Any>()
                DefinitionRegistry.declare(scopeQualifier3, DefinitionEntry(scopeQualifier3, AppDatabase2::class, useCasesProvider, 1, emptyList3, p1.createParams(isCreatedAtStart3)))
                Unit
            }
            3 -> {
                // This variant declares nine networking entries, from the JSON converter through
                // to RequestHeaderProvider.
                val moshiProvider = AppModuleDefinitions.moshiProvider
                val scopeQualifier = p1.buffer
                val isCreatedAtStart = false
                val emptyList = emptyList<Any>()
                DefinitionRegistry.declare(scopeQualifier, DefinitionEntry(scopeQualifier, Moshi::class, moshiProvider, 1, emptyList, p1.createParams(isCreatedAtStart)))
                Unit
                val rxCallAdapterProvider = AppModuleDefinitions.rxCallAdapterProvider
                val scopeQualifier2 = p1.buffer
                val isCreatedAtStart2 = false
                val emptyList2 = emptyList<Any>()
                DefinitionRegistry.declare(scopeQualifier2, DefinitionEntry(scopeQualifier2, RxJava2CallAdapterFactory::class, rxCallAdapterProvider, 1, emptyList2, p1.createParams(isCreatedAtStart2)))
                Unit
                val appInterceptorProvider = AppModuleDefinitions.appInterceptorProvider
                val scopeQualifier3 = p1.buffer
                val isCreatedAtStart3 = false
                val emptyList3 = emptyList<Any>()
                DefinitionRegistry.declare(scopeQualifier3, DefinitionEntry(scopeQualifier3, AppInterceptor::class, appInterceptorProvider, 1, emptyList3, p1.createParams(isCreatedAtStart3)))
                Unit
                val loggingInterceptorProvider = AppModuleDefinitions.loggingInterceptorProvider
                val scopeQualifier4 = p1.buffer
                val isCreatedAtStart4 = false
                val emptyList4 = emptyList<Any>()
                DefinitionRegistry.declare(scopeQualifier4, DefinitionEntry(scopeQualifier4, HttpLoggingInterceptor::class, loggingInterceptorProvider, 1, emptyList4, p1.createParams(isCreatedAtStart4)))
                Unit
                val cacheProvider = AppModuleDefinitions.cacheProvider
                val scopeQualifier5 = p1.buffer
                val isCreatedAtStart5 = false
                val emptyList5 = emptyList<Any>()
                DefinitionRegistry.declare(scopeQualifier5, DefinitionEntry(scopeQualifier5, Cache::class, cacheProvider, 1, emptyList5, p1.createParams(isCreatedAtStart5)))
                Unit
                // OkHttpClient is declared after its interceptors and cache, and Retrofit after
                // the client. Reordering these blocks changes the order in which declare sees
                // them.
                val okHttpClientProvider = AppModuleDefinitions.okHttpClientProvider
                val scopeQualifier6 = p1.buffer
                val isCreatedAtStart6 = false
                val emptyList6 = emptyList<Any>()
                DefinitionRegistry.declare(scopeQualifier6, DefinitionEntry(scopeQualifier6, OkHttpClient::class, okHttpClientProvider, 1, emptyList6, p1.createParams(isCreatedAtStart6)))
                Unit
                val retrofitProvider = AppModuleDefinitions.retrofitProvider
                val scopeQualifier7 = p1.buffer
                val isCreatedAtStart7 = false
                val emptyList7 = emptyList<Any>()
                DefinitionRegistry.declare(scopeQualifier7, DefinitionEntry(scopeQualifier7, Retrofit::class, retrofitProvider, 1, emptyList7, p1.createParams(isCreatedAtStart7)))
                Unit
                // The API type is declared last but one, after Retrofit.
                val movieApiProvider = AppModuleDefinitions.movieApiProvider
                val scopeQualifier8 = p1.buffer
                val isCreatedAtStart8 = false
                val emptyList8 = emptyList<Any>()
                DefinitionRegistry.declare(scopeQualifier8, DefinitionEntry(scopeQualifier8, MovieApi::class, movieApiProvider, 1, emptyList8, p1.createParams(isCreatedAtStart8)))
                Unit
                val requestHeaderProviderProvider = AppModuleDefinitions.requestHeaderProviderProvider
                val scopeQualifier9 = p1.buffer
                val isCreatedAtStart9 = false
                val emptyList9 = emptyList<Any>()
                DefinitionRegistry.declare(scopeQualifier9, DefinitionEntry(scopeQualifier9, RequestHeaderProvider::class, requestHeaderProviderProvider, 1, emptyList9, p1.createParams(isCreatedAtStart9)))
                Unit
            }
            else -> {
                // The fallback branch registers the single AppComponent entry.
                val appComponentProvider = AppModuleDefinitions.appComponentProvider
                val scopeQualifier = p1.buffer
                val isCreatedAtStart = false
                val emptyList = emptyList<Any>()
                DefinitionRegistry.declare(scopeQualifier, DefinitionEntry(scopeQualifier, AppComponent::class, appComponentProvider, 1, emptyList, p1.createParams(isCreatedAtStart)))
                Unit
            }
        }
    }

    /**
     * These are shared instances for variants 0 to 4. FEATURE passes 4, which matches no explicit
     * branch, so it uses the else branch.
     */
    companion object {
        /**
         * JvmField exposes each instance as a static field to Java callers, without a getter.
         */
        @JvmField
        val CORE = ModuleDefinition(0)

        @JvmField
        val DATA = ModuleDefinition(1)

        @JvmField
        val DOMAIN = ModuleDefinition(2)

        @JvmField
        val NETWORK = ModuleDefinition(3)

        @JvmField
        val FEATURE = ModuleDefinition(4)
    }
}
