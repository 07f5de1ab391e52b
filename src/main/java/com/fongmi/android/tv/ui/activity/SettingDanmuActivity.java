/*
 * Builds the danmu settings screen from its binding and fills the load and speed labels from
 * stored preferences. Each of the five rows then gets a DanmuSettingClickListener tagged with that
 * row's index.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.fongmi.twgongdiao.R;
import com.github.catvod.utils.Prefs;

import databinding.ActivitySettingDanmuBinding;
import listener.DanmuSettingClickListener;

/** The danmu settings screen: a row each for size, lines, load, alpha and speed. */
public class SettingDanmuActivity extends Activity {
    public ActivitySettingDanmuBinding binding;
    public String[] speeds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingDanmuBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        speeds = getResources().getStringArray(R.array.danmu_speed);
        // The load label reads "danmu_load", which counts as on while nothing is stored.
        binding.loadText.setText(Prefs.getBoolean("danmu_load", true) ? R.string.setting_on : R.string.setting_off);
        int speed = Prefs.getInt("danmu_speed", 2);
        // A stored speed outside the array is clamped: 7 shows the last entry and -1 shows the
        // first, while the default 2 shows the third.
        binding.speedText.setText(speeds[Math.min(Math.max(speed, 0), speeds.length - 1)]);
        // This order fixes the action index each listener gets: 0 size, 1 line, 2 load, 3 alpha, 4
        // speed.
        View[] rows = {binding.size, binding.line, binding.load, binding.alpha, binding.speed};
        for (int action = 0; action < rows.length; action++) {
            rows[action].setOnClickListener(new DanmuSettingClickListener(this, action));
        }
    }
}
