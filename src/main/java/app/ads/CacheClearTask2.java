package app.ads;

import java.util.ArrayList;

/** Clears the session map and removes each session from ActivityTracker2. */
public final class CacheClearTask2 extends SafeRunnable {

  public final TaskScheduler cache;

  public CacheClearTask2(TaskScheduler cache) {
    this.cache = cache;
  }

  @Override
  public final void execute() {
    ArrayList<ActivityTracker> sessions = new ArrayList<ActivityTracker>(this.cache.sessions.values());
    this.cache.sessions.clear();
    for (int i = 0, n = sessions.size(); i < n; i++) {
      final ActivityTracker session = sessions.get(i);
      session.activity = null;
      session.adSession = null;
      ActivityTracker2 activityTracker2 = ActivityTracker2.getInstance();
      synchronized (activityTracker2) {
        activityTracker2.listeners.remove(session);
      }
    }
  }
}
