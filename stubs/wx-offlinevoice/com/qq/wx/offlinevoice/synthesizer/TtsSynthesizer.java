// Stand-in for the WeChat offline-voice TtsSynthesizer engine. No voice engine exists here: the
// text handed to speak() is cut into sentences with the app's SentenceSplitter and each sentence
// is "played" on the main thread for as long as its length takes at the speed set through
// setSpeed(), reported to the TtsCallback as sentence start and sentence end; after the last
// sentence onSynthesisComplete() is called. An offline-only strategy needs the speaker's offline
// model file under files/tts_offline/wx, else error code 1 is reported.
package com.qq.wx.offlinevoice.synthesizer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public class TtsSynthesizer {

    private static final long MS_PER_CHAR = 230L;

    private final Context context;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public volatile TtsCallback callback;

    public final NetworkMonitor networkMonitor;

    public final PlaybackOwner playbackOwner = new PlaybackOwner();

    public volatile boolean upgradeInProgress;

    public volatile boolean stopRequested;

    public volatile int currentIndex = -1;

    public volatile int restartIndex = -1;

    public List<SpeechSegment> sentences = new ArrayList<>();

    private final SentenceSplitterStrategy splitterStrategy;

    private Speaker speaker;

    private TtsStrategy strategy = TtsStrategy.ONLINE_PREFERRED;

    private float speed = 1f;

    private TtsPlaybackState state = TtsPlaybackState.IDLE;

    private int cursor;

    private SynthesisMode mode = SynthesisMode.ONLINE;

    private boolean sentencePlaying;

    private long sentenceStart;

    private long sentenceLeft;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            playNextSentence();
        }
    };

    private final Runnable sentenceEnd = new Runnable() {
        @Override
        public void run() {
            finishSentence();
        }
    };

    public TtsSynthesizer(Context context, Speaker speaker, SentenceSplitterStrategy splitterStrategy, TtsCallback callback) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.speaker = speaker;
        this.splitterStrategy = splitterStrategy;
        this.callback = callback;
        this.networkMonitor = new NetworkMonitor(this.context);
        handler.post(new Runnable() {
            @Override
            public void run() {
                TtsCallback cb = TtsSynthesizer.this.callback;
                if (cb != null) {
                    cb.onInitialized(null);
                }
            }
        });
    }

    public void setCallback(TtsCallback callback) {
        this.callback = callback;
    }

    public void setVoice(Speaker speaker) {
        sendCommand(new SetVoiceCommand(speaker));
    }

    public void setSpeed(float speed) {
        sendCommand(new SetSpeedCommand(speed));
    }

    public void setStrategy(TtsStrategy strategy) {
        sendCommand(new SetStrategyCommand(strategy));
    }

    public void speak(String text, int startPos) {
        sendCommand(new Speak(text == null ? "" : text, startPos, false));
    }

    public void pause() {
        sendCommand(PauseCommand.INSTANCE);
    }

    public void resume() {
        sendCommand(ResumeCommand.INSTANCE);
    }

    public void stop() {
        sendCommand(StopCommand.INSTANCE);
    }

    public void release() {
        sendCommand(ReleaseCommand.INSTANCE);
    }

    public TtsStatus getStatus() {
        int index = Math.max(currentIndex, 0);
        String sentence = currentIndex >= 0 && currentIndex < sentences.size() ? sentences.get(currentIndex).getText() : "";
        return new TtsStatus(state, sentences.size(), index, sentence);
    }

    public boolean isActive() {
        return !stopRequested && state != TtsPlaybackState.IDLE;
    }

    public boolean canRestart() {
        return isActive() && cursor < sentences.size();
    }

    public int sentenceCursor() {
        return cursor;
    }

    public void moveTo(int index) {
        cursor = Math.max(0, index);
    }

    public void softRestartSynthesis() {
        handler.removeCallbacks(step);
    }

    public void runSynthesisLoop(Ref.ObjectRef<Job> jobRef, CoroutineScope scope) {
        handler.removeCallbacks(step);
        handler.post(step);
    }

    public void sendCommand(TtsCommand command) {
        if (command instanceof Speak) {
            Speak speak = (Speak) command;
            startSpeaking(speak.getText(), speak.getBeginPos());
        } else if (command instanceof PauseCommand) {
            pauseSpeaking();
        } else if (command instanceof ResumeCommand) {
            resumeSpeaking();
        } else if (command instanceof StopCommand) {
            stopSpeaking();
        } else if (command instanceof ReleaseCommand) {
            stopSpeaking();
            callback = null;
        } else if (command instanceof SetSpeedCommand) {
            float value = ((SetSpeedCommand) command).speed;
            speed = value > 0f ? value : 1f;
        } else if (command instanceof SetVoiceCommand) {
            speaker = ((SetVoiceCommand) command).speaker;
        } else if (command instanceof SetStrategyCommand) {
            strategy = ((SetStrategyCommand) command).strategy;
        } else if (command instanceof SeekCommand) {
            handler.removeCallbacks(step);
            handler.removeCallbacks(sentenceEnd);
            sentencePlaying = false;
            moveTo(((SeekCommand) command).index);
            if (state == TtsPlaybackState.PLAYING) {
                handler.post(step);
            }
        }
    }

    public void dispatchEvent(TtsCommand event) {
        TtsCallback cb = callback;
        if (cb == null) {
            return;
        }
        if (event instanceof InternalSentenceStart) {
            InternalSentenceStart start = (InternalSentenceStart) event;
            cb.onSentenceStart(start.getIndex(), start.getSentence(), sentences.size(), start.getMode(),
                    start.getStartPos(), start.getEndPos(), start.getTriggerReason());
        } else if (event instanceof InternalSentenceEnd) {
            InternalSentenceEnd end = (InternalSentenceEnd) event;
            cb.onSentenceComplete(end.getIndex(), end.getSentence());
        }
    }

    private void startSpeaking(String text, int beginPos) {
        handler.removeCallbacks(step);
        handler.removeCallbacks(sentenceEnd);
        stopRequested = false;
        sentencePlaying = false;
        int begin = Math.max(0, Math.min(beginPos, text.length()));
        sentences = splitterStrategy == SentenceSplitterStrategy.LINE_BREAK
                ? SentenceSplitter.INSTANCE.splitLines(begin, text)
                : SentenceSplitter.INSTANCE.splitSentences(begin, text);
        cursor = 0;
        while (cursor < sentences.size() && sentences.get(cursor).getEndOffset() <= begin) {
            cursor++;
        }
        currentIndex = -1;
        setState(TtsPlaybackState.BUFFERING);
        TtsCallback cb = callback;
        if (cb != null) {
            cb.onSynthesisStart();
        }
        if (strategy == TtsStrategy.OFFLINE_ONLY) {
            String model = speaker == null ? null : speaker.getOfflineModelName();
            if (model == null || !new File(new File(context.getFilesDir(), "tts_offline/wx"), model).exists()) {
                setState(TtsPlaybackState.IDLE);
                if (cb != null) {
                    cb.onError("offline model missing: " + model, 1);
                }
                return;
            }
            mode = SynthesisMode.OFFLINE;
        } else {
            mode = SynthesisMode.ONLINE;
        }
        setState(TtsPlaybackState.PLAYING);
        handler.post(step);
    }

    private void playNextSentence() {
        if (state != TtsPlaybackState.PLAYING || stopRequested) {
            return;
        }
        if (cursor >= sentences.size()) {
            setState(TtsPlaybackState.IDLE);
            TtsCallback cb = callback;
            if (cb != null) {
                cb.onSynthesisComplete();
            }
            return;
        }
        SpeechSegment segment = sentences.get(cursor);
        currentIndex = cursor;
        if (TextUtils2.INSTANCE.isBlankOrSymbols(segment.getText())) {
            cursor++;
            handler.post(step);
            return;
        }
        new SynthesizeModeTask(this, cursor, segment.getText(), segment, mode == SynthesisMode.OFFLINE ? 0 : 1).invoke();
        sentencePlaying = true;
        sentenceStart = SystemClock.uptimeMillis();
        sentenceLeft = (long) (segment.getText().length() * MS_PER_CHAR / speed);
        handler.postDelayed(sentenceEnd, sentenceLeft);
    }

    private void finishSentence() {
        if (!sentencePlaying) {
            return;
        }
        sentencePlaying = false;
        SpeechSegment segment = sentences.get(cursor);
        new ControlTask(this, cursor, segment.getText(), 0).invoke();
        cursor++;
        handler.post(step);
    }

    private void pauseSpeaking() {
        if (state != TtsPlaybackState.PLAYING && state != TtsPlaybackState.BUFFERING) {
            return;
        }
        handler.removeCallbacks(step);
        handler.removeCallbacks(sentenceEnd);
        if (sentencePlaying) {
            sentenceLeft = Math.max(0L, sentenceLeft - (SystemClock.uptimeMillis() - sentenceStart));
        }
        setState(TtsPlaybackState.PAUSED);
        TtsCallback cb = callback;
        if (cb != null) {
            cb.onPaused();
        }
    }

    private void resumeSpeaking() {
        if (state != TtsPlaybackState.PAUSED) {
            return;
        }
        setState(TtsPlaybackState.PLAYING);
        TtsCallback cb = callback;
        if (cb != null) {
            cb.onResumed();
        }
        if (sentencePlaying) {
            sentenceStart = SystemClock.uptimeMillis();
            handler.postDelayed(sentenceEnd, sentenceLeft);
        } else {
            handler.post(step);
        }
    }

    private void stopSpeaking() {
        handler.removeCallbacks(step);
        handler.removeCallbacks(sentenceEnd);
        stopRequested = true;
        sentencePlaying = false;
        setState(TtsPlaybackState.IDLE);
    }

    private void setState(TtsPlaybackState newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        TtsCallback cb = callback;
        if (cb != null) {
            cb.onStateChanged(newState);
        }
    }
}
