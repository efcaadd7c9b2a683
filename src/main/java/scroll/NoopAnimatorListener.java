package scroll;

import android.animation.AnimatorListenerAdapter;

public final class NoopAnimatorListener extends AnimatorListenerAdapter{
}
