package app.ads;

import java.util.ArrayList;

public final class InitTask extends BaseTask {
    public final AdCleanup owner;

    public InitTask(AdCleanup owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        AdCleanup manager = this.owner;
        ArrayList list;
        if (manager.adUnits != null) {
            list = new ArrayList(manager.adUnits);
        } else {
            list = new ArrayList();
        }
        for (Object item : list) {
            ((AdPlacement) item).cleanup();
        }
        ArrayList pending = AdCleanup.adUnitsOf(this.owner);
        if (pending != null) {
            pending.clear();
        }
        this.owner.adUnits = null;
        this.owner.typeNames = null;
    }
}
