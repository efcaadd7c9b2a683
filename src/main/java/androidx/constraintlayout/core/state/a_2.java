package androidx.constraintlayout.core.state;

import com.zalratec.belrirel.beans.HearParent;

import io.reactivex.functions.Function;
import android.util.Pair;

/**
 * Pairs the shelf loaded for a restore id with whether that id came as a device tag ("dev_copy_qz_"
 * prefix, from a shared link), which lets the restore take over the shelf. Kind 1 is the splash
 * restore, kind 9 the update dialog's link.
 */
public final class a_2 implements Function<HearParent, Pair<HearParent, Boolean>> {
    public final String id;
    public final int kind;

    public a_2(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Pair<HearParent, Boolean> apply(HearParent parent) {
        return new Pair<>(parent, id.startsWith("dev_copy_qz_"));
    }
}
