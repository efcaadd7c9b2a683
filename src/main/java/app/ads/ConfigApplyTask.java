package app.ads;

import com.zalratec.belrirel.hearutil.PrefsHelper;

import org.json.JSONObject;

public final class ConfigApplyTask extends BaseTask {
    public final EventLogTask owner;
    public final JSONObject params;

    public ConfigApplyTask(EventLogTask owner, JSONObject params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final void execute() {
        final PrefsHelper reader = owner.prefs;
        JSONObject requested = params;
        ((AdSession2) reader.session).rules.apply(requested);
        AdSession2 session = (AdSession2) reader.session;
        DismissTask dismissTask = new DismissTask(reader);
        synchronized (session.storage) {}
        session.stripIgnoredKeys(requested);
        RequestData validated = new RequestData(requested);
        JsonEntry entry = new JsonEntry(validated);
        AdConfigSettings s = session.getSettings();
        int port = s.getPort();
        entry.fillMap(s.getLimits(), port);
        session.storage.save(validated, dismissTask);
        session.broadcastEvent(entry.getJson());
    }
}
