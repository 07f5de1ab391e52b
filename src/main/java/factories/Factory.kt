/*
 * Declares a factory that looks up a Result by name and can create an untyped object.
 */
package factories

interface Factory {
    fun getFactory(name: String): Result
    fun create(): Any
}

interface Result
