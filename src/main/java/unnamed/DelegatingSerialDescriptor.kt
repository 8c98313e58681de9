/*
 * A serial descriptor that forwards kind, element count, element queries and serial name to a
 * descriptor made by the supplied function on first use. It always reports no annotations and is
 * never inline or nullable.
 */
package unnamed

class DelegatingSerialDescriptor(getDelegate: () -> SerialDescriptor) :
    SerialDescriptor {

    /**
     * Lazy, so the function is not called at construction, only on the first forwarded access; the
     * default lazy mode synchronizes that first call.
     */
    private val delegate by lazy(getDelegate)

    override val kind: SerialKind2
        get() = delegate.kind

    override val elementsCount: Int
        get() = delegate.elementsCount

    override fun getElementName(index: Int): String =
        delegate.getElementName(index)

    override fun getElementIndex(name: String): Int =
        delegate.getElementIndex(name)

    override fun isElementOptional(index: Int): Boolean =
        delegate.isElementOptional(index)

    override fun getElementAnnotations(index: Int): List<Annotation> =
        delegate.getElementAnnotations(index)

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        delegate.getElementDescriptor(index)

    /**
     * Fixed to empty instead of read from the delegate, while per-element annotations still come
     * from the delegate.
     */
    override val annotations: List<Annotation>
        get() = emptyList()

    override val isInline: Boolean
        get() = false

    override val isNullable: Boolean
        get() = false

    override val serialName: String
        get() = delegate.serialName
}
