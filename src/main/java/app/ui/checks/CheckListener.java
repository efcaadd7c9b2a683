package app.ui.checks;

/**
 * Told the adapter position of the row checked in a CheckAdapter list.
 */
public interface CheckListener {
    void onItemChecked(int position);
}
