package unnamed

import kotlinx.serialization.SerializationException

/**
 * Base of the JSON format's exceptions; [kind] is the code its subclasses pass.
 */
open class ExceptionBase(message: String?, val kind: Int) : SerializationException(message)
