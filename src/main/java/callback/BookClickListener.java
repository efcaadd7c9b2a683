package callback;

import com.zalratec.belrirel.beans.leibie.LeiBieBook;

/**
 * Told which book of a category, tag or daily list was tapped.
 */
public interface BookClickListener {
    void onBookClick(LeiBieBook book);
}
