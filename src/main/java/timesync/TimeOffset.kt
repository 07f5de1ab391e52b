/*
 * Holds a process-wide offset, together with the flag and locks around it, as public fields that
 * other code reads and writes.
 */
package timesync

import android.os.SystemClock

/** The offset of the wall clock from SystemClock.elapsedRealtime(), loaded once. */
object TimeOffset {
    @JvmField val loadLock = Any()
    @JvmField val valueLock = Any()
    @JvmField var isInitialized = false
    @JvmField var offsetMs = 0L

    /** Works the offset out from the device's own clocks. */
    @JvmStatic
    fun loadOffsetMs(): Long = System.currentTimeMillis() - SystemClock.elapsedRealtime()
}
