/*
 * Shows each string in items as one focusable TextView row with the platform list selector
 * background. Callers change items directly and must then call a notify method themselves.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setFocusable(true);
        view.setBackgroundResource(android.R.drawable.list_selector_background);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
        // Views are recycled, so this drops any key listener that was set on the view for an
        // earlier position before the view shows a new item.
        holder.itemView.setOnKeyListener(null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
