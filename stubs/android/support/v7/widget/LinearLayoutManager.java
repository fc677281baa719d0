// Stand-in for the support library's LinearLayoutManager: only records its settings.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public final int orientation;
    public final boolean reverseLayout;

    /**
     * Unlike the library, any orientation is accepted without throwing.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }
}
