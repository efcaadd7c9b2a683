package app.ads;

public final class SourceCheck extends SafeRunnable {
	public final ActivityStopped task;

	public SourceCheck(ActivityStopped activityLifecycle) {
		this.task = activityLifecycle;
	}

	@Override
	public final void execute() {
		this.task.activityTracker.adSession.getClass();
	}
}
