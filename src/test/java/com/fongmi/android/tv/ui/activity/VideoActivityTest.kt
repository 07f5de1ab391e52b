/*
 * Opens a video screen where flag "a" holds 45 episodes named "0" to "44" and flag "b" holds
 * three. It then checks flag switching, the down key on the last row, and paging.
 */
package com.fongmi.android.tv.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import androidx.leanback.widget.BaseGridView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {
    private val activity = Robolectric.buildActivity(VideoActivity::class.java, Intent()
        .putExtra("flags", arrayOf("a", "b")).putExtra("a", Array(45) { "$it" }).putExtra("b", arrayOf("x", "y", "z")))
        .setup().get()
    private val episodes = activity.binding.episodeGrid

    /**
     * Sets the selection, then runs the main looper's queued work so the grids' selection
     * listeners have fired before any check.
     */
    private fun select(grid: BaseGridView, position: Int) {
        grid.selectedPosition = position
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun flagShowsEpisodes() {
        select(activity.binding.flag, 1)
        assertEquals(listOf("x", "y", "z"), activity.episodeAdapter.items)
    }

    @Test
    fun downWithNoCellBelowSelectsLast() {
        episodes.requestFocus()
        // With 6 columns, 33 sits above 39, so down on 33 leaves the selection alone. Position 39
        // has no episode 45 below it, so down jumps to the last episode, 44.
        for ((position, after) in listOf(33 to 33, 39 to 44)) {
            select(episodes, position)
            // The selected cell's view must be the one recorded in selectedView.
            assertEquals(episodes.findViewHolderForAdapterPosition(position)!!.itemView, activity.selectedView)
            activity.selectedView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
            assertEquals(after, episodes.selectedPosition)
        }
    }

    @Test
    fun pagesMoveEpisodes() {
        // The page row for "a" must be the flag, the count, then three ranges of up to 20.
        assertEquals(listOf("a", "45", "1-20", "21-40", "41-45"), activity.pageAdapter.items)
        // Selecting the "21-40" cell must move the episodes to 20; selecting the two plain cells
        // at 1 and 0 must leave it there.
        for (page in listOf(3, 1, 0)) {
            select(activity.binding.page, page)
            assertEquals(20, episodes.selectedPosition)
        }
        // Flag "b" has only three episodes, so its single range cell at position 2 must not move
        // the selection away from 2.
        select(activity.binding.flag, 1)
        select(episodes, 2)
        select(activity.binding.page, 2)
        assertEquals(2, episodes.selectedPosition)
    }
}
