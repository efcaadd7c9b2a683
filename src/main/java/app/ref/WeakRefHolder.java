/*
 * Raw WeakReference subclass that adds nothing beyond holding its referent weakly.
 */
package app.ref;

import java.lang.ref.WeakReference;

public final class WeakRefHolder extends WeakReference
{
    public WeakRefHolder(Object referent) {
        super(referent);
    }
}
