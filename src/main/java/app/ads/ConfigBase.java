package app.ads;

import java.util.List;

/** What a viewability tracker scans for and how it reports the views it finds. */
public class ConfigBase {
    public String name;
    public boolean ready;
    public boolean active;
    public boolean enabled;
    public boolean assignIds;
    public boolean keyedStates;
    public boolean keepListener;
    public boolean synchronous;
    public boolean retryOnLayout;
    public boolean scanEnabled;
    public List values;
    public List items;
}
