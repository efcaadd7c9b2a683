package listener;

import android.view.View;

/**
 * Told which banner page was tapped; position is the index in the banner's data.
 */
public interface SelectionListener {
    void onPageClick(View clickedView, int position);
}
