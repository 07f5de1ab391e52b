/*
 * Declares two no-argument hooks, onDestroy and onFlush, for an implementer to act on.
 */
package handlers

interface Handler {
    fun onDestroy()
    fun onFlush()
}
