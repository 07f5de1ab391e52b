/*
 * Shows a video's flags, episodes and episode pages in three leanback grids. onCreate fills the
 * flag row from the Intent and calls setFlag on the first flag. setFlag reloads the episode grid,
 * rebuilds the page row and moves the episode selection back to the start. Each grid gets a
 * VideoItemClickListener tagged with its index. The adapters, pagingEnabled and selectedView are
 * public so other classes can read them.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.leanback.widget.BaseGridView;

import java.util.Arrays;

import adapter.TextAdapter;
import databinding.ActivityVideoBinding;
import listener.VideoItemClickListener;

/**
 * The video screen. Its Intent holds the flag names as the String[] extra "flags", and under each
 * flag's name that flag's episode names.
 */
public class VideoActivity extends Activity {
    public final TextAdapter flagAdapter = new TextAdapter();
    public final TextAdapter episodeAdapter = new TextAdapter();
    public final TextAdapter pageAdapter = new TextAdapter();
    public final EpisodeLayout episodeLayout = new EpisodeLayout();
    public final int pageSize = 20;
    public ActivityVideoBinding binding;
    public boolean pagingEnabled;
    public View selectedView;
    private BaseGridView[] grids;

    public static final class EpisodeLayout {
        public final int columns = 6;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.episodeGrid.setNumColumns(episodeLayout.columns);
        // Index order here is the action each listener gets: 0 flag row, 1 episode grid, 2 page
        // row.
        grids = new BaseGridView[]{binding.flag, binding.episodeGrid, binding.page};
        TextAdapter[] adapters = {flagAdapter, episodeAdapter, pageAdapter};
        for (int action = 0; action < grids.length; action++) {
            grids[action].setAdapter(adapters[action]);
            grids[action].addOnChildViewHolderSelectedListener(new VideoItemClickListener(this, action));
        }
        // The "flags" extra must hold at least one name, because flags[0] is read right after.
        String[] flags = getIntent().getStringArrayExtra("flags");
        flagAdapter.items.addAll(Arrays.asList(flags));
        flagAdapter.notifyDataSetChanged();
        setFlag(flags[0]);
    }

    /** The page row: two plain cells, then a cell a page. */
    public void setFlag(String flag) {
        episodeAdapter.items.clear();
        // A flag's episodes come from the Intent extra whose key is that flag's own name.
        episodeAdapter.items.addAll(Arrays.asList(getIntent().getStringArrayExtra(flag)));
        episodeAdapter.notifyDataSetChanged();
        int count = episodeAdapter.items.size();
        // Paging is on only above one page. With 45 episodes it is true; with exactly 20 it is
        // false, even though one range cell is still added.
        pagingEnabled = count > pageSize;
        pageAdapter.items.clear();
        pageAdapter.items.add(flag);
        pageAdapter.items.add(String.valueOf(count));
        // Adds one cell per 20 episodes, with the last range clipped to the count. For 45 episodes
        // this gives "1-20", "21-40" and "41-45"; with no episodes, no range cells are added.
        for (int start = 0; start < count; start += pageSize) {
            pageAdapter.items.add((start + 1) + "-" + Math.min(start + pageSize, count));
        }
        pageAdapter.notifyDataSetChanged();
        // A newly chosen flag always starts at its first episode.
        showEpisodesFrom(0);
    }

    public void showEpisodesFrom(int start) {
        binding.episodeGrid.setSelectedPosition(start);
    }

    public BaseGridView getFocusedGrid() {
        for (BaseGridView grid : grids) {
            if (grid.hasFocus()) {
                return grid;
            }
        }
        // Returns null when none of the three grids holds focus.
        return null;
    }
}
