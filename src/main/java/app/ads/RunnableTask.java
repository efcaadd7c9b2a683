package app.ads;

public final class RunnableTask extends SafeRunnable {
   public final DeferredTask runnable;

   public RunnableTask(DeferredTask runnable) {
      this.runnable = runnable;
   }

   @Override
   public final void execute() {
      this.runnable.owner.run();
   }
}
