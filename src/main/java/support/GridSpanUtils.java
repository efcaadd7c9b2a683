package support;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Column count of the manage grids: one column per 120dp of screen width, at least three.
 */
public final class GridSpanUtils {
    public static final int COLUMN_WIDTH_DP = 120;
    public static final int MIN_SPAN = 3;

    public static int getSpanCount(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int widthDp = (int) (metrics.widthPixels / metrics.density);
        return Math.max(MIN_SPAN, widthDp / COLUMN_WIDTH_DP);
    }

    /**
     * Applies the current column count to the list's grid, e.g. after a rotation.
     */
    public static void refreshList(Context context, RecyclerView list) {
        if (list != null && list.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) list.getLayoutManager()).setSpanCount(getSpanCount(context));
            if (list.getAdapter() != null) {
                list.getAdapter().notifyDataSetChanged();
            }
        }
    }
}
