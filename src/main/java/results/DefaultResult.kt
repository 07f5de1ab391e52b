/*
 * A Result singleton: the private constructor leaves INSTANCE, exposed to Java as a static field,
 * as the only object.
 */
package results

import factories.Result

class DefaultResult private constructor() : Result {
    companion object {
        @JvmField
        val INSTANCE = DefaultResult()
    }
}
