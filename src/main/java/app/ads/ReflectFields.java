package app.ads;

import android.media.MediaPlayer;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;

/**
 * Reads and replaces private listener fields of views and media players via reflection.
 */
public abstract class ReflectFields {
    public static final String mediaPlayerFieldName = StringFog.decrypt("", "");
    public static final String mediaPlayerFieldNameF = StringFog.decrypt("", "");
    public static final String mediaPlayerFieldNameD = StringFog.decrypt("", "");

    public static final String LOG_TAG = StringFog.decrypt("", "");
    public static Field cachedField;
    public static Class cachedViewClass;
    public static Field clickListenerField;
    public static final String clickListenerName = StringFog.decrypt("", "");
    public static final String completionListenerName = StringFog.decrypt("", "");
    public static Object cachedListenerInfo;
    public static Field listenerInfoField;
    public static final String listenerInfoName = StringFog.decrypt("", "");
    public static final String reservedFieldName = StringFog.decrypt("", "");
    public static final String spareFieldName = StringFog.decrypt("", "");
    public static final String extraFieldName = StringFog.decrypt("", "");
    public static final String seekCompleteListenerName = StringFog.decrypt("", "");
    public static final String infoListenerName = StringFog.decrypt("", "");
    public static final String preparedListenerName = StringFog.decrypt("", "");
    public static Field touchListenerField;
    public static final String touchListenerName = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
    }

    public ReflectFields() {
    }

    public static Field findField(Class cls, String str) {
        try {
            Field declaredField = cls.getDeclaredField(str);
            declaredField.setAccessible(true);
            return declaredField;
        } catch (Exception e) {
            BridgeBase.logException(e, LOG_TAG, false, StringFog.decrypt("", ""));
            return null;
        }
    }

    public static Object getListenerInfo(View view) {
        try {
            synchronized (StringConstants.class) {
                if (listenerInfoField == null) {
                    listenerInfoField = findField(View.class, listenerInfoName);
                }
            }
            return listenerInfoField.get(view);
        } catch (Exception unused) {
            return null;
        }
    }

    public static View.OnClickListener getClickListener(View view) {
        try {
            Object listenerInfo = getListenerInfo(view);
            if (listenerInfo == null) {
                return null;
            }
            Class cls = listenerInfo.getClass();
            synchronized (StringConstants.class) {
                if (clickListenerField == null) {
                    clickListenerField = findField(cls, clickListenerName);
                }
            }
            return (View.OnClickListener) clickListenerField.get(listenerInfo);
        } catch (Exception unused) {
            return null;
        }
    }

    public static View.OnTouchListener getTouchListener(View view) {
        try {
            Object listenerInfo = getListenerInfo(view);
            if (listenerInfo == null) {
                return null;
            }
            Class cls = listenerInfo.getClass();
            synchronized (StringConstants.class) {
                if (touchListenerField == null) {
                    touchListenerField = findField(cls, touchListenerName);
                }
            }
            return (View.OnTouchListener) touchListenerField.get(listenerInfo);
        } catch (Exception unused) {
            return null;
        }
    }

    public static void hookCompletionListener(MediaPlayer mediaPlayer, MediaPlayerWrapper completionCallback) {
        try {
            Field findField = findField(MediaPlayer.class, completionListenerName);
            MediaPlayer.OnCompletionListener onCompletionListener = (MediaPlayer.OnCompletionListener) findField.get(mediaPlayer);
            if (!(onCompletionListener instanceof CompletionListenerWrapper)) {
                findField.set(mediaPlayer, new CompletionListenerWrapper(onCompletionListener, completionCallback));
            }
        } catch (Exception e) {
            BridgeBase.logException(e, LOG_TAG, false, StringFog.decrypt("", ""));
        }
    }

    public static void hookInfoListener(MediaPlayer mediaPlayer, MediaErrorListener mediaErrorListener) {
        try {
            Field findField = findField(MediaPlayer.class, infoListenerName);
            MediaPlayer.OnInfoListener onInfoListener = (MediaPlayer.OnInfoListener) findField.get(mediaPlayer);
            if (!(onInfoListener instanceof VideoAdEvent)) {
                findField.set(mediaPlayer, new VideoAdEvent(onInfoListener, mediaErrorListener));
            }
        } catch (Exception e) {
            BridgeBase.logException(e, LOG_TAG, false, StringFog.decrypt("", ""));
        }
    }

    public static void hookPreparedListener(MediaPlayer mediaPlayer, CompletionListener completionListener) {
        try {
            Field findField = findField(MediaPlayer.class, preparedListenerName);
            MediaPlayer.OnPreparedListener onPreparedListener = (MediaPlayer.OnPreparedListener) findField.get(mediaPlayer);
            if (!(onPreparedListener instanceof PreparedWrapper)) {
                findField.set(mediaPlayer, new PreparedWrapper(onPreparedListener, completionListener));
            }
        } catch (Exception e) {
            BridgeBase.logException(e, LOG_TAG, false, StringFog.decrypt("", ""));
        }
    }

    public static void hookSeekCompleteListener(MediaPlayer mediaPlayer, PlayerListener playerListener) {
        try {
            Field findField = findField(MediaPlayer.class, seekCompleteListenerName);
            MediaPlayer.OnSeekCompleteListener onSeekCompleteListener = (MediaPlayer.OnSeekCompleteListener) findField.get(mediaPlayer);
            if (!(onSeekCompleteListener instanceof Completion)) {
                findField.set(mediaPlayer, new Completion(onSeekCompleteListener, playerListener));
            }
        } catch (Exception e) {
            BridgeBase.logException(e, LOG_TAG, false, StringFog.decrypt("", ""));
        }
    }
}
