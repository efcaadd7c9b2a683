/*
 * A callback run on the main thread that logs the current AudioModeManager.mode under the stored
 * trace tag. The event name depends on whether the completion belongs to a drama or a listening
 * request. It changes no state and returns Unit.INSTANCE.
 */
package app.playback2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromptCompletionAction implements Function0 {
    public final int kind; // 0 = explicit-drama, otherwise explicit-listening
    public final String tag;

    public PromptCompletionAction(final String tag, final int kind) {
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final String mode = "mode=";
                final String result = mode + AudioModeManager.mode;
                TraceIds.logTrace(tag, "request_explicit_drama_prompt_completion", result);
                return Unit.INSTANCE;
            }
            // Any non-zero kind takes this branch, including the kind 1 that
            // PromptCompletionListener always passes.
            default: {
                final String mode = "mode=";
                final String result = mode + AudioModeManager.mode;
                TraceIds.logTrace(tag, "request_explicit_listening_prompt_completion", result);
                return Unit.INSTANCE;
            }
        }
    }
}
