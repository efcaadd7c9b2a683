package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TrackingExecutor extends ThreadPoolExecutor implements Provider, AutoCloseable {

    public final Reporter owner;
    public final CallContext context;

    public TrackingExecutor(Reporter owner, ThreadPoolExecutor delegate, CallContext ctx) {
        super(delegate.getCorePoolSize(), delegate.getMaximumPoolSize(), delegate.getKeepAliveTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS, delegate.getQueue());
        this.owner = owner;
        this.context = ctx;
    }

    @Override
    public final void close() {
        androidx.core.content.res.a_2.p(this);
    }

    @Override
    public final void execute(Runnable task) {
        owner.dispatchAsync(this, this.context, StringFog.decrypt("", ""), new Object[]{task});
        super.execute(task);
    }

    @Override
    public final Object getValue() {
        return this;
    }
}
