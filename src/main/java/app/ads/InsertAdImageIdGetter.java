package app.ads;

import com.listenxs.txsplayer.R;

import java.util.ArrayList;

/** Returns the insert ad image view id. */
public final class InsertAdImageIdGetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList a, CallContext ctx) {
        return R.id.tt_insert_ad_img;
    }
}
