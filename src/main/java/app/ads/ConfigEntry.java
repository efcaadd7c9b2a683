package app.ads;

import java.util.List;

/** What a parsed ad config entry says about the ad: its type, the view types to track and how. */
public abstract class ConfigEntry {
    public String type;
    public List types;
    public boolean required;
    public boolean visible;
    public boolean hasTarget;
    public boolean blocking;
    public boolean repeating;
    public boolean cached;
    public boolean tracked;
    public boolean exclusive;
    public List extras;
}
