/*
 * Callbacks that handle a request to enter listening mode (kind 0) or drama mode (kind 1). Each
 * request is decided from AudioModeManager.mode, isSwitching, isListeningPlaying and the weakly
 * held active host. A request can ignore the call, start a switch through switchToListening,
 * switchToDrama or runExplicitDrama, or run task immediately. Every decision is written to
 * TraceIds under a trace id obtained at the start of invoke, and that id is passed to the manager,
 * so one request can be followed across calls.
 */
package app.playback2;

import android.content.Context;

import com.zalratec.belrirel.audio.AudioMode;
import com.zalratec.belrirel.hearing.PlayDialogHelper;

import j$.util.Objects;

import java.lang.ref.Reference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModeRequestAction implements Function0 {
    public final int kind; // 0 = explicit-listening, 1 = explicit-drama
    /**
     * The context is used only when a switch is started. Direct runs never touch it.
     */
    public final Context context;
    /**
     * The work the caller wants done once the mode is right. It either runs here at once or is
     * handed to the manager.
     */
    public final Runnable task;
    /**
     * The order of the arguments alone selects the kind: (Context, Runnable) builds a listening
     * request, and (Runnable, Context) below builds a drama request.
     */
    public ModeRequestAction(
        final Context context,
        final Runnable task) {
        this.kind = 0;
        this.context = context;
        this.task = task;
    }

    public ModeRequestAction(
        final Runnable task,
        final Context context) {
        this.kind = 1;
        this.task = task;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The active host is captured once here and reused by every later branch, so a
                // host that changes afterwards is not seen by this request.
                final String traceId = TraceIds.obtainTraceId("request_listening");
                final AudioHost activeHost =
                        (AudioModeManager.listenerRef != null
                                ? (AudioHost) AudioModeManager.listenerRef.get()
                                : null);
                final AudioMode modeBefore = AudioModeManager.mode;
                final AudioModeManager _unused =  AudioModeManager.INSTANCE;
                final boolean wasTransitioning =  AudioModeManager.isSwitching();
                final boolean wasListeningPlaying = AudioModeManager.isListeningPlaying();
                final String activeHostName = activeHost != null ? activeHost.getClass().getSimpleName() : null;
                TraceIds.logTrace(traceId, "request_explicit_listening_enter", "mode=" + modeBefore + " switching=" + wasTransitioning + " listeningPlaying=" + wasListeningPlaying + " activeHost=" + activeHostName);

                // The order of the checks matters. The two specific switching modes are tested
                // before the generic isSwitching test, so a switch already heading to listening is
                // ignored, while a switch heading to drama is overridden. Any other switching
                // state is then ignored.
                if (AudioModeManager.mode == AudioMode.SWITCHING_TO_LISTENING) {
                    TraceIds.logTrace(traceId, "request_explicit_listening_ignored_already_switching", "mode=" + AudioModeManager.mode);
                } else if (AudioModeManager.mode == AudioMode.SWITCHING_TO_DRAMA) {
                    TraceIds.logTrace(traceId, "request_explicit_listening_override_switching_to_drama", "mode=" + AudioModeManager.mode);
                    AudioModeManager.switchToListening(context, activeHost, task, traceId);
                } else if (AudioModeManager.isSwitching()) {
                    TraceIds.logTrace(traceId, "request_explicit_listening_ignored", "reason=switching mode=" + AudioModeManager.mode);
                } else if (AudioModeManager.mode == AudioMode.DRAMA) {
                    TraceIds.logTrace(traceId, "request_explicit_listening_switch", "mode=" + AudioModeManager.mode);
                    AudioModeManager.switchToListening(context, activeHost, task, traceId);
                } else if (activeHost != null && activeHost.isSwitchable()) {
                    final AudioMode activeMode = AudioModeManager.mode;
                    TraceIds.logTrace(
                            traceId,
                            "request_explicit_listening_switch_from_host_state",
                            "mode="
                                    + activeMode
                                    + " activeHost="
                                    + activeHost
                                            .getClass()
                                            .getSimpleName());
                    AudioModeManager.switchToListening(context, activeHost, task, traceId);
                } else {
                    if (activeHost != null) {
                        Objects.toString(AudioModeManager.mode);
                        final AudioMode activeMode = AudioModeManager.mode;
                        TraceIds.logTrace(
                                traceId,
                                "request_explicit_listening_pause_host",
                                "mode="
                                        + activeMode
                                        + " activeHost="
                                        + activeHost
                                                .getClass()
                                                .getSimpleName());

                        activeHost.pause();
                    }
                    TraceIds.logTrace(traceId, "request_explicit_listening_direct_run", "mode=" + AudioModeManager.mode);
                    task.run();
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here, although the constructors only ever set 0 or 1.
            default: {
                final String traceId = TraceIds.obtainTraceId("request_drama");
                final AudioModeManager _unused = AudioModeManager.INSTANCE;
                final AudioMode modeBefore = AudioModeManager.mode;
                AudioModeManager.isListeningPlaying();
                final Reference hostRef = AudioModeManager.listenerRef;
                if (hostRef != null) {
                    final AudioHost previousHost = (AudioHost) hostRef.get();
                }
                Objects.toString(modeBefore);
                final AudioMode modeAtEnter = AudioModeManager.mode;
                final boolean wasTransitioning = AudioModeManager.isSwitching();
                final boolean wasListeningPlaying = AudioModeManager.isListeningPlaying();
                final AudioHost activeHost =
                        (AudioModeManager.listenerRef != null
                                ? (AudioHost) AudioModeManager.listenerRef.get()
                                : null);
                TraceIds.logTrace(
                        traceId,
                        "request_explicit_drama_enter",
                        "mode="
                                + modeAtEnter
                                + " switching="
                                + wasTransitioning
                                + " listeningPlaying="
                                + wasListeningPlaying
                                + " activeHost="
                                + ((activeHost != null)
                                        ? activeHost
                                                .getClass()
                                                .getSimpleName()
                                        : null));
                // When a drama switch is already under way, the request is not ignored.
                // prepareForDrama runs, and the task is re-run through runExplicitDrama with the
                // reason "switching_to_drama".
                if (AudioModeManager.mode == AudioMode.SWITCHING_TO_DRAMA) {
                    TraceIds.logTrace(traceId, "request_explicit_drama_rerun_while_switching", "mode=" + AudioModeManager.mode);
                    PlayDialogHelper.getInstance().prepareForDrama();

                    AudioModeManager.runExplicitDrama(task, traceId, "switching_to_drama");
                } else if (AudioModeManager.mode == AudioMode.SWITCHING_TO_LISTENING) {
                    TraceIds.logTrace(traceId, "request_explicit_drama_override_switching_to_listening", "mode=" + AudioModeManager.mode);
                    PlayDialogHelper.getInstance().prepareForDrama();

                    AudioModeManager.switchToDrama(context, task, traceId);
                } else if (AudioModeManager.isSwitching()) {
                    TraceIds.logTrace(traceId, "request_explicit_drama_ignored", "reason=switching mode=" + AudioModeManager.mode);
                } else if (AudioModeManager.mode == AudioMode.LISTENING
                        || AudioModeManager.isListeningPlaying()) {
                    TraceIds.logTrace(traceId, "request_explicit_drama_switch", "mode=" + AudioModeManager.mode);
                    PlayDialogHelper.getInstance().prepareForDrama();

                    AudioModeManager.switchToDrama(context, task, traceId);
                } else {
                    final AudioMode directMode = AudioModeManager.mode;
                    final Reference directRef = AudioModeManager.listenerRef;
                    if (directRef != null) {
                        final AudioHost currentHost = (AudioHost) directRef.get();
                    }
                    Objects.toString(directMode);
                    TraceIds.logTrace(traceId, "request_explicit_drama_direct_run", "mode=" + AudioModeManager.mode);
                    PlayDialogHelper.getInstance().prepareForDrama();
                    task.run();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
