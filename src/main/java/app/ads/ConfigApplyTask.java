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
        ((AdSession2) reader.first).rules.applyOffset(requested);
        AdSession2 session = (AdSession2) reader.first;
        DismissTask dismissTask = new DismissTask(reader);
        synchronized (session.storage) {}
        session.stripIgnoredKeys(requested);
        JsonEnvelope validated = new JsonEnvelope(requested);
        JsonEntry entry = new JsonEntry(validated);
        AdConfigSettings s = session.getSettings();
        int port = s.getPort();
        entry.fillMap(s.getLimits(), port);
        session.storage.postResult(validated, dismissTask);
        session.broadcastEvent(entry.getJson());
    }
}
