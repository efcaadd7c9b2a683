package app.ads;

import java.util.List;

public final class TaskRunnable extends AbstractTask {
    public final AdEventHandler owner;
    public final String name;
    public final List list;

    public TaskRunnable(AdEventHandler owner, String name, List list) {
        super();
        this.owner = owner;
        this.name = name;
        this.list = list;
    }

    @Override
    public final void execute() {
        AdEventHandler.loadAdIfAvailable(this.owner, this.name, true, false, this.list);
    }
}
