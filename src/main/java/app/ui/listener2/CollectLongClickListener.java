/*
 * Opens a book's context menu when an item in the collection list is long-pressed. For every kind,
 * it asks the adapter's CollectFragment to show its book menu for this book, anchored on the
 * holder's hearItem view. Any exception thrown while showing the menu is caught and dropped. The
 * method always returns true, so the long press counts as handled.
 */
package app.ui.listener2;

import android.view.View;

import com.zalratec.belrirel.adapter.CollectAdapter;
import com.zalratec.belrirel.adapter.holder.CollectHolder;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.ui.fragment.CollectFragment;

public final class CollectLongClickListener implements View.OnLongClickListener {
    public final CollectHolder holder;
    public final int kind;
    public final CollectAdapter adapter;
    public final HearBook book;

    public CollectLongClickListener(
        CollectAdapter adapter,
        CollectHolder holder,
        HearBook book,
        int kind
    ) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.book = book;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                HearBook book;
                CollectFragment fragment;
                View view2;
                book = this.book;
                fragment = this.adapter.fragment;
                view2 = this.holder.hearItem;
                // getClass() sits outside the try block, so a null fragment throws
                // NullPointerException instead of being swallowed.
                fragment.getClass();
                try {
                    // The menu is anchored on the holder's hearItem, not on the view that received
                    // the long press.
                    fragment
                        .showBookMenu(view2, book);
                } catch (Exception e) {
                }
            }
            break;
            case 1: {
                HearBook book;
                CollectFragment fragment;
                View view2;
                book = this.book;
                fragment = this.adapter.fragment;
                view2 = this.holder.hearItem;
                fragment.getClass();
                try {
                    fragment
                        .showBookMenu(view2, book);
                } catch (Exception e) {
                }
            }
            break;

            default: {
                HearBook book;
                CollectFragment fragment;
                View view2;
                book = this.book;
                fragment = this.adapter.fragment;
                view2 = this.holder.hearItem;
                fragment.getClass();
                try {
                    fragment
                        .showBookMenu(view2, book);
                } catch (Exception e) {
                }
            }

            // Returning true here and after the switch tells the framework that the long press was
            // consumed.
            return true;
        }
        return true;
    }
}
