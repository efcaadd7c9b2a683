package com.bykv.vk.openvk.fm.fm.fm.lb;

/**
 * A video to play or preload: its cache key (qhl) and its url (ajl); {@code wholeFile} is false for a
 * preload of its first part only.
 */
public class lb {
    private final String key;
    private final String url;
    public boolean wholeFile = true;
    public boolean finished;

    public lb(String key, String url) {
        this.key = key;
        this.url = url;
    }

    public String qhl() {
        return key;
    }

    public String ajl() {
        return url;
    }

    /** Whether the whole file is wanted rather than only a preload slice. */
    public boolean dsz() {
        return wholeFile;
    }

    /** Marks the download of this video as over. */
    public void irt() {
        finished = true;
    }
}
