package app.ads;

public final class SourceCheck extends SafeRunnable {
	public final ActivityLifecycleTask task;

	public SourceCheck(ActivityLifecycleTask activityLifecycle) {
		this.task = activityLifecycle;
	}

	@Override
	public final void execute() {
		this.task.lifecycleOwner.handler.getClass();
	}
}
