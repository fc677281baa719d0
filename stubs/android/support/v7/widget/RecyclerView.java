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
    public i layoutManager;
    public a_2 adapter;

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

    public void setLayoutManager(i layoutManager) {
        this.layoutManager = layoutManager;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(a_2 adapter) {
        this.adapter = adapter;
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.a();
        for (int position = 0; position < count; position++) {
            x holder = adapter.b(this, 0);
            adapter.b(holder, position);
            addView(holder.itemView);
        }
    }

    /** Named only by AppUtils.appendViewText; answers the layout manager set. */
    public i l() {
        return layoutManager;
    }

    /** Lays out the list; only records its settings here. */
    public static abstract class i {
    }

    /** Adapter: a() counts the items, b(parent, type) creates a holder, b(holder, pos) binds it. */
    public static abstract class a_2<VH extends x> {
        public abstract int a();

        public abstract VH b(ViewGroup parent, int viewType);

        public abstract void b(VH holder, int position);
    }

    /** Holds one item's view. */
    public static abstract class x {
        public final View itemView;

        public x(View itemView) {
            this.itemView = itemView;
        }
    }
}
