/*
 * Inflates the danmu settings layout and looks up its five rows and two label views once, so the
 * activity reads fields instead of calling findViewById. The constructor is private, so inflate is
 * the only way to get a binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fongmi.twgongdiao.R;

public final class ActivitySettingDanmuBinding {
    public final View root, size, line, load, alpha, speed;
    public final TextView loadText, speedText;

    private ActivitySettingDanmuBinding(View root) {
        this.root = root;
        size = root.findViewById(R.id.size);
        line = root.findViewById(R.id.line);
        load = root.findViewById(R.id.load);
        alpha = root.findViewById(R.id.alpha);
        speed = root.findViewById(R.id.speed);
        loadText = root.findViewById(R.id.loadText);
        speedText = root.findViewById(R.id.speedText);
    }

    public static ActivitySettingDanmuBinding inflate(LayoutInflater inflater) {
        // With no parent given, the root's layout_ attributes are not applied here; setContentView
        // then sizes the root to fill the window.
        return new ActivitySettingDanmuBinding(inflater.inflate(R.layout.activity_setting_danmu, null, false));
    }
}
