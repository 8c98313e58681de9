package unnamed

import android.content.ComponentCallbacks

import okhttp3.OkHttpClient

class LazyProviderLambda(
    val owner: Any?,
    val argument: Any?,
    val kind: Int,
    val parameters: Any?
) : () -> Any? {
    /**
     * Kind 0 decodes only when a non-null value is present and gives null otherwise. Kind 1 always
     * decodes. Any other kind resolves an OkHttpClient from the root scope.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The casts throw ClassCastException if the owner or argument doesn't match the
                // kind.
                val decoder = owner as TaggedValueDecoder
                return if (decoder.hasNonNullValue()) decoder.decodeValue(argument as ValueDeserializer) else null
            }
            1 -> {
                val decoder = owner as TaggedValueDecoder
                val deserializer = argument as ValueDeserializer
                return decoder.decodeValue(deserializer)
            }
            else -> {
                val callbacks = owner as ComponentCallbacks
                val qualifier = argument as QualifierWrapper
                val parameterProvider = parameters as () -> Any?
                return (DependencyLookup.containerOf(callbacks).registry as ScopeHolder).rootScope()
                    .resolve(parameterProvider, OkHttpClient::class, qualifier)
            }
        }
    }
}
