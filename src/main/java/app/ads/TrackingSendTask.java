package app.ads;

import java.util.List;

public final class TrackingSendTask extends AbstractTask {
    public final List args;
    public final String command;
    public final AdEventHandler dispatcher;

    public TrackingSendTask(AdEventHandler adEventHandler, String str, List list) {
        this.dispatcher = adEventHandler;
        this.command = str;
        this.args = list;
    }

    @Override // app.ads.AbstractTask
    public final void execute() {
        AdEventHandler.loadAdIfAvailable(this.dispatcher, this.command, false, true, this.args);
    }
}
