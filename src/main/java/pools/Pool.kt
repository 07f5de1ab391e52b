/*
 * Declares two bitmap creation calls taking width, height and config, a recycle callback for a
 * Bitmap, and a trim call that takes a level.
 */
package pools

import android.graphics.Bitmap

interface Pool {
    fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap
    fun createBitmapFromConfig(width: Int, height: Int, config: Bitmap.Config): Bitmap
    fun onRecycle(value: Bitmap)
    fun trimMemory(level: Int)
}
