package app.ads;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList groups = new ArrayList();
    public int index = 0;

    public ListHolder() {
        this.groups.add(0, new ArrayList());
    }
}
