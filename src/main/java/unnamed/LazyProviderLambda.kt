/*
 * Bundles three deferred lookups into one callable, chosen by kind when it is invoked. Kind 0
 * decodes a value that may be null. Kind 1 decodes a value that must be present. Any other kind
 * gets an OkHttpClient from Koin's root scope.
 */
@file:OptIn(KoinInternalApi::class)

package unnamed

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.encoding.Decoder
import okhttp3.OkHttpClient
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LazyProviderLambda(
    val owner: Any?,
    val argument: Any?,
    val kind: Int,
    val parameters: Any?
) : () -> Any? {
    /**
     * Each branch casts owner and argument to the types its kind needs, so a mismatched pairing
     * fails with ClassCastException.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val decoder = owner as Decoder
                // The not-null mark is read first; when it reports null, the deserializer is never
                // run.
                return if (decoder.decodeNotNullMark()) decoder.decodeSerializableValue(argument as DeserializationStrategy<Any?>) else null
            }
            1 -> {
                val decoder = owner as Decoder
                val deserializer = argument as DeserializationStrategy<Any?>
                return decoder.decodeSerializableValue(deserializer)
            }
            else -> {
                val callbacks = owner as ComponentCallbacks
                val qualifier = argument as Qualifier?
                val parameterProvider = parameters as (() -> ParametersHolder)?
                return callbacks.getKoin().scopeRegistry.rootScope
                    .get<OkHttpClient>(OkHttpClient::class, qualifier, parameterProvider)
            }
        }
    }
}
