/*
 * Declares a put callback that receives another Tracker and a nullable Bitmap, and a call that
 * feeds bytes and a value to a MessageDigest.
 */
package tracking

import android.graphics.Bitmap
import java.security.MessageDigest

interface Tracker {
    fun onPut(tracker: Tracker, value: Bitmap?)
    fun onDigest(bytes: ByteArray, value: Any?, digest: MessageDigest)
}
