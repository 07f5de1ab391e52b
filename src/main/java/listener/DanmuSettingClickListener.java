/*
 * Handles clicks on the danmu settings screen, with the action code given at construction choosing
 * the behaviour. Codes 0, 1 and 3 open a SliderDialog over a transparent window, preset its slider
 * from DanmuSetting, and attach change and key listeners built with a shared code and the same
 * dialog. Code 2 flips the stored danmu_load flag, and any other code steps danmu_speed forward.
 * The toggle and speed branches write Prefs before updating the activity's label, so the text is
 * read back from the stored value.
 */
package listener;

import android.app.Dialog;
import android.view.View;

import com.fongmi.android.tv.ui.activity.SettingDanmuActivity;
import com.fongmi.twgongdiao.R;
import com.github.catvod.utils.Prefs;
import com.google.android.material.slider.Slider;

import databinding.DialogSliderBinding;
import dialog.SliderDialog;
import handler.SliderChangeListener;
import handler.SliderKeyListener;
import setting.DanmuSetting;

public final class DanmuSettingClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it picks the switch branch on every click.
     */
    public final int action;
    public final SettingDanmuActivity activity;

    public DanmuSettingClickListener(SettingDanmuActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingDanmuActivity settingDanmuActivity = this.activity;
        switch (this.action) {
            case 0: {
                SliderDialog sliderDialog = new SliderDialog(settingDanmuActivity, 16);
                Dialog dialog = sliderDialog.dialog;
                // The window background is made transparent before show, so only the dialog's own
                // layout is visible.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                DialogSliderBinding binding = sliderDialog.binding;
                // The slider opens on the currently stored size rather than a default.
                binding.slider.setValue(DanmuSetting.getDanmuSize());
                // The change and key listeners get the same code and dialog, so dragging and key
                // presses act on the same setting.
                SliderChangeListener changeListener = new SliderChangeListener(3, sliderDialog);
                Slider slider = binding.slider;
                slider.addOnChangeListener(changeListener);
                slider.setOnKeyListener(new SliderKeyListener(3, sliderDialog));
                return;
            }
            case 1: {
                SliderDialog sliderDialog = new SliderDialog(settingDanmuActivity, 16);
                Dialog dialog = sliderDialog.dialog;
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                DialogSliderBinding binding = sliderDialog.binding;
                binding.slider.setValue(DanmuSetting.getDanmuLine());
                SliderChangeListener changeListener = new SliderChangeListener(2, sliderDialog);
                Slider slider = binding.slider;
                slider.addOnChangeListener(changeListener);
                slider.setOnKeyListener(new SliderKeyListener(2, sliderDialog));
                return;
            }
            case 2:
                // Reads the flag with a default of true and stores its inverse, so a first click
                // with nothing stored saves false.
                Prefs.put(!Prefs.getBoolean("danmu_load", true), "danmu_load");
                // The flag is read again after the write so the label shows the stored state.
                settingDanmuActivity.binding.loadText.setText(settingDanmuActivity.getString(Prefs.getBoolean("danmu_load", true) ? R.string.setting_on : R.string.setting_off));
                return;
            case 3: {
                SliderDialog sliderDialog = new SliderDialog(settingDanmuActivity, 15);
                Dialog dialog = sliderDialog.dialog;
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                DialogSliderBinding binding = sliderDialog.binding;
                binding.slider.setValue(DanmuSetting.getDanmuAlpha());
                SliderChangeListener changeListener = new SliderChangeListener(1, sliderDialog);
                Slider slider = binding.slider;
                slider.addOnChangeListener(changeListener);
                slider.setOnKeyListener(new SliderKeyListener(1, sliderDialog));
                return;
            }
            default: {
                // Step to the next speed, wrapping back to the first after the last one
                int speed = Prefs.getInt("danmu_speed", 2);
                int next = 0;
                // The stored value is clamped to 0..3 before stepping, so a stored 7 is treated as
                // 3.
                int current = Math.min(Math.max(speed, 0), 3);
                // With a speeds array of length 4, a current of 2 gives 3, and a current of 3
                // wraps to 0.
                if (current != settingDanmuActivity.speeds.length - 1) {
                    next = current + 1;
                }
                Prefs.put(next, "danmu_speed");
                settingDanmuActivity.binding.speedText.setText(settingDanmuActivity.speeds[next]);
                return;
            }
        }
    }
}
