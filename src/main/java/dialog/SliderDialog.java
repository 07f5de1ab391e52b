/*
 * Builds a BaseDialog whose whole content is one Slider, with the slider's top value set to
 * valueTo. It does not show the dialog; callers use the public dialog and binding fields to attach
 * listeners and show it.
 */
package dialog;

import android.app.Activity;

import databinding.DialogSliderBinding;
import widget.BaseDialog;

/** A dialog holding one slider; valueTo is its top value. */
public final class SliderDialog {
    public final BaseDialog dialog;
    public final DialogSliderBinding binding;

    public SliderDialog(Activity activity, int valueTo) {
        binding = DialogSliderBinding.inflate(activity.getLayoutInflater());
        binding.slider.setValueTo(valueTo);
        dialog = new BaseDialog(activity);
        dialog.setContentView(binding.slider);
    }
}
