/*
 * Broadcast receiver that keeps a download list adapter in step with download events, then
 * switches the fragment's loading view between content and empty. Each known intent action maps to
 * one adapter call. These calls take a single DownloadBean from the "DOWNSINGLE" extra or a whole
 * list from the "DOWNLIST" extra. The adapter is read through a weak reference to one fragment,
 * while the loading view comes from the strongly held fragment; the constructor receives the two
 * separately.
 */
package com.zalratec.belrirel.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalratec.belrirel.adapter.DownAdapter;
import com.zalratec.belrirel.beans.hear.DownloadBean;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.lang.ref.WeakReference;

public final class DownloadReceiver extends BroadcastReceiver {
    public final DownFragment fragment;
    public final WeakReference fragmentRef;

    public DownloadReceiver(DownFragment fragment, DownFragment ref) {
        this.fragment = fragment;
        this.fragmentRef = new WeakReference<>(ref);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        DownAdapter mAdapter = ((DownFragment) fragmentRef.get()).adapter;
        // With no adapter or no intent nothing happens, not even the content or empty switch
        // below.
        if (mAdapter != null && intent != null) {
            String action = intent.getAction();
            // A null action, like an unknown one, changes no data but still reaches the content or
            // empty check below.
            if (action != null) {
                switch (action) {
                    case "DOWNFINISH":
                        mAdapter.updateDownload(null);
                        break;
                    case "DOWNBEANREMOVE":
                        mAdapter.removeDownload((DownloadBean) intent.getParcelableExtra("DOWNSINGLE"));
                        break;
                    case "DOWNING":
                        mAdapter.setDownloads(intent.getParcelableArrayListExtra("DOWNLIST"));
                        break;
                    case "DOWNBEANDOING":
                        mAdapter.updateDownload((DownloadBean) intent.getParcelableExtra("DOWNSINGLE"));
                        break;
                    case "DOWNBEANADD":
                        {
                            DownloadBean bean = (DownloadBean) intent.getParcelableExtra("DOWNSINGLE");
                            // The add happens under the adapter's lock so it does not interleave
                            // with other code holding that lock. The insert notice then uses the
                            // new last index: a list growing from 3 to 4 items notifies position
                            // 3.
                            synchronized (mAdapter.lock) {
                                if (bean != null) {
                                    mAdapter.downloads.add(bean);
                                }
                            }
                            // A missing bean adds nothing and sends no insert notice.
                            if (bean != null) {
                                mAdapter.notifyItemInserted(mAdapter.downloads.size() - 1);
                            }
                            break;
                        }
                    default:
                        break;
                }
            }
            DownFragment fragment = this.fragment;
            // The view state follows the list size after the update: one or more items shows the
            // content, and zero shows the empty state.
            if (mAdapter.downloads.size() != 0) {
                fragment.loading.showContent();
                return;
            }
            fragment.loading.showEmpty();
        }
    }
}
