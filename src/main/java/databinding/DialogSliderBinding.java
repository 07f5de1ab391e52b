/*
 * Inflates the slider dialog layout, whose root view must itself be a Slider. Any other root makes
 * the cast in inflate throw ClassCastException.
 */
package databinding;

import android.view.LayoutInflater;

import com.fongmi.twgongdiao.R;
import com.google.android.material.slider.Slider;

public final class DialogSliderBinding {
    public final Slider slider;

    private DialogSliderBinding(Slider slider) {
        this.slider = slider;
    }

    public static DialogSliderBinding inflate(LayoutInflater inflater) {
        return new DialogSliderBinding((Slider) inflater.inflate(R.layout.dialog_slider, null, false));
    }
}
