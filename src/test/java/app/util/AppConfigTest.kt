/*
 * Robolectric tests that fix AppConfig's expected behaviour: setting the locale, choosing a retry
 * and a backoff for load errors, loading the offset once on trim, building preference summaries,
 * the bitmap helpers, and isInstance. Each test builds fresh AppConfig objects from a type number,
 * and the expected numbers are the contract any change must keep.
 */
package app.util

import android.graphics.*
import android.os.LocaleList
import androidx.preference.*
import datasource.*
import java.io.*
import java.util.Locale
import loading.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import parsing.ParsingException
import timesync.TimeOffset

@RunWith(RobolectricTestRunner::class)
@Suppress("DEPRECATION")
class AppConfigTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun setAppLocale() {
        // Setting a locale the configuration does not yet list must make it the first locale.
        AppConfig.setAppLocale(context, Locale.GERMANY)
        assertEquals(Locale.GERMANY, context.resources.configuration.locales[0])
        val config = context.resources.configuration
        config.setLocales(LocaleList(Locale.FRANCE, Locale.JAPAN))
        context.resources.updateConfiguration(config, null)
        // When the requested locale already leads the list, the whole list, JAPAN included, must
        // survive, and the JVM default locale must still follow the request.
        AppConfig.setAppLocale(context, Locale.FRANCE)
        assertEquals(LocaleList(Locale.FRANCE, Locale.JAPAN), context.resources.configuration.locales)
        assertEquals(Locale.FRANCE, Locale.getDefault())
    }

    @Test
    fun createRetryPolicy() {
        val notFound = ErrorInfo(InvalidStatusException(404), 1)
        // A 404 with types 1 and 2 allowed must pick type 1 for 300000 ms; with only type 2
        // allowed it must pick type 2 for 60000 ms.
        assertEquals(RetrySelection(1, 300000), AppConfig.createRetryPolicy(RetryOptions(1, 2), notFound))
        assertEquals(RetrySelection(2, 60000), AppConfig.createRetryPolicy(RetryOptions(2), notFound))
        // No allowed types, a 401, or an error with no status code must each give null.
        assertNull(AppConfig.createRetryPolicy(RetryOptions(), notFound))
        assertNull(AppConfig.createRetryPolicy(RetryOptions(1), ErrorInfo(InvalidStatusException(401), 1)))
        assertNull(AppConfig.createRetryPolicy(RetryOptions(1), ErrorInfo(IOException(), 1)))
    }

    @Test
    fun computeBackoff() {
        // A plain IOException on the first attempt must wait 0. The expected delays rise with
        // attempts: 2000 at attempt 3 and 5000 at attempt 9.
        assertEquals(0, AppConfig.computeBackoff(ErrorInfo(IOException(), 1)))
        assertEquals(2000, AppConfig.computeBackoff(ErrorInfo(IOException(DataReadException(2001)), 3)))
        assertEquals(5000, AppConfig.computeBackoff(ErrorInfo(IOException(), 9)))
        // Each of these errors, whether thrown directly or nested as a cause, must return the same
        // fixed value rather than a delay.
        for (error in listOf(ParsingException(), FileNotFoundException(), CleartextException(),
                UnexpectedLoadException(Error()), IOException(Error(DataReadException(2008))))) {
            assertEquals(-9223372036854775807L, AppConfig.computeBackoff(ErrorInfo(error, 3)))
        }
    }

    @Test
    fun onTrim() {
        // Resetting the shared flag first keeps this test independent of anything earlier code set
        // on the object.
        TimeOffset.isInitialized = false
        AppConfig(1).onTrim()
        // The first trim stores the loaded offset. A later trim must not reload it, so the
        // hand-set 5 must stay.
        assertEquals(TimeOffset.loadOffsetMs(), TimeOffset.offsetMs)
        TimeOffset.offsetMs = 5
        AppConfig(1).onTrim()
        assertEquals(5, TimeOffset.offsetMs)
    }

    @Test
    fun getSummary() {
        // Empty preferences of either kind must read as "Not set", while a set text or a chosen
        // entry must be shown.
        assertEquals("Not set", AppConfig(10).getSummary(EditTextPreference(context)))
        assertEquals("Not set", AppConfig(1).getSummary(ListPreference(context)))
        assertEquals("a", AppConfig(10).getSummary(EditTextPreference(context).apply { text = "a" }))
        assertEquals("A", AppConfig(1).getSummary(ListPreference(context).apply { entries = arrayOf("A"); entryValues = entries; value = "A" }))
        // Type 10 must throw ClassCastException when it is given a ListPreference.
        assertThrows(ClassCastException::class.java) { AppConfig(10).getSummary(ListPreference(context)) }
    }

    /**
     * NATIVE graphics mode gives real bitmaps and canvas matrices, which the scale check in this
     * test depends on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun bitmaps() {
        val bitmap = AppConfig(1).createBitmap(4, 3, Bitmap.Config.ARGB_8888)
        assertEquals(listOf(4, 3), listOf(bitmap.width, bitmap.height))
        val canvas = Canvas(bitmap)
        // The scale of 2 must apply on both axes about the pivot (5, 4), matching
        // Matrix.setScale(2, 2, 5, 4).
        AppConfig(1).applyScale(2f, 5f, 4f, canvas)
        AppConfig(1).onRecycle(bitmap)
        assertTrue(bitmap.isRecycled)
        val expected = Matrix()
        expected.setScale(2f, 2f, 5f, 4f)
        assertEquals(expected, canvas.matrix)
    }

    @Test
    fun isInstance() {
        // isInstance must be true for the AppConfigVariant subclass and false for a plain
        // AppConfig built with the same type.
        assertTrue(AppConfigVariant(1).isInstance())
        assertFalse(AppConfig(1).isInstance())
    }
}
