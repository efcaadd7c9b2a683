package app.ads;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ViewCollector implements Key2 {

    public final ViewListenerRegistry registry;

    public ViewCollector(ViewListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void execute() {
        ArrayList<View> resultMediaPlayers;
        try {
            if (ReflectFields.cachedViewClass == null || ReflectFields.cachedListenerInfo == null) {
                ReflectFields.cachedViewClass = Class.forName(StringFog.decrypt("", ""));
                ReflectFields.cachedListenerInfo = ReflectFields.cachedViewClass
                    .getMethod(
                        ReflectFields.mediaPlayerFieldNameF)
                    .invoke(null);
            }

            Class holderClass = ReflectFields.cachedViewClass;
            Object baseObj = ReflectFields.cachedListenerInfo;

            if (ReflectFields.cachedField == null) {
                ReflectFields.cachedField = holderClass
                    .getDeclaredField(
                        ReflectFields.mediaPlayerFieldNameD
                    );
                ReflectFields.cachedField.setAccessible(true);
            }
            Object mediaPlayersObj = ReflectFields.cachedField.get(baseObj);

            if (mediaPlayersObj instanceof List) {
                resultMediaPlayers = new ArrayList<View>((List<View>) mediaPlayersObj);
            } else if (mediaPlayersObj instanceof View[]) {
                resultMediaPlayers = new ArrayList<View>(Arrays.<View>asList((View[]) mediaPlayersObj));
            } else {
                resultMediaPlayers = new ArrayList<View>();
            }
        } catch (Throwable e) {
            AdLogger.logDebug(
                ReflectFields.LOG_TAG,
                StringFog.decrypt("", "") + e.getLocalizedMessage());
            resultMediaPlayers = new ArrayList<View>();
        }

        final ArrayList<View> finalResultMediaPlayers = resultMediaPlayers;
        ThreadUtils.runOffMain(new ViewHolderTarget(ViewCollector.this, finalResultMediaPlayers));
    }
}
