/*
 * Gathers small standalone functions used elsewhere: map puts, int-to-name lookups, integer
 * arithmetic steps, protobuf string sizing and writing, LiveData and Rx wiring, string
 * concatenation, a fixed dispatcher-factory iterator and null-checked wrappers. None of them holds
 * state; each works only on its arguments.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.alrolio.mainapp.main.home.HomeFragment
import com.explorestack.protobuf.CodedOutputStream
import com.explorestack.protobuf.DescriptorProtos
import com.explorestack.protobuf.GeneratedMessageV3
import com.explorestack.protobuf.LazyStringList
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.ServiceConfigurationError
import io.reactivex.Observable
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.MainDispatcherFactory

/**
 * R8-outlined helpers, called as MiscHelpers.name.
 */
object MiscHelpers {

/**
 * Puts firstKey first, so if both keys are equal the second value is the one kept.
 */
fun putTwoInts(first: Int, map: HashMap<String, Int?>, firstKey: String, second: Int, secondKey: String) {
    map.put(firstKey, first)
    map.put(secondKey, second)
}

/**
 * An unmatched value returns the four-letter string "null", not a null reference, and the same
 * holds for the two lookups below.
 */
fun runReasonName(value: Int): String = when (value) {
    1 -> "INITIALIZE"
    2 -> "SWITCH_TO_SOURCE_SERVICE"
    3 -> "DECODE_DATA"
    else -> "null"
}

fun stageName(value: Int): String = when (value) {
    1 -> "INITIALIZE"
    2 -> "RESOURCE_CACHE"
    3 -> "DATA_CACHE"
    4 -> "SOURCE"
    5 -> "ENCODE"
    6 -> "FINISHED"
    else -> "null"
}

fun encodeStrategyName(value: Int): String = when (value) {
    1 -> "SOURCE"
    2 -> "TRANSFORMED"
    3 -> "NONE"
    else -> "null"
}

// Values 1 to 4 are returned unchanged; any other value throws.
fun requireKnownValue(value: Int): Int = when (value) {
    1 -> 1
    2 -> 2
    3 -> 3
    4 -> 4
    else -> throw NullPointerException()
}

/**
 * For example, scale(5f, 2f, 3f, 1f) = 1 + 3 × (5 - 2) = 10.
 */
fun scale(
    value: Float,
    origin: Float,
    range: Float,
    offset: Float
): Float =
    offset + range * (value - origin)

/**
 * Uses the raw IEEE bits of value, and Int overflow wraps. For example, hashStep(0f, 31, 2) = (0 +
 * 31) × 2 = 62.
 */
fun hashStep(value: Float, add: Int, multiplier: Int): Int = (value.toBits() + add) * multiplier

/**
 * For example, mulAddMul(2, 3, 4, 5) = (2 × 3 + 4) × 5 = 50.
 */
fun mulAddMul(a: Int, x: Int, y: Int, z: Int): Int = (a * x + y) * z

/**
 * For example, addMulAddMul(1, 2, 3, 4, 5) = ((1 + 2) × 3 + 4) × 5 = 65.
 */
fun addMulAddMul(a: Int, x: Int, y: Int, z: Int, l: Int): Int = ((a + x) * y + z) * l

/**
 * Adds the untagged encoded size of one raw list element to a running total.
 */
fun addStringSize(list: LazyStringList, index: Int, offset: Int): Int =
    GeneratedMessageV3.computeStringSizeNoTag(list.getRaw(index)) + offset

@Throws(IOException::class)
fun writeStringAndAdd(
    list: LazyStringList,
    index: Int,
    out: CodedOutputStream,
    fieldNumber: Int,
    offset: Int,
    length: Int,
): Int {
    // The returned total comes from the caller's offset and length, not from the bytes just
    // written.
    GeneratedMessageV3.writeString(out, fieldNumber, list.getRaw(index))
    return offset + length
}

/**
 * Attaches the observer before fetching the view model, and the observer lives as long as
 * lifecycleOwner.
 */
fun observeAndGetViewModel(
    index: Int,
    action: (Any?) -> Unit,
    data: MutableLiveData<*>,
    lifecycleOwner: LifecycleOwner,
    fragment: HomeFragment
): LiveResult {
    data.observe(lifecycleOwner, LiveDataObserver(index, action))
    return fragment.getMovieViewModel()
}

fun subscribeOnIo(provider: Config, source: Observable<*>): Observable<*> = source.subscribeOn(provider.io())

/**
 * If observeOn yields null, the check throws with expression in its message.
 */
fun observeOnMain(source: Observable<*>, expression: String): Observable<*> {
    val result = source.observeOn(Config().androidMainThread())
    Intrinsics.checkNotNullExpressionValue(result, expression)
    return result
}

fun messageType(index: Int): Any = DescriptorProtos.getDescriptor().messageTypes[index]

/**
 * The capacity only presizes the builder, so the text is never cut short.
 */
fun concatWithCapacity(capacity: Int, text: String, number: Int): String =
    StringBuilder(capacity).append(text).append(number).toString()

fun concatLong(text: String, number: Long): String = StringBuilder(text).append(number).toString()

fun concatFragment(prefix: String, fragment: Fragment?, suffix: String): String =
    StringBuilder(prefix).append(fragment).append(suffix).toString()

fun concatObject(text: String, value: Any?): String = StringBuilder(text).append(value).toString()

fun concatFour(first: String, second: String, third: String, fourth: String): String =
    StringBuilder(first).append(second).append(third).append(fourth).toString()

fun concatFive(first: String, second: String, third: String, fourth: String, fifth: String): String =
    StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()

/**
 * This function and the next two append to the given builder, so the returned string also holds
 * whatever the builder already contained.
 */
fun appendWithChar(builder: StringBuilder, text: String, c: Char): String {
    builder.append(text)
    builder.append(c)
    return builder.toString()
}

fun appendThree(builder: StringBuilder, first: String, second: String, third: String): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

fun appendFour(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
    return builder.toString()
}

// Provides the single known service implementation in place of a ServiceLoader lookup.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @OptIn(InternalCoroutinesApi::class)
fun loadServices(): Iterator<MainDispatcherFactory> {
    try {
        // Yields exactly one AndroidDispatcherFactory. Any Throwable from building it is rethrown
        // as ServiceConfigurationError, keeping the original as its cause.
        return Arrays.asList<MainDispatcherFactory>(kotlinx.coroutines.android.AndroidDispatcherFactory()).iterator()
    } catch (e: Throwable) {
        throw ServiceConfigurationError(e.message, e)
    }
}

/**
 * Either argument being null throws, with the matching name in the message.
 */
fun checkedIterator(iterable: Iterable<*>?, iterableName: String, function: Function1<*, *>?, functionName: String): Iterator<*> {
    Intrinsics.checkNotNullParameter(iterable, iterableName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return iterable!!.iterator()
}

/**
 * Individual calls are synchronized, but iterating over the map still needs manual locking on it.
 */
fun newSynchronizedMap(): MutableMap<Any?, Any?> = Collections.synchronizedMap(HashMap<Any?, Any?>())

fun putIntPair(first: Int, map: HashMap<String, Int?>, firstKey: String, second: Int, secondKey: String) {
    map.put(firstKey, first)
    map.put(secondKey, second)
}

/**
 * A null first is stored as a null value under firstKey.
 */
fun putBoxedAndInt(map: HashMap<String, Int?>, firstKey: String, first: Int?, second: Int, secondKey: String) {
    map.put(firstKey, first)
    map.put(secondKey, second)
}

/**
 * Throws if either reference is null, otherwise returns the encoder's own decision for that
 * element index.
 */
fun checkedShouldEncode(
    encoder: CompositeEncoder?,
    encoderName: String,
    descriptor: SerialDescriptor?,
    descriptorName: String,
    index: Int
): Boolean {
    Intrinsics.checkNotNullParameter(encoder, encoderName)
    Intrinsics.checkNotNullParameter(descriptor, descriptorName)
    return encoder!!.shouldEncodeElementDefault(descriptor!!, index)
}
}
