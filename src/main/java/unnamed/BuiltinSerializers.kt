/*
 * Maps Kotlin classes for the primitive types, their arrays, the unsigned types and their arrays,
 * Unit and Duration to serializer objects. It also provides a helper that title-cases a leading
 * lower-case character.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.builtins.serializer
import kotlin.time.Duration

/**
 * The map is keyed by KClass, so a lookup with a runtime class finds its serializer, and any class
 * not listed gives null. Values are typed Any, so a caller has to cast a value before using it as
 * a serializer.
 */
val BUILTIN_SERIALIZERS: Map<KClass<*>, Any> =
    mapOf(
        String::class to String.serializer(),
        Char::class to CharSerializer,
        CharArray::class to CharArraySerializer,
        Double::class to DoubleSerializer,
        DoubleArray::class to DoubleArraySerializer,
        Float::class to FloatSerializer,
        FloatArray::class to FloatArraySerializer,
        Long::class to LongSerializer,
        LongArray::class to LongArrayCodec,
        ULong::class to ULongSerializer,
        ULongArray::class to ULongArraySerializer,
        Int::class to IntSerializer,
        IntArray::class to IntArraySerializer,
        UInt::class to UIntSerializer,
        UIntArray::class to UnsignedIntArraySerializer.instance,
        Short::class to ShortSerializer,
        ShortArray::class to ShortArraySerializer,
        UShort::class to UShortSerializer,
        UShortArray::class to UShortArraySerializer,
        Byte::class to ByteSerializer,
        ByteArray::class to ByteArraySerializer.instance,
        UByte::class to UByteSerializer,
        UByteArray::class to UByteArraySerializer.c,
        Boolean::class to BooleanSerializer,
        BooleanArray::class to BooleanArraySerializer,
        Unit::class to UnitSerializer,
        Duration::class to DurationSerializer,
    )

// Upper-cases the first character to title case when it is lower case
fun capitalizeFirstChar(text: String): String =
    text.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
