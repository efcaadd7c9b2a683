package app.indexing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;

import com.facebook.FacebookSdk;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.internal.ViewHierarchy;

import java.io.ByteArrayOutputStream;
import java.util.TimerTask;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import crashguard.CrashGuard;

/**
 * The indexer's timer tick: takes the shown activity's screenshot and view tree and hands the
 * tree to the upload, which skips a tree already sent.
 */
public final class RevenueConfig extends TimerTask {
    public final UiTreeIndexer indexer;

    public RevenueConfig(UiTreeIndexer indexer) {
        this.indexer = indexer;
    }

    @Override
    public void run() {
        if (CrashGuard.isCrashing(this)) {
            return;
        }
        try {
            Activity activity = (Activity) indexer.activityRef.get();
            if (activity == null || activity.getWindow() == null) {
                return;
            }
            final View rootView = activity.getWindow().getDecorView().getRootView();
            if (!CodelessManager.getIsAppIndexingEnabled$facebook_core_release()) {
                return;
            }
            FutureTask<String> screenshotTask = new FutureTask<>(() -> {
                Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.RGB_565);
                rootView.draw(new Canvas(bitmap));
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 10, out);
                return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
            });
            indexer.mainHandler.post(screenshotTask);
            String screenshot = "";
            try {
                screenshot = screenshotTask.get(1, TimeUnit.SECONDS);
            } catch (Exception ignored) {
            }
            JSONObject viewTree = new JSONObject();
            viewTree.put("screenname", activity.getClass().getSimpleName());
            viewTree.put("screenshot", screenshot);
            JSONArray viewArray = new JSONArray();
            viewArray.put(ViewHierarchy.getDictionaryOfView(rootView));
            viewTree.put("view", viewArray);
            FacebookSdk.getExecutor().execute(new com.mbridge.msdk.config.component.info.provider.subprovider.DispatchRunnable(26, viewTree.toString(), indexer));
        } catch (Throwable th) {
            CrashGuard.handleThrowable(this, th);
        }
    }
}
