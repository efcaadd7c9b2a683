/*
 * Builds an Open Measurement ad session for the native ad held by an InnerNativeMgr and stores it
 * and its derived objects on that manager. The event trackers supply the verification script URL,
 * its parameters and the vendor key. A VAST video config decides between the video and
 * native-display creative types, and video ads also get media events that are passed to any
 * attached media view. Failures are logged and swallowed.
 */
package ads.inter;

import android.text.TextUtils;
import android.util.Log;

import com.iab.omid.library.tradplus.adsession.CreativeType;
import com.iab.omid.library.tradplus.adsession.media.Position;
import com.tp.ads.adx.utils.AdSessionUtil;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.InnerNativeMgr;
import com.tp.adx.sdk.bean.TPNativeInfo;
import com.tp.adx.sdk.common.GlobalInner;

import java.net.URL;
import java.util.ArrayList;

public final class AdSessionSetupTask implements Runnable {
    public final InnerNativeMgr nativeMgr;

    public AdSessionSetupTask(InnerNativeMgr nativeMgr) {
        this.nativeMgr = nativeMgr;
    }

    @Override
    public final void run() {
        InnerNativeMgr nmgr=this.nativeMgr;
        try {
            String omidVerification = null;
            String vendorKey = null;
            URL omidVerificationUrl = null;

            // A null tracker list leaves the URL, parameters and vendor key all null, and the
            // session is still requested with them.
            if (nmgr.p.getEventTrackers() != null) {
                ArrayList<TPNativeInfo.EventTracker> eventTrackers = nmgr.p.getEventTrackers();
                for (TPNativeInfo.EventTracker tracker : eventTrackers) {
                    // Only a tracker with event 555, method 2 and a non-empty URL qualifies. If
                    // several match, the last one's URL wins, while the parameters and vendor key
                    // keep earlier values when a later tracker has no ext.
                    if (tracker.getEvent() == 555 && tracker.getMethod() == 2 && !TextUtils.isEmpty(tracker.getUrl())) {
                        // A malformed URL throws here, so the catch below abandons setup and
                        // nmgr.i is left untouched.
                        omidVerificationUrl = new URL(tracker.getUrl());
                        TPNativeInfo.EventTracker.Ext ext = tracker.getExt();
                        if(ext!=null) {
                            omidVerification = ext.getVerification_parameters();
                            vendorKey = ext.getVendorkey();
                        }
                    }
                }
            }

            //To verify whether it is a video ad
            boolean isVideo;
            isVideo= nmgr.o.getVastVideoConfig()!=null;
            t2.b_2 adSession = AdSessionUtil.getNativeAdSession(GlobalInner.getInstance().getContext(),
                    omidVerificationUrl, omidVerification, vendorKey, null, isVideo ? CreativeType.VIDEO : CreativeType.NATIVE_DISPLAY);
            // This is assigned even when null, which replaces whatever session nmgr.i held before.
            nmgr.i=adSession;
            if(adSession !=null) {
                nmgr.j= t2.a_2.a(nmgr.i);
                if (isVideo) {
                    nmgr.k = com.iab.omid.library.tradplus.adsession.media.MediaEvents.createMediaEvents(nmgr.i);
                    TPInnerMediaView nativeAdVideoView = nmgr.r;
                    if (nativeAdVideoView != null) {
                        nativeAdVideoView.setMediaEvent(nmgr.i, nmgr.k);
                    }
                }
                nmgr.i.f();
                //Report the loaded event; video ads pass their placement along
                if (nmgr.j != null) {
                    if (isVideo) {
                        Position position = Position.STANDALONE;
                        if (position == null) throw new IllegalArgumentException("Position is null");
                        b1.e_2 impressionOwner = new b1.e_2(false, null, position);
                        nmgr.j.d(impressionOwner);
                    } else {
                        nmgr.j.c();
                    }
                }
            }
        } catch(Throwable t){
            // Catching Throwable keeps any failure, such as a malformed URL, inside run().
            Log.d("InnerSDK","setupAdSession failed",t);
        }
    }
}
