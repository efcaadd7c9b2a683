/*
 * Uploads a UI component tree for an activity through the Facebook SDK and applies the server's
 * reply. sendTreeToServer hands the work to the SDK executor. onTreeUploaded runs a GraphRequest
 * synchronously, records the tree when the reply's success is "true", and passes on the
 * app-indexing flag. Every entry point first checks CrashGuard and reports any Throwable to it
 * instead of throwing.
 */
package app.indexing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.reader.AppHelper;

import com.facebook.LoggingBehavior;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.codeless.CodelessManager;

import j$.util.Objects;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

import crashguard.CrashGuard;

public final class UiTreeIndexer {

    public static final String CLASS_NAME;
    /**
     * Held weakly so the indexer does not keep a finished activity in memory.
     */
    public final WeakReference activityRef;
    /**
     * The last tree the server accepted; null until the first successful upload.
     */
    public String lastUploadedTree;
    public Timer timer;
    public final Handler mainHandler;

    static {
        String canonicalName = UiTreeIndexer.class.getCanonicalName();
        CLASS_NAME = null != canonicalName ? canonicalName : "";
    }

    public UiTreeIndexer(Activity activity) {
        this.activityRef = new WeakReference(activity);
        this.lastUploadedTree = null;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static final String getClassName() {
        if (CrashGuard.isCrashing(UiTreeIndexer.class)) {
            return null;
        }
        try {
            return CLASS_NAME;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(UiTreeIndexer.class, th);
            return null;
        }
    }

    /**
     * executeAndWait blocks the calling thread until the reply arrives. A null request returns at
     * once.
     */
    public final void onTreeUploaded(GraphRequest response, String uiTree) {
        if (CrashGuard.isCrashing(this) || response == null) {
            return;
        }
        try {
            GraphResponse graphResponse = response.executeAndWait();
            try {
                JSONObject jSONObject = graphResponse.getJSONObject();
                if (jSONObject != null) {
                    // optString turns a JSON boolean true into the string "true" as well, so both
                    // forms count as success.
                    if ("true".equals(jSONObject.optString("success"))) {
                        AppHelper.logEvent(LoggingBehavior.APP_EVENTS, CLASS_NAME, "Successfully send UI component tree to server");
                        this.lastUploadedTree = uiTree;
                    }
                    // The indexing flag is handed to CodelessManager only when the server
                    // sends it; if it is absent the flag keeps its previous value.
                    if (jSONObject.has("is_app_indexing_enabled")) {
                        boolean z = jSONObject.getBoolean("is_app_indexing_enabled");
                        CodelessManager.updateAppIndexing$facebook_core_release(z);
                    }
                    return;
                }
                // With no JSON body the error is only stringified, and lastUploadedTree keeps its
                // old value; a JSONException is likewise swallowed.
                Objects.toString(graphResponse.getError());
            } catch (JSONException unused) {
            }
        } catch (Throwable th2) {
            CrashGuard.handleThrowable(this, th2);
        }
    }

    public final void sendTreeToServer() {
        if (CrashGuard.isCrashing(this)) {
            return;
        }
        try {
            RevenueConfig revenueConfig = new RevenueConfig(this);
            // If the SDK executor rejects the task, the rejection is dropped and no upload happens
            // on this call.
            try {
                FacebookSdk.getExecutor().execute(new com.mbridge.msdk.config.component.info.provider.subprovider.DispatchRunnable(25, this, revenueConfig));
            } catch (RejectedExecutionException unused) {
            }
        } catch (Throwable th2) {
            CrashGuard.handleThrowable(this, th2);
        }
    }
}
