package unnamed

// Static helpers of the coroutines code (an R8-merged class); only the members the kotlinx
// files here call.
object CoroutineDelay {
    /**
     * Reads an Int system property: unset (or unreadable) gives [defaultValue]; a value that is
     * not a number, or lies outside [minValue]..[maxValue], is an error.
     */
    @JvmStatic
    fun readIntProperty(propertyName: String, defaultValue: Int, minValue: Int, maxValue: Int): Int {
        val value = try {
            System.getProperty(propertyName)
        } catch (e: SecurityException) {
            null
        } ?: return defaultValue
        val parsed = value.toIntOrNull()
            ?: error("System property '$propertyName' has unrecognized value '$value'")
        if (parsed !in minValue..maxValue) {
            error("System property '$propertyName' should be in range $minValue..$maxValue, but is '$parsed'")
        }
        return parsed
    }
}
