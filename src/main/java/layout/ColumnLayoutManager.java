package layout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid of spanCount columns. The kind names the list it serves; the grids laid inside a page that
 * scrolls as a whole (the three sleep lists 1-3 and the home page's book grid 7) do not scroll
 * themselves.
 */
public class ColumnLayoutManager extends GridLayoutManager {
    public final int kind;

    public ColumnLayoutManager(Context context, int spanCount, int kind) {
        super(context, spanCount);
        this.kind = kind;
    }

    @Override
    public boolean canScrollVertically() {
        switch (kind) {
            case 1:
            case 2:
            case 3:
            case 7:
                return false;
            default:
                return super.canScrollVertically();
        }
    }
}
