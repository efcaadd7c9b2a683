package app.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RunOnceTask extends BaseTask {

   public final AtomicBoolean ranFlag;
   public final SafeRunnable delegate;


   public RunOnceTask(AtomicBoolean flag, SafeRunnable task) {
      this.ranFlag = flag;
      this.delegate = task;
   }

   @Override
   public final void execute() {
      if (this.ranFlag.compareAndSet(false, true)) {
         this.delegate.run();
      }

   }
}
