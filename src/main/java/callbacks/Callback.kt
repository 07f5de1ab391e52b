/*
 * Declares one callback, onTrim, which takes no arguments and returns nothing.
 */
package callbacks

interface Callback {
    fun onTrim()
}
