// Stand-in for the support library's RecyclerView: a vertical list that creates, binds and shows
// one holder per adapter item, top to bottom, when the adapter is set (no recycling, no scrolling).
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public boolean hasFixedSize;
    public LayoutManager layoutManager;
    public Adapter adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        // Unlike the library, items appear at once, with no layout pass and even without a
        // LayoutManager.
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            // viewType is always 0 here; the library passes getItemViewType(position).
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    /** Named only by AppUtils.appendViewText: this list, its adapter and layout for a message. */
    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layoutManager;
    }

    /** Lays out the list; only records its settings here. */
    public static abstract class LayoutManager {
    }

    /** Counts the items, creates a holder and binds it to an item. */
    public static abstract class Adapter<VH extends ViewHolder> {
        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);
    }

    /** Holds one item's view. */
    public static abstract class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
