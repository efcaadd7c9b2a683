package app.ads;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class AdSessionState extends WeakHashMap implements Provider {

    public final AdSession owner;
    public final CallContext listener;

    public AdSessionState(AdSession owner, WeakHashMap source, CallContext listener) {
        super(source);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final Object put(Object key, Object value) {
        View view = (View) key;
        WeakReference ref = (WeakReference) value;
        String tag = StringFog.decrypt("", "");

        Object[] args = new Object[] { view, ref };
        owner.dispatchAsync(this, listener, tag, args);

        return super.put(view, ref);
    }

    @Override
    public final Object getValue() {
        return this;
    }
}
