// Replacement for the app's backend server, for runs and tests: the JDK's HTTP server on 127.0.0.1
// answering the paths of unnamed.MovieApi. This file holds the start call and the HTTP plumbing;
// Api.kt holds the endpoints, the catalogue (catalog.json) and the state kept for the run.
package backend

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsExchange
import com.sun.net.httpserver.HttpsServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

object BackendServer {
    /** The port of the app's base_url setting (http://127.0.0.1:18080/). */
    const val DEFAULT_PORT = 18080
    private const val PORT_KEY = "backend.server.port"
    private const val HTTPS_PORT_KEY = "backend.server.httpsPort"
    private const val KEY_STORE_KEY = "backend.server.keyStore"
    /** The password of the HTTPS key store (see [keyStore]). */
    const val KEY_STORE_PASSWORD = "backend"
    private var server: HttpServer? = null
    private var httpsServer: HttpsServer? = null

    /**
     * Starts the server once per JVM and returns its port; a later call returns the running server's
     * port. Port 0 takes a free port. dataFile defaults to stubs/backend/catalog.json under the
     * working folder, else backend/catalog.json on the class path; media files sit beside it.
     */
    @JvmStatic
    @JvmOverloads
    fun start(port: Int = DEFAULT_PORT, dataFile: File? = null): Int = synchronized(System.getProperties()) {
        // Kept in a system property, so a copy of this class in another class loader sees it too.
        System.getProperty(PORT_KEY)?.let { return it.toInt() }
        val api = Api(dataFile ?: File("stubs/backend/catalog.json"))
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { api.handle(it) }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
        // Started from a daemon thread, so the server's own thread is a daemon and never keeps a test JVM alive.
        Thread { s.start() }.apply { isDaemon = true; start(); join() }
        server = s
        System.setProperty(PORT_KEY, s.address.port.toString())
        startHttps(api)
        s.address.port
    }

    /** The port of the HTTPS side, or null when it is not running. */
    @JvmStatic
    fun httpsPort(): Int? = System.getProperty(HTTPS_PORT_KEY)?.toInt()

    /** The PKCS12 key store holding the HTTPS side's self-signed certificate, for a client that trusts it. */
    @JvmStatic
    fun keyStore(): File? = System.getProperty(KEY_STORE_KEY)?.let(::File)

    /**
     * The same answers over HTTPS on a free port of 127.0.0.1, with a self-signed key for 127.0.0.1
     * made at start by the JDK's keytool (into a temporary key store). Media answers name it as the
     * backup source. Without keytool the server runs on HTTP only.
     */
    private fun startHttps(api: Api) = runCatching {
        val store = File.createTempFile("backend", ".p12").apply { delete(); deleteOnExit() }
        val password = KEY_STORE_PASSWORD.toCharArray()
        val keytool = ProcessBuilder(File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-alias", "backend",
            "-keyalg", "RSA", "-keysize", "2048", "-validity", "7", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1",
            "-storetype", "PKCS12", "-keystore", store.path, "-storepass", KEY_STORE_PASSWORD, "-keypass", KEY_STORE_PASSWORD)
            .redirectErrorStream(true).start()
        val output = keytool.inputStream.readBytes()
        if (keytool.waitFor() != 0) error(String(output))
        val keys = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, password) } }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password) }.keyManagers
        val s = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The first TLS provider: the JDK's alone, Conscrypt in a Robolectric run (where the JDK's own TLS classes may not start).
        s.httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) })
        s.createContext("/") { api.handle(it) }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-https").apply { isDaemon = true } }
        Thread { s.start() }.apply { isDaemon = true; start(); join() }
        httpsServer = s
        System.setProperty(KEY_STORE_KEY, store.path)
        System.setProperty(HTTPS_PORT_KEY, s.address.port.toString())
    }.onFailure { println("Backend server: no HTTPS side ($it)") }

    @JvmStatic
    fun stop() = synchronized(System.getProperties()) {
        server?.stop(0)
        server = null
        System.clearProperty(PORT_KEY)
        httpsServer?.stop(0)
        httpsServer = null
        System.clearProperty(HTTPS_PORT_KEY)
        System.clearProperty(KEY_STORE_KEY)
    }
}

/** Runs the server alone: arguments [port] [catalogue file]. */
fun main(args: Array<String>) {
    val port = BackendServer.start(args.getOrNull(0)?.toInt() ?: BackendServer.DEFAULT_PORT, args.getOrNull(1)?.let(::File))
    println("Backend server on http://127.0.0.1:$port/")
    Thread.currentThread().join()
}

val JSON = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

/** Parses JSON, turning whole numbers (which Moshi reads as Double) into Long. */
fun parse(s: String): Any? = JSON.fromJson(s).whole()
private fun Any?.whole(): Any? = when (this) {
    is Double -> if (this == Math.floor(this) && Math.abs(this) < 1e15) toLong() else this
    is Map<*, *> -> entries.associate { it.key to it.value.whole() }
    is List<*> -> map { it.whole() }
    else -> this
}

/** An answer other than 200; the body is the app's Error model. */
class HttpError(val status: Int, message: String, val title: String? = null, val updateUrl: String? = null) : Exception(message)

/** A non-JSON answer (media, images, pages). */
class Raw(val bytes: ByteArray, val type: String, val status: Int = 200, val headers: Map<String, String> = emptyMap())

class Part(val file: String?, val type: String?, val bytes: ByteArray) {
    val text get() = String(bytes, Charsets.UTF_8).trim().removeSurrounding("\"")
}

@Suppress("UNCHECKED_CAST")
fun Any?.obj() = this as? Map<String, Any?>
fun Map<String, Any?>.str(k: String) = this[k] as? String
fun Map<String, Any?>.int(k: String) = (this[k] as? Number)?.toInt() ?: str(k)?.toIntOrNull()
fun Map<String, Any?>.long(k: String) = (this[k] as? Number)?.toLong() ?: str(k)?.toLongOrNull()
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.list(k: String) = this[k] as? List<Any?> ?: emptyList()

/** One request: the path's match, query, body and headers. */
class Call(val ex: HttpExchange, val m: MatchResult) {
    val query = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
        .associate { dec(it.substringBefore('=')) to dec(it.substringAfter('=', "")) }
    val body: ByteArray by lazy { ex.requestBody.readBytes() }
    private val parsed by lazy { runCatching { parse(String(body, Charsets.UTF_8)).obj() }.getOrNull() }
    val json get() = parsed ?: throw HttpError(400, "The request body is not a JSON object.")
    val jsonOrNull get() = parsed
    /** This server's address as the client reached it, e.g. http://127.0.0.1:18080/ */
    val base get() = "${if (ex is HttpsExchange) "https" else "http"}://${header("Host") ?: "127.0.0.1:" + ex.localAddress.port}/"
    val page get() = (qi("page") ?: 1).coerceAtLeast(1)
    val limit get() = (qi("limit") ?: 20).coerceIn(1, 100)

    fun id(i: Int = 1) = m.groupValues[i].toInt()
    fun header(n: String): String? = ex.requestHeaders.getFirst(n)?.takeIf { it.isNotBlank() }
    fun q(n: String) = query[n]?.takeIf { it.isNotBlank() }
    fun qi(n: String) = q(n)?.toIntOrNull()
    fun need(k: String): Any = json[k] ?: throw HttpError(400, "$k is missing.")
    fun needText(k: String) = (json[k] as? String)?.trim()?.takeIf { it.isNotEmpty() } ?: throw HttpError(400, "$k is missing.")
    fun needInt(k: String) = json.int(k) ?: throw HttpError(400, "$k is missing.")
    fun <T> paged(l: List<T>) = l.drop((page - 1) * limit).take(limit)

    /** Parts of a multipart/form-data body by name. */
    fun parts(): Map<String, Part> {
        val boundary = header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) throw HttpError(400, "Expected a multipart body.")
        return String(body, Charsets.ISO_8859_1).split("--$boundary").mapNotNull { p ->
            val head = p.substringBefore("\r\n\r\n", "")
            val name = Regex("\\bname=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            name to Part(Regex("\\bfilename=\"([^\"]*)\"").find(head)?.groupValues?.get(1),
                Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1),
                p.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }.toMap()
    }

    private fun dec(s: String) = URLDecoder.decode(s, "UTF-8")
}

/** Routes by method and path (no leading slash); the answer is JSON unless it is a Raw. */
open class Router {
    private val routes = mutableListOf<Triple<String, Regex, Call.() -> Any?>>()
    fun get(path: String, f: Call.() -> Any?) { routes += Triple("GET", Regex(path), f) }
    fun post(path: String, f: Call.() -> Any?) { routes += Triple("POST", Regex(path), f) }
    fun delete(path: String, f: Call.() -> Any?) { routes += Triple("DELETE", Regex(path), f) }

    fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trim('/')
        val raw = try {
            val hit = routes.firstNotNullOfOrNull { (method, re, f) ->
                if (method == ex.requestMethod) re.matchEntire(path)?.let { it to f } else null
            } ?: throw if (routes.any { it.second.matches(path) }) HttpError(405, "Method not allowed.") else HttpError(404, "Not found: /$path")
            val out = synchronized(this) { hit.second(Call(ex, hit.first)) }
            out as? Raw ?: json(200, out)
        } catch (e: HttpError) {
            json(e.status, error(e.status, e.message, e.title, e.updateUrl))
        } catch (e: Exception) {
            e.printStackTrace()
            json(500, error(500, "Server error: $e", null))
        }
        raw.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.responseHeaders.add("Content-Type", raw.type)
        ex.sendResponseHeaders(raw.status, if (raw.bytes.isEmpty()) -1 else raw.bytes.size.toLong())
        ex.responseBody.use { it.write(raw.bytes) }
    }

    private fun json(status: Int, out: Any?) = Raw(JSON.toJson(out).toByteArray(), "application/json; charset=utf-8", status)

    /** The app's Error model (com.alrolio.base.api.model.Error). */
    private fun error(status: Int, message: String?, title: String?, updateUrl: String? = null) =
        mapOf("error_code" to status, "message" to message, "update_url" to updateUrl, "title" to title)

    /** A plain one-colour PNG standing for a poster, avatar, frame or news image. */
    fun png(key: String): Raw {
        val (w, h) = if (key.startsWith("poster")) 120 to 170 else 96 to 96
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().apply { color = Color.getHSBColor((key.hashCode() and 0xff) / 255f, 0.45f, 0.85f); fillRect(0, 0, w, h); dispose() }
        return Raw(ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray(), "image/png")
    }
}
