package app.playback2;

import player.CompletionListener;

/**
 * Forwards player completion to the main thread as a listening prompt trace.
 */
public final class PromptCompletionListener implements CompletionListener {

    public final int kind; // 1 = toString shows the tag
    public final String tag;
    public PromptCompletionListener(final String tag, final int kind) {
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public void onCompletion() {
        // Always passes kind 1, so completion is logged as listening whatever this listener's kind
        // is.
        AudioModeManager.runOnMainThread(new PromptCompletionAction(tag, 1));
    }

    @Override
    public String toString() {
        switch (kind) {
            // Kind 1 renders the tag wrapped in angle brackets.
            case 1: {
                final StringBuilder sb = new StringBuilder("<");
                return androidx.constraintlayout.core.a_2.f('>', tag, sb);
            }
            default: {
                return super.toString();
            }
        }
    }
}
