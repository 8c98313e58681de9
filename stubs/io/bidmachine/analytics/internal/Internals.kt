// Stand-in for BidMachine Analytics' obfuscated internals (io.bidmachine.analytics.internal.*):
// only the classes and members that the decompiled files in `unnamed` call, under the vendor's
// names. Plain: nothing is stored, read or sent; no network.
package io.bidmachine.analytics.internal

import io.bidmachine.analytics.ReaderConfig
import java.io.File
import java.io.InputStream

/** Analytics instance made by the factory lambdas. */
interface g

class K : g

class w : g

/** Event pair sender. */
class e0 {
    fun a(start: List<p>, end: List<p>) {}
}

class p

/** Storage root. */
abstract class i {
    /** Rule source of the rule sync loop. */
    abstract class a {
        abstract fun c(): List<ReaderConfig.Rule>
        abstract fun a(): RuleSink
        abstract fun b(): Long
    }

    interface RuleSink {
        fun a(rules: List<Any>)
    }

    companion object {
        /** Reads one rule; the stand-in has nothing to read. */
        @JvmStatic
        fun a(target: i, rule: ReaderConfig.Rule): Result<Any> =
            Result.failure(UnsupportedOperationException("no analytics storage"))
    }
}

class v(val root: File?) : i()

class D(val source: Any?) : i()

class k {
    fun a(): k = this

    companion object a {
        fun a(): k = k()
    }
}

/** Event record: name, category, timestamp, params or error. */
class M(
    val id: String? = null,
    val name: String,
    val category: String,
    val timestamp: Long = 0L,
    val params: Map<*, *>? = null,
    val error: j0? = null,
)

class j0

/** Event log sink. */
interface f {
    fun a(params: Map<*, *>?)
    fun a(error: j0?)
}

/** Reader event sink. */
interface h {
    fun a(events: List<*>)

    interface a {
        fun a(): String?
        fun b(): Any?
        fun c(): ReaderConfig.Rule
    }
}

/** Reader entry. */
class a0(
    val id: String?,
    val sessionId: String,
    val timestamp: Long,
    val value: String,
    val source: a,
    val payload: Any?,
    val sent: Boolean,
) {
    class a(val tag: String, val path: String)
}

/** Entry point of the analytics SDK's internal logging. */
class m private constructor() {
    fun a(sessionId: String, entries: List<*>) {}
    fun a(event: M) {}

    companion object {
        @JvmField
        val a = m()
    }
}

/** Monitor and reader records. */
class O(private val id: String) {
    fun c(): String = id
}

class c0(private val id: String) {
    fun c(): String = id
}

/** SQL helpers: a where clause "<prefix> (?, ?, ...)" and its arguments. */
object n {
    @JvmStatic
    fun a(items: List<*>, prefix: String): String =
        items.joinToString(", ", "$prefix (", ")") { "?" }

    @JvmStatic
    fun a(ids: List<String>): Array<String> = ids.toTypedArray()
}

/** Asset line loader. */
class C {
    private val source = Source()

    class Source {
        fun a(path: List<String>): InputStream? = null
    }

    companion object {
        @JvmStatic
        fun a(loader: C): Source = loader.source

        @JvmStatic
        fun a(loader: C, key: String, lines: Sequence<String>) {}
    }
}

object l0 {
    @JvmStatic
    fun b(key: String): String = key
}

/** Batch sender settings. */
class AnalyticsSettings(val url: String, val name: String, val batchSize: Int, private val interval: Long) {
    fun getInterval(): Long = interval
}

/** Event repository and sender. */
class T(private val settings: AnalyticsSettings) {
    class State(private val settings: AnalyticsSettings) {
        fun a(): Any? = null
        fun b(): AnalyticsSettings = settings
    }

    class Store {
        fun b(sent: List<*>) {}
        fun c(failed: List<*>) {}
    }

    private val state = State(settings)
    private val store = Store()

    companion object {
        @JvmStatic
        fun a(repository: T): State = repository.state

        @JvmStatic
        fun b(repository: T): Store = repository.store

        /** Stores one event; the stand-in keeps nothing. */
        @JvmStatic
        fun a(repository: T, event: M): Result<Unit> = Result.success(Unit)

        /** Sends up to [count] stored events; the stand-in has none. */
        @JvmStatic
        fun a(repository: T, count: Int) {}

        @JvmStatic
        fun a(repository: T, events: List<*>) {}
    }
}

/** Batch upload request. */
interface U {
    fun a(): Result<L>
}

class L(val url: String, val name: String, val extra: Any?, val batches: List<*>) : U {
    /** No network here: the upload always fails. */
    override fun a(): Result<L> = Result.failure(UnsupportedOperationException("no network"))
}

class F

class f0 {
    companion object {
        @JvmStatic
        fun a(source: f0): Any? = null
    }
}

class b0(val source: Any?)

class S {
    companion object {
        @JvmStatic
        fun a(source: S): Any? = null
    }
}

class N(val source: Any?)
