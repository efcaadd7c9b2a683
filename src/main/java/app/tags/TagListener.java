package app.tags;

/**
 * Receives taps on the tags of a TagsLayout: the tag's position and its text.
 */
public interface TagListener {
    void onTagClick(int position, String text);
}
