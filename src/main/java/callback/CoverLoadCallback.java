package callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalratec.belrirel.ui.activity.ActivityCallbacks;
import com.zalratec.belrirel.ui.activity.BookInfoActivity;
import com.zalratec.belrirel.utils.CallbackAdapter;

import support.BookInfoColorHolder;

/**
 * Receives the book cover loaded for the detail page and picks its palette, which then colours
 * the intro background through ActivityCallbacks.
 */
public final class CoverLoadCallback extends CustomTarget<Bitmap> {
    public final BookInfoActivity activity;
    public final int kind;

    public CoverLoadCallback(BookInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Palette.from(resource).generate(new CallbackAdapter(new ActivityCallbacks(new BookInfoColorHolder(activity)), kind));
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
