package app.ads;

public final class SetVisibleTask extends SafeRunnable {
	
	public final ReportScheduler scheduler;
	
	public SetVisibleTask(final ReportScheduler scheduler) {
		this.scheduler = scheduler;
	}
	
	@Override
	public final void execute() {
		 scheduler.sendReport(true);
	}
}
