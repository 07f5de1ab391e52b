/*
 * IOException subclasses that carry a status code, a read reason that defaults to defaultReason,
 * or nothing at all.
 */
package datasource

import java.io.IOException

class InvalidStatusException(@JvmField val statusCode: Int) : IOException()

class DataReadException(@JvmField val reason: Int = defaultReason) : IOException() {
    companion object {
        @JvmField val defaultReason = 2000
    }
}

class CleartextException : IOException()
