/*
 * Declares two hooks: onEvict, which receives a Long value, and onClear, which takes nothing.
 */
package listeners

interface Listener {
    fun onEvict(value: Long)
    fun onClear()
}
