package app.util

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.LocaleList
import android.os.SystemClock
import android.text.TextUtils
import androidx.core.os.ConfigurationCompat
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.fongmi.android.tv.App
import com.p2p.R
import datasource.CleartextException
import datasource.DataReadException
import datasource.InvalidStatusException
import extractor.SeekInfo
import extractor.StreamInput
import factories.Result
import java.io.FileNotFoundException
import java.security.MessageDigest
import java.util.Locale
import loading.ErrorInfo
import loading.RetryOptions
import loading.RetrySelection
import loading.UnexpectedLoadException
import parsing.ParsingException
import results.DefaultResult
import seeking.FixedSeekInfo
import timesync.TimeOffset
import tracking.Tracker

open class AppConfig(@JvmField val type: Int) : listeners.Listener, callbacks.Callback, loading.Loader, loading.Policy, pools.Pool, handlers.Handler, factories.Factory, tracking.Tracker {

    constructor(app: App) : this(9) {
        app.applicationContext
    }

    companion object {

        @JvmField
        var defaultInstance: AppConfig? = null

        @JvmField
        var sharedInstance: AppConfig? = null

        @JvmField
        var commonInstance: AppConfig? = null

        @JvmStatic
        fun setAppLocale(context: Context, locale: Locale) {
            // The JVM default locale is set before the early-return check, so it changes even when
            // the resources already use the requested locale.
            Locale.setDefault(locale)
            val resources = context.resources
            val configuration = resources.configuration
            // Only the primary locale is compared; a configuration whose first locale matches is
            // left alone even if its fallback list differs.
            if (ConfigurationCompat.getLocales(configuration)[0] == locale) {
                return
            }
            // A copy is edited so the resources' own configuration object is not changed until
            // updateConfiguration applies it.
            val config_changes = Configuration(resources.configuration)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // requested locale first, then the system defaults
                val list = linkedSetOf(locale)
                val defaultLocales = LocaleList.getDefault()
                // The linked set drops duplicates and keeps insertion order, so with locale fr and
                // defaults [en, fr] the resulting list is [fr, en].
                list.addAll(List(defaultLocales.size()) { defaultLocales[it] })
                config_changes.setLocales(LocaleList(*list.toTypedArray()))
            } else {
                config_changes.setLocale(locale)
            }
            // The resources are pushed the new configuration so later string and resource lookups
            // resolve against the new locale list.
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config_changes, resources.displayMetrics)
        }

        @JvmStatic
        fun createRetryPolicy(
            options: RetryOptions,
            errorInfo: ErrorInfo,
        ): RetrySelection? {

            // Only an InvalidStatusException carrying one of the six listed codes can produce a
            // retry selection; any other error returns null.
            val t = errorInfo.error
            if (t is InvalidStatusException) {
                val statusCode = t.statusCode
                if (statusCode == 403 ||
                    statusCode == 404 ||
                    statusCode == 410 ||
                    statusCode == 416 ||
                    statusCode == 500 ||
                    statusCode == 503
                ) {
                    // Option 1 with 300000 ms is preferred over option 2 with 60000 ms; if the
                    // options allow neither, the result is null.
                    if (options.canRetry(1)) {
                        return RetrySelection(1, 300000L)
                    }
                    if (options.canRetry(2)) {
                        return RetrySelection(2, 60000L)
                    }
                    return null
                }
            }
            return null
        }

        /**
         * Errors of the four listed types, or whose cause chain holds a DataReadException with
         * reason 2008, return the constant at the end. All other errors get a linear delay capped
         * at 5000 ms: attempts 1 gives 0, attempts 3 gives min(2000, 5000) = 2000, and attempts 7
         * or more gives 5000.
         */
        @JvmStatic
        fun computeBackoff(errorInfo: ErrorInfo): Long {
            var cause: Throwable? = errorInfo.error
            if (cause !is ParsingException && cause !is FileNotFoundException && cause !is CleartextException && cause !is UnexpectedLoadException) {
                // reads the static field before walking the cause chain
                DataReadException.defaultReason
                // The loop follows getCause links until the chain ends in null or a reason-2008
                // DataReadException is found.
                while (true) {
                    if (cause == null) {
                        return minOf((errorInfo.attempts - 1) * 1000, 5000).toLong()
                    }
                    if (cause is DataReadException && cause.reason == 2008) {
                        break
                    }
                    cause = cause.cause
                }
            }
            return -9223372036854775807L
        }
    }

    private fun ignore(value: Any?) {}

    override fun createKey(): SeekInfo {
        // The same constant that computeBackoff returns for errors that get no backoff is used
        // here as the fixed seek value.
        return FixedSeekInfo(-9223372036854775807L)
    }

    override fun getFactory(name: String): Result {
        return DefaultResult.INSTANCE
    }

    fun isInstance(): Boolean {
        // This is true only when the runtime class is AppConfigVariant or a subclass of it,
        // regardless of type.
        return this is AppConfigVariant
    }

    override fun onEvict(value: Long) {}

    override fun onClear() {}

    override fun create(): Any {
        return ArrayList<Any>()
    }

    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun getSize(input: StreamInput): Long {
        // Every input reports -1, whatever its contents.
        return -1
    }

    override fun onPut(tracker: Tracker, value: Bitmap?) {}

    override fun onRecycle(value: Bitmap) {
        // After recycle the bitmap's pixels are released, so the caller must not draw or reuse it
        // afterwards.
        value.recycle()
    }

    fun applyScale(
        scale: Float,
        pivotX: Float,
        pivotY: Float,
        canvas: Canvas
    ) {
        // The scale keeps the pivot point fixed on screen; for example, scale 2 with pivot (10,
        // 10) maps (20, 10) to (30, 10).
        canvas.scale(scale, scale, pivotX, pivotY)
    }


    override fun onTrim() {
        // loadLock lets only one caller load at a time, and the check under valueLock makes later
        // callers return once the offset is set. The load runs outside valueLock, so code holding
        // only valueLock is not blocked during it.
        synchronized(TimeOffset.loadLock) {
            val valueLock = TimeOffset.valueLock
            synchronized(valueLock) {
                if (TimeOffset.isInitialized) {
                    return
                }
            }
            val offset = TimeOffset.loadOffsetMs()
            synchronized(valueLock) {
                SystemClock.elapsedRealtime()
                // The offset and the initialized flag are written together under valueLock, so a
                // reader holding that lock never sees the flag set without the offset.
                TimeOffset.offsetMs = offset
                TimeOffset.isInitialized = true
            }
        }
    }

    fun mapSample(i: Int): Int {
        // Input 7 maps to 6, and every other value, negatives included, maps to 3.
        return if (i == 7) {
            6
        } else 3
    }

    fun getSummary(preference: Preference): CharSequence? {
        // When type is 10 the preference must be an EditTextPreference; any other type requires a
        // ListPreference. A mismatched preference throws ClassCastException.
        return when (type) {
            10 -> {
                val editTextPreference = preference as EditTextPreference
                // Null or empty text shows the not_set string instead of a blank summary.
                if (TextUtils.isEmpty(editTextPreference.text)) editTextPreference.context.getString(R.string.not_set) else editTextPreference.text
            }

            else -> {

                val listPreference = preference as ListPreference
                // The summary is the selected entry's label, or not_set when nothing is selected
                // or the label is empty.
                if (TextUtils.isEmpty(listPreference.entry)) {
                    listPreference.context.getString(R.string.not_set)
                } else listPreference.entry
            }
        }
    }

    override fun onDestroy() {}

    override fun createBitmapFromConfig(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun onFlush() {}

    override fun onDigest(bytes: ByteArray, value: Any?, digest: MessageDigest) {}

    override fun onRelease() {}

    override fun trimMemory(level: Int) {}
}
