/*
 * onCreate stores this Application in the companion's instance, which only this class can set.
 */
package com.fongmi.android.tv

import android.app.Application

/** The application; keeps itself for code with no context at hand. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        @JvmStatic
        lateinit var instance: App
            private set
    }
}
