/*
 * Handles the down key on an episode cell by calling showEpisodesFrom with count - 1, where count
 * is fixed at construction.
 */
package handler;

import android.view.KeyEvent;
import android.view.View;

import com.fongmi.android.tv.ui.activity.VideoActivity;

/** On an episode cell with no cell below it, DPAD_DOWN selects the last episode. */
public final class LastRowKeyListener implements View.OnKeyListener {
    public final VideoActivity activity;
    public final int count;

    public LastRowKeyListener(VideoActivity activity, int count, int action) {
        this.activity = activity;
        this.count = count;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_DPAD_DOWN) {
            return false;
        }
        activity.showEpisodesFrom(count - 1);
        return true;
    }
}
