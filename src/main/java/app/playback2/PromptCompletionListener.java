/*
 * A completion callback that forwards each completion to the main thread as a listening
 * prompt-completion log entry under its tag. Its own kind affects only how it prints.
 */
package app.playback2;

import player2.CompletionCallback;

public final class PromptCompletionListener implements CompletionCallback {

    public final int kind; // 1 = toString shows the tag
    public final String tag;
    public PromptCompletionListener(final String tag, final int kind) {
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public void onCompletion() {
        // This always uses kind 1 (the listening event), whatever this listener's kind is.
        AudioModeManager.runOnMainThread(new PromptCompletionAction(tag, 1));
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1: {
                // For example, the tag "abc" prints as "<abc>".
                final StringBuilder sb = new StringBuilder("<");
                return sb.append(tag).append('>').toString();
            }
            default: {
                return super.toString();
            }
        }
    }
}
