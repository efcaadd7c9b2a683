package app.ads;

import com.tp.ads.adx.a_2;

import java.util.List;

public final class DeliverTask extends SafeRunnable {
    public final EventTimer owner;
    public final String name;
    public final List listeners;

    public DeliverTask(EventTimer eventTimer, String name, List listeners) {
        this.owner = eventTimer;
        this.name = name;
        this.listeners = listeners;
    }

    @Override // app.ads.SafeRunnable
    public final void execute() {
        AdEventHandler.loadAdIfAvailable(this.owner.tracker, a_2.j("", "", this.name), false, false, this.listeners);
    }
}
