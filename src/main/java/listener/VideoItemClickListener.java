/*
 * Reacts to selection changes in the video screen's lists, with the action code choosing how. Code
 * 0 applies the selected flag, code 1 records the selected episode view and adds a key listener to
 * some lower-edge episodes, and other codes jump the episode list to a page. Each branch reads or
 * changes state on the shared VideoActivity.
 */
package listener;

import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.ui.activity.VideoActivity;

import handler.LastRowKeyListener;

public final class VideoItemClickListener extends OnChildViewHolderSelectedListener {
    public final int action;
    public final VideoActivity activity;

    public VideoItemClickListener(VideoActivity videoActivity, int i) {
        this.action = i;
        this.activity = videoActivity;
    }

    @Override
    public final void onChildViewHolderSelected(RecyclerView view, RecyclerView.ViewHolder holder, int i, int subposition) {
        VideoActivity videoActivity = this.activity;
        switch (this.action) {
            case 0:
                // Skips the update when the flag list is empty, so get(i) is never called on an
                // empty list.
                if (videoActivity.flagAdapter.items.size() > 0) {
                    videoActivity.setFlag(videoActivity.flagAdapter.items.get(i));
                    return;
                }
                return;
            case 1:
                if (holder != null) {
                    videoActivity.selectedView = holder.itemView;
                }
                // Key handling is added only while the episode grid has focus.
                if (videoActivity.getFocusedGrid() != videoActivity.binding.episodeGrid) {
                    return;
                }
                int count = videoActivity.getFocusedGrid().getAdapter().getItemCount();
                if (count > 0) {
                    int columns = videoActivity.episodeLayout.columns;
                    // Only items in the last row get the extra key handling
                    if (i + columns < count || i % columns + 1 <= count % columns) {
                        return;
                    }
                    holder.itemView.setOnKeyListener(new LastRowKeyListener(videoActivity, count, 1));
                    return;
                }
                return;
            default:
                // Paging is skipped when all episodes fit in one page, when paging is off, or for
                // positions 0 and 1.
                if (videoActivity.episodeAdapter.items.size() <= videoActivity.pageSize || i <= 1 || !videoActivity.pagingEnabled) {
                    return;
                }
                // Position 3 with a page size of 50 shows episodes starting at index 50.
                videoActivity.showEpisodesFrom((i - 2) * videoActivity.pageSize);
                return;
        }
    }
}
