/*
 * Holds the Loader and Policy contracts plus the error and retry types that AppConfigTest passes
 * to AppConfig.
 */
package loading

import extractor.SeekInfo
import extractor.StreamInput
import java.io.IOException

interface Loader {
    fun createKey(): SeekInfo
    fun getSize(input: StreamInput): Long
}

interface Policy {
    fun onRelease()
}

class ErrorInfo(@JvmField val error: IOException?, @JvmField val attempts: Int)

class RetryOptions(private vararg val types: Int) {
    /**
     * Checks whether type is among the varargs; a RetryOptions built with no types rejects every
     * type.
     */
    fun canRetry(type: Int): Boolean = type in types
}

/**
 * Being a data class, two selections with equal type and durationMs compare equal, which the
 * tests' assertEquals relies on.
 */
data class RetrySelection(@JvmField val type: Int, @JvmField val durationMs: Long)

class UnexpectedLoadException(cause: Throwable) : IOException(cause)
