/*
 * Inflates the video layout and keeps its three grids: the flag and page rows as horizontal grids
 * and the episode list as a vertical grid. Only the static inflate builds it, and it passes no
 * parent view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;

import com.fongmi.twgongdiao.R;

public final class ActivityVideoBinding {
    public final View root;
    public final HorizontalGridView flag, page;
    public final VerticalGridView episodeGrid;

    private ActivityVideoBinding(View root) {
        this.root = root;
        flag = root.findViewById(R.id.flag);
        page = root.findViewById(R.id.page);
        episodeGrid = root.findViewById(R.id.episodeGrid);
    }

    public static ActivityVideoBinding inflate(LayoutInflater inflater) {
        return new ActivityVideoBinding(inflater.inflate(R.layout.activity_video, null, false));
    }
}
