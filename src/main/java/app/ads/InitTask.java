package app.ads;

import java.util.ArrayList;

public final class InitTask extends BaseTask {
    public final AdQualityManager owner;

    public InitTask(AdQualityManager owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        AdQualityManager manager = this.owner;
        ArrayList list;
        if (manager.adUnits != null) {
            list = new ArrayList(manager.adUnits);
        } else {
            list = new ArrayList();
        }
        for (Object item : list) {
            ((AdPlacement) item).cleanup();
        }
        ArrayList pending = AdQualityManager.getPendingUnits(this.owner);
        if (pending != null) {
            pending.clear();
        }
        this.owner.adUnits = null;
        this.owner.typeNames = null;
    }
}
