package com.bumptech.glide

import android.content.res.Configuration
import android.os.Build
import java.util.Locale

object oOoOoOo0O0O0oO0o {
    /** The configuration's primary locale. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun oOoO0OoO0oOo0oOo(configuration: Configuration): Locale =
        if (Build.VERSION.SDK_INT >= 24) configuration.locales[0] else configuration.locale
}
