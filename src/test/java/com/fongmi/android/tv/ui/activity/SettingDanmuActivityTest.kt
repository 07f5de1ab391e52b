/*
 * Drives the danmu settings screen through row clicks and checks both the labels shown and the
 * values stored in Prefs. JUnit makes a new test object for each test, so each test gets a freshly
 * set-up activity.
 */
package com.fongmi.android.tv.ui.activity

import android.view.KeyEvent
import com.github.catvod.utils.Prefs
import com.google.android.material.slider.Slider
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowDialog
import setting.DanmuSetting

@RunWith(RobolectricTestRunner::class)
class SettingDanmuActivityTest {
    private val activity = Robolectric.buildActivity(SettingDanmuActivity::class.java).setup().get()

    @Test
    fun slidersShowAndStoreTheirSetting() {
        val binding = activity.binding
        // Each pair is a row and the getter for the setting that row's slider edits.
        for ((row, stored) in listOf(binding.size to DanmuSetting::getDanmuSize,
                binding.line to DanmuSetting::getDanmuLine, binding.alpha to DanmuSetting::getDanmuAlpha)) {
            row.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            val slider = dialog.findViewById<Slider>(com.fongmi.twgongdiao.R.id.slider)!!
            // The slider must open at the stored value, and moving it must store the new value at
            // once, before the dialog closes.
            assertEquals(stored().toFloat(), slider.value)
            slider.value = 5f
            assertEquals(5, stored())
            // Releasing enter on the slider must close the dialog.
            slider.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
            assertFalse(dialog.isShowing)
        }
    }

    @Test
    fun loadFlips() {
        // Load must start on by default, and each click must flip it.
        for (label in listOf("On", "Off", "On")) {
            assertEquals(label, activity.binding.loadText.text)
            activity.binding.load.performClick()
        }
    }

    @Test
    fun speedSteps() {
        // Starting from the default 2, clicks must step the speed to 3 and then wrap to 0.
        for (speed in listOf(3, 0)) {
            activity.binding.speed.performClick()
            assertEquals(activity.speeds[speed], activity.binding.speedText.text)
        }
        // An out-of-range stored speed must step to 0 on the next click.
        Prefs.put(7, "danmu_speed")
        activity.binding.speed.performClick()
        assertEquals(0, Prefs.getInt("danmu_speed", 2))
    }
}
