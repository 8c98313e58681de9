/*
 * Builds the app's objects for a Koin module: one function class whose integer index picks which
 * object invoke constructs, with one preset instance per index in the companion. Each branch pulls
 * what it needs through scope.get when it runs, so the objects form chains. On the storage side,
 * the Room database feeds the five DAOs, which feed AppDatabase2. On the network side, the cache
 * and interceptors feed OkHttpClient, then Retrofit, MovieApi, MovieRepository and
 * MovieRemoteRepository. The only rule is that every type a branch asks for must also be
 * registered in the same Koin graph.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.alrolio.base.api.AppInterceptor
import com.alrolio.base.datahandling.FieldNameAdapterFactory
import com.alrolio.base.datahandling.JSONObjectAdapter
import com.alrolio.base.local.AppDatabase
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import okhttp3.Cache
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

// Koin single definitions; the index selects which instance is built.
class AppModuleDefinitions(
    @JvmField val index: Int
) : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * The parameters holder is ignored and only index picks the branch, so any index outside 0 to
     * 18 falls through to a new Config.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (index) {
        0 -> UserPreferences(
            scope.androidContext(),
        )

        // Room opens a database file with this name, and the three migrations chain schema
        // versions 1 to 4, so a database at any of those versions is upgraded at open rather than
        // failing.
        1 -> Room.databaseBuilder(
            scope.androidContext(),
            AppDatabase::class.java,
            "aniland-db"
        )
            .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4)
            .build()

        // Branches 2 to 6 each resolve the database built by branch 1 and return one of its DAOs,
        // so that definition must be registered too.
        2 -> scope.get<AppDatabase>().recordDao()

        3 -> scope.get<AppDatabase>().entryDao()

        4 -> scope.get<AppDatabase>().itemDao()

        5 -> scope.get<AppDatabase>().queryDao()

        6 -> scope.get<AppDatabase>().lookupDao()

        // MovieApi comes from branch 17, which pulls Retrofit and OkHttpClient, so building this
        // repository builds the whole network chain first.
        7 -> MovieRepository(
            scope.get<Context>(),
            scope.get<MovieApi>(),
            scope.get<Config>(),
        )

        8 -> MovieRemoteRepository(
            scope.get<MovieRepository>(),
        )

        // Takes all five DAOs from branches 2 to 6 plus the Config from the fallback branch.
        9 -> AppDatabase2(
            scope.get<RecordDao>(),
            scope.get<EntryDao>(),
            scope.get<ItemDao>(),
            scope.get<QueryDao>(),
            scope.get<LookupDao>(),
            scope.get<Config>(),
        )

        // Moshi asks adapters in the order they were added, so the reflective Kotlin factory only
        // handles types the two custom adapters do not claim.
        10 -> Moshi.Builder()
            .add(JSONObjectAdapter())
            .add(FieldNameAdapterFactory())
            .add(KotlinJsonAdapterFactory())
            .build()

        11 -> RxJava2CallAdapterFactory.create()

        // Receives the same UserPreferences that branch 15 hands to the cookie jar.
        12 -> AppInterceptor(
            scope.androidContext(),
            scope.get<UserPreferences>(),
            scope.get<RequestHeaderProvider>(),
        )

        13 -> HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }

        // 10485760 bytes is 10 × 1024 × 1024, a 10 MiB response cache in the app's cache
        // directory.
        14 -> Cache(
            scope.androidContext().cacheDir,
            10485760L,
        )

        15 -> {
            scope.androidContext()
            val cache = scope.get<Cache>()
            val appPreferences = scope.get<UserPreferences>()
            val appInterceptor = scope.get<AppInterceptor>()
            val loggingInterceptor = scope.get<HttpLoggingInterceptor>()

            // Starts from COMPATIBLE_TLS but replaces its versions and cipher suites with these
            // lists; a connection uses only what both sides support.
            val spec = ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
                .tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                .cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
                    CipherSuite.TLS_CHACHA20_POLY1305_SHA256,
                    CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                    CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                    CipherSuite.TLS_AES_128_GCM_SHA256,
                    CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                    CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA)
                .build()

            // Interceptors run in the order added, so the logging interceptor sees the request
            // after appInterceptor has changed it; CLEARTEXT next to the TLS spec lets plain http
            // URLs connect.
            OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .cache(cache)
                .addInterceptor(appInterceptor)
                .addInterceptor(loggingInterceptor)
                .connectionSpecs(listOf(spec, ConnectionSpec.CLEARTEXT))
                .cookieJar(SessionCookieJar(appPreferences))
                .build()
        }

        // Retrofit rejects a base URL whose path does not end in a slash, so the string resource
        // must keep one.
        16 -> {
            val context = scope.androidContext()
            val client = scope.get<OkHttpClient>()
            val moshi = scope.get<Moshi>()
            val rxCallAdapterFactory = scope.get<RxJava2CallAdapterFactory>()
            Retrofit.Builder()
                .baseUrl(context.resources.getString(com.alrolio.R.string.base_url))
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(rxCallAdapterFactory)
                .build()
        }

        // Returns a Retrofit-generated implementation of MovieApi whose calls run through the
        // client and converters above.
        17 -> scope.get<Retrofit>().create(MovieApi::class.java)

        18 -> {
            val requestHeaderProvider = RequestHeaderProvider()
            ArrayList<Any>()
            requestHeaderProvider
        }

        else -> Config()
    }

    /**
     * A module can pass one of these, such as okHttpClientProvider with index 15, as a definition;
     * defaultProvider's 19 reaches the else branch.
     */
    companion object {
        @JvmField val appPreferencesProvider = AppModuleDefinitions(0)
        @JvmField val appDatabaseProvider = AppModuleDefinitions(1)
        @JvmField val movieDaoProvider = AppModuleDefinitions(2)
        @JvmField val favoriteDaoProvider = AppModuleDefinitions(3)
        @JvmField val historyDaoProvider = AppModuleDefinitions(4)
        @JvmField val searchDaoProvider = AppModuleDefinitions(5)
        @JvmField val userDaoProvider = AppModuleDefinitions(6)
        @JvmField val movieDataSourceProvider = AppModuleDefinitions(7)
        @JvmField val movieRepositoryProvider = AppModuleDefinitions(8)
        @JvmField val useCasesProvider = AppModuleDefinitions(9)
        @JvmField val moshiProvider = AppModuleDefinitions(10)
        @JvmField val rxCallAdapterProvider = AppModuleDefinitions(11)
        @JvmField val appInterceptorProvider = AppModuleDefinitions(12)
        @JvmField val loggingInterceptorProvider = AppModuleDefinitions(13)
        @JvmField val cacheProvider = AppModuleDefinitions(14)
        @JvmField val okHttpClientProvider = AppModuleDefinitions(15)
        @JvmField val retrofitProvider = AppModuleDefinitions(16)
        @JvmField val movieApiProvider = AppModuleDefinitions(17)
        @JvmField val requestHeaderProviderProvider = AppModuleDefinitions(18)
        @JvmField val defaultProvider = AppModuleDefinitions(19)
    }
}
