/*
 * Writes each slider change straight into DanmuSetting, so the stored value follows the slider as
 * it moves rather than only when the dialog closes.
 */
package handler;

import com.google.android.material.slider.Slider;

import dialog.SliderDialog;
import setting.DanmuSetting;

/** Stores a slider dialog's new value for its setting: code 3 size, 2 lines, 1 alpha. */
public final class SliderChangeListener implements Slider.OnChangeListener {
    public final int code;

    public SliderChangeListener(int code, SliderDialog dialog) {
        this.code = code;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        if (code == 3) {
            // The float is cast to int, which drops any fraction: 5.7 is stored as 5.
            DanmuSetting.setDanmuSize((int) value);
        } else if (code == 2) {
            DanmuSetting.setDanmuLine((int) value);
        } else {
            DanmuSetting.setDanmuAlpha((int) value);
        }
    }
}
