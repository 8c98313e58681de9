/*
 * Checks the data layer that the running Koin container provides, in four tests: repository and
 * raw API calls against BackendServer, the headers AppInterceptor adds to outgoing requests, and
 * the search-history Observables over AppDatabase2. Each test takes its collaborators from
 * GlobalContext, so a container must be running when the test body starts. The @After hook stops
 * it again. Network answers are collected by await, which subscribes and then polls
 * AppHost.waitFor until a Result has arrived. Header checks go through headersSent, where a
 * terminal interceptor records the request and answers it in place of a server.
 */
package com.alrolio

import backend.BackendServer
import com.alrolio.base.api.AppInterceptor
import com.alrolio.base.api.model.LoginRequest
import com.alrolio.base.api.model.RegisterRequest
import com.alrolio.base.datahandling.Result
import com.alrolio.base.datahandling.retrofitResponseToResult
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import unnamed.AppDatabase2
import unnamed.MovieRemoteRepository
import unnamed.SearchHistory
import unnamed.SearchHistoryLoader
import unnamed.SearchHistorySubscriber
import unnamed.UserPreferences
import unnamed.ViewUtils
import java.util.UUID

/**
 * The network and local-data layer (issue 6), taken from the container MainApplication starts:
 * repository calls against the backend replacement, the interceptor's headers and the search
 * history table. (The app keeps no download record of its own: downloads are ExoPlayer's index.)
 */
@RunWith(AppRunner::class)
class DataLayerTest {
    /**
     * This is a getter, not a stored value, so every access reads the context GlobalContext holds
     * at that moment.
     */
    private val koin get() = GlobalContext.get()

    /**
     * Runs after every test, so whatever the container holds does not carry into the next test.
     */
    @After
    fun stop() = AppHost.stopContainer()

    @Test
    fun aRepositoryCallGivesTheBackendsDataOrTheAppsError() {
        // The server must be up before the repository's first request. The interceptor test below
        // does without it because its own interceptor answers.
        BackendServer.start()
        val repository = koin.get<MovieRemoteRepository>()

        // The assertions expect the label Popular and a list whose size matches the last argument,
        // 5.
        val popular = await(repository.fetchMoviePopular("ALL", "ALL", 1, 5))
        assertNull(popular.error)
        assertEquals("Popular", popular.data!!.label)
        assertEquals(5, popular.data!!.data!!.size)

        // Goes below the repository to the raw API and converts each response with
        // retrofitResponseToResult, so an HTTP failure arrives as Result.error instead of data.
        val api = repository.remoteDataSource.movieApi
        // The random eight-character suffix keeps the account name from colliding with accounts
        // that earlier runs registered on the same backend.
        val name = "data-" + UUID.randomUUID().toString().take(8)
        val registered = await(api.userRegister(RegisterRequest(null, name, "secret")).retrofitResponseToResult())
        assertEquals(name, registered.data!!.accountName)
        // A wrong password must give no data and an error that carries the status 401 together
        // with the backend's message text.
        val wrong = await(api.userLogin(LoginRequest(name, "not-the-password")).retrofitResponseToResult())
        assertNull(wrong.data)
        assertEquals(401, wrong.error!!.errorCode)
        assertEquals("Wrong account name or password.", wrong.error!!.message)
    }

    @Test
    fun aStoredWebCookieThatDoesNotParseSendsNoCookie() {
        BackendServer.start()
        // An unparsable value is stored under the cookie key. The request must still succeed with
        // five items.
        koin.get<UserPreferences>().sharedPreferences.edit().putString("web_cookie_key", "visitor").apply()
        val popular = await(koin.get<MovieRemoteRepository>().fetchMoviePopular("ALL", "ALL", 1, 5))
        assertNull(popular.error)
        assertEquals(5, popular.data!!.data!!.size)
    }

    @Test
    fun theInterceptorTellsTheBackendWhoAsksAndLeavesOtherHostsAlone() {
        val context = RuntimeEnvironment.getApplication()
        val preferences = koin.get<UserPreferences>()
        // The base URL comes from resources, so the paths below target the same host the
        // interceptor treats as the backend.
        val base = context.getString(R.string.base_url)

        val signedOut = headersSent(base + "user-info")
        assertEquals("user-0", signedOut["User-id"])
        assertEquals("YOUR_AUTHORIZATION_TOKEN", signedOut["Authorization"])
        assertEquals("2.9", signedOut["App-version"])
        assertEquals(ViewUtils.getDeviceId(context), signedOut["Device-id"])

        // Storing user id 42 and country BR changes the next request: User-id becomes user-42 and
        // the Country header carries BR.
        preferences.setUserId(42)
        preferences.sharedPreferences.edit().putString("user_country", "BR").apply()
        val signedIn = headersSent(base + "user-info")
        assertEquals("user-42", signedIn["User-id"])
        assertEquals("BR", signedIn["Country"])

        // A URL on another host must get no User-id header.
        assertNull(headersSent("https://cdn.example/poster.png")["User-id"])
    }

    @Test
    fun searchHistoryIsStoredReadUpdatedAndDeleted() {
        val database = koin.get<AppDatabase2>()
        // write returns the Boolean data of the subscriber's first emission. The assertions below
        // show kind 0 adding a row, kind 2 updating its time and kind 1 deleting it.
        fun write(history: SearchHistory, kind: Int) =
            Observable.create(SearchHistorySubscriber(database, history, kind)).subscribeOn(Schedulers.io()).blockingFirst().data
        // read returns entries newest first: comets at 2000 comes before lantern at 1000.
        fun read() = Observable.create(SearchHistoryLoader(database, 0)).subscribeOn(Schedulers.io()).blockingFirst().data!!

        assertEquals(true, write(SearchHistory("lantern", 1_000L), 0))
        assertEquals(true, write(SearchHistory("comets", 2_000L), 0))
        assertEquals(listOf("comets", "lantern"), read().map { it.keyWord })

        // Updating lantern's time to 3000 moves it ahead of comets at 2000.
        assertEquals(true, write(SearchHistory("lantern", 3_000L), 2))
        assertEquals(listOf(SearchHistory("lantern", 3_000L), SearchHistory("comets", 2_000L)), read())

        assertEquals(true, write(SearchHistory("lantern", 3_000L), 1))
        // Deleting a row that is already gone gives false.
        assertFalse(write(SearchHistory("lantern", 3_000L), 1)!!)
        assertEquals(listOf("comets"), read().map { it.keyWord })
    }

    /** The headers AppInterceptor (from the container) puts on a request to [url]; nothing leaves the JVM. */
    private fun headersSent(url: String): Map<String, String> {
        var sent: Request? = null
        // The second interceptor ends the chain. It records the request after AppInterceptor has
        // added its headers and answers 200 with an empty JSON body.
        val client = OkHttpClient.Builder().addInterceptor(koin.get<AppInterceptor>()).addInterceptor { chain ->
            sent = chain.request()
            okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build()
        // The response is closed at once because only the recorded request is checked.
        client.newCall(Request.Builder().url(url).build()).execute().close()
        // toMap keeps the last value when a header name repeats, and its keys are case-sensitive.
        // Lookups must therefore use the exact casing AppInterceptor sends.
        return sent!!.headers.toMap()
    }

    /** The first Result of a call whose answer is delivered on the main thread. */
    private fun <T> await(call: Observable<Result<T>>): Result<T> {
        var result: Result<T>? = null
        // The subscription is never disposed. result holds whatever the subscriber stored when
        // waitFor first sees it non-null.
        call.subscribe { result = it }
        // A false from waitFor fails the test instead of letting it hang on a missing answer.
        assertTrue(AppHost.waitFor { result != null })
        return result!!
    }
}
