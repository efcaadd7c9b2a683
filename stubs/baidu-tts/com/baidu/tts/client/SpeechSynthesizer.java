// Stand-in for Baidu TTS SpeechSynthesizer. No voice engine exists here: each queued bag is
// "spoken" on the main thread for as long as its length takes at the PARAM_SPEED setting (5 =
// normal), reported as start, progress and finish of its utterance id.
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SpeechSynthesizer {

    public static final String PARAM_SPEAKER = "per";

    public static final String PARAM_SPEED = "spd";

    public static final String PARAM_TTS_TEXT_MODEL_FILE = "text_model_file";

    public static final String PARAM_TTS_SPEECH_MODEL_FILE = "speech_model_file";

    private static final long MS_PER_CHAR = 230L;

    private static SpeechSynthesizer instance;

    private final HashMap<String, String> params = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final ArrayList<SpeechSynthesizeBag> queue = new ArrayList<>();

    private SpeechSynthesizerListener listener;

    private Context context;

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public int initTts() {
        return 0;
    }

    public int batchSpeak(List<SpeechSynthesizeBag> bags) {
        final List<SpeechSynthesizeBag> added = new ArrayList<>(bags);
        handler.post(new Runnable() {
            @Override
            public void run() {
                boolean idle = queue.isEmpty();
                queue.addAll(added);
                if (idle) {
                    speakHead();
                }
            }
        });
        return 0;
    }

    public int stop() {
        handler.removeCallbacksAndMessages(null);
        queue.clear();
        return 0;
    }

    private void speakHead() {
        if (queue.isEmpty()) {
            return;
        }
        final SpeechSynthesizeBag bag = queue.get(0);
        final String id = bag.getUtteranceId();
        String text = bag.getText() == null ? "" : bag.getText();
        if (listener != null) {
            listener.onSynthesizeStart(id);
            listener.onSynthesizeFinish(id);
            listener.onSpeechStart(id);
            listener.onSpeechProgressChanged(id, 0);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (queue.isEmpty() || queue.get(0) != bag) {
                    return;
                }
                queue.remove(0);
                if (listener != null) {
                    listener.onSpeechProgressChanged(id, 100);
                    listener.onSpeechFinish(id);
                }
                speakHead();
            }
        }, text.length() * MS_PER_CHAR * 5L / speed());
    }

    private long speed() {
        try {
            long speed = Long.parseLong(params.get(PARAM_SPEED));
            return Math.max(1L, Math.min(15L, speed));
        } catch (Exception e) {
            return 5L;
        }
    }
}
