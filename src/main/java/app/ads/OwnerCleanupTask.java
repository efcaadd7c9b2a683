package app.ads;

public final class OwnerCleanupTask extends BaseTask{
	public final ActivityLifecycleHandler owner;
	public OwnerCleanupTask(ActivityLifecycleHandler owner){
		this.owner = owner;
	}
	@Override
	public final void execute(){
		AdSession3 holder = ((ScheduledPostTask)owner.target).host;
		ThreadUtils.runOffMain(new ResetFlagTask(holder));
	}
}
