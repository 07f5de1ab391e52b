/*
 * Watches keys on a slider dialog and dismisses the held dialog when the center or enter key is
 * released.
 */
package handler;

import android.view.KeyEvent;
import android.view.View;

import dialog.SliderDialog;

/** Closes a slider dialog when a confirm key is released; other keys go on to the slider. */
public final class SliderKeyListener implements View.OnKeyListener {
    public final SliderDialog dialog;

    public SliderKeyListener(int code, SliderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Down events and all other keys return false, so the slider still receives them. Only the
        // release of center or enter closes the dialog.
        if (event.getAction() != KeyEvent.ACTION_UP || (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }
        dialog.dialog.dismiss();
        return true;
    }
}
