// Stand-in for iFlytek MSC SpeechSynthesizer. No voice engine exists here: the text handed to
// startSpeaking is cut at punctuation and each piece is "spoken" on the main thread for as long as
// its length takes at the "speed" parameter (50 = normal), reported through onSpeakProgress; the
// end of the text is reported through onCompleted(null).
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;

public class SpeechSynthesizer {

    private static final long MS_PER_CHAR = 230L;

    private static SpeechSynthesizer synthesizer;

    private final HashMap<String, String> params = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private SynthesizerListener listener;

    private String text;

    private int position;

    private boolean speaking;

    private boolean paused;

    private long pieceStart;

    private long pieceLeft;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            speakNextPiece();
        }
    };

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        if (synthesizer == null) {
            synthesizer = new SpeechSynthesizer();
        }
        if (listener != null) {
            final InitListener initListener = listener;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    initListener.onInit(0);
                }
            });
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
            return true;
        }
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        handler.removeCallbacks(step);
        this.text = text == null ? "" : text;
        this.listener = listener;
        this.position = 0;
        this.speaking = true;
        this.paused = false;
        this.pieceLeft = 0;
        if (listener != null) {
            listener.onSpeakBegin();
        }
        handler.post(step);
        return 0;
    }

    public void pauseSpeaking() {
        if (!speaking || paused) {
            return;
        }
        paused = true;
        handler.removeCallbacks(step);
        pieceLeft = Math.max(0L, pieceLeft - (SystemClock.uptimeMillis() - pieceStart));
        if (listener != null) {
            listener.onSpeakPaused();
        }
    }

    public void resumeSpeaking() {
        if (!speaking || !paused) {
            return;
        }
        paused = false;
        if (listener != null) {
            listener.onSpeakResumed();
        }
        pieceStart = SystemClock.uptimeMillis();
        handler.postDelayed(step, pieceLeft);
    }

    public void stopSpeaking() {
        handler.removeCallbacks(step);
        speaking = false;
        paused = false;
        pieceLeft = 0;
    }

    public boolean isSpeaking() {
        return speaking && !paused;
    }

    public boolean destroy() {
        stopSpeaking();
        listener = null;
        synchronized (SpeechSynthesizer.class) {
            if (synthesizer == this) {
                synthesizer = null;
            }
        }
        return true;
    }

    private void speakNextPiece() {
        if (!speaking || paused) {
            return;
        }
        SynthesizerListener current = listener;
        if (position >= text.length()) {
            speaking = false;
            if (current != null) {
                current.onCompleted(null);
            }
            return;
        }
        int end = position;
        while (end < text.length() && "。！？!?；;，,\n".indexOf(text.charAt(end)) < 0) {
            end++;
        }
        if (end < text.length()) {
            end++;
        }
        int begin = position;
        position = end;
        if (current != null) {
            current.onSpeakProgress(end * 100 / text.length(), begin, end - 1);
        }
        pieceStart = SystemClock.uptimeMillis();
        pieceLeft = (end - begin) * MS_PER_CHAR * 50L / speed();
        handler.postDelayed(step, pieceLeft);
    }

    private long speed() {
        try {
            long speed = Long.parseLong(params.get("speed"));
            return Math.max(10L, Math.min(100L, speed));
        } catch (Exception e) {
            return 50L;
        }
    }
}
