package callback;

import com.zalratec.belrirel.beans.major.MajorBook;

/**
 * Told which recommended book was tapped; isGood is true for the horizontal "good" row.
 */
public interface BookClickCallback {
    void onBookItemClick(MajorBook book, boolean isGood);
}
