package app.ads;

import java.util.ArrayList;

public final class ListUpdateTask extends SafeRunnable {
    public final AdsFetchTask owner;
    public final ArrayList items;

    public ListUpdateTask(AdsFetchTask owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void execute() {
        owner.callback.onItemsUpdated(items);
    }
}
