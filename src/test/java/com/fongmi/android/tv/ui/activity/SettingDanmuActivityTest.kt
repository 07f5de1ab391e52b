package com.fongmi.android.tv.ui.activity

import android.view.KeyEvent
import com.github.catvod.utils.oOo0oOo0Oo0oO0Oo_2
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
        for ((row, stored) in listOf(binding.size to DanmuSetting::getDanmuSize,
                binding.line to DanmuSetting::getDanmuLine, binding.alpha to DanmuSetting::getDanmuAlpha)) {
            row.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            val slider = dialog.findViewById<Slider>(com.fongmi.twgongdiao.R.id.slider)!!
            assertEquals(stored().toFloat(), slider.value)
            slider.value = 5f
            assertEquals(5, stored())
            slider.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
            assertFalse(dialog.isShowing)
        }
    }

    @Test
    fun loadFlips() {
        for (label in listOf("On", "Off", "On")) {
            assertEquals(label, activity.binding.loadText.text)
            activity.binding.load.performClick()
        }
    }

    @Test
    fun speedSteps() {
        for (speed in listOf(3, 0)) {
            activity.binding.speed.performClick()
            assertEquals(activity.speeds[speed], activity.binding.speedText.text)
        }
        oOo0oOo0Oo0oO0Oo_2.oOoO0Oo0OoOoOoOo(7, "danmu_speed")
        activity.binding.speed.performClick()
        assertEquals(0, oOo0oOo0Oo0oO0Oo_2.oOoO0OoO0oOo0oOo("danmu_speed", 2))
    }
}
