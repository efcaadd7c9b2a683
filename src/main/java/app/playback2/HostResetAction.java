/*
 * A Kotlin no-argument callback whose kind picks the action. Two kinds detach or install the
 * AudioHost held weakly in AudioModeManager.listenerRef, and the default kind hands back payload
 * untouched. Installing pauses the host that was there before, unless it is payload itself. Both
 * state-changing branches return Unit.INSTANCE, and each reads and writes the static listenerRef
 * directly.
 */
package app.playback2;

import j$.util.Objects;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HostResetAction implements Function0 {

    // case 0 — сбрасывает listenerRef, если он указывает на payload
    // case 1 — payload становится активным хостом, прежний хост ставится на паузу
    // default — без side-effect, просто возвращает payload
    public final int kind;
    public final Object payload;

    public HostResetAction(final Object payload, final int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {

            case 0: {
                final Reference hostRef = AudioModeManager.listenerRef;
                if (hostRef != null) {
                    final AudioHost current = (AudioHost) hostRef.get();
                }
                Objects.toString(AudioModeManager.mode);
                final Reference listenerRef = AudioModeManager.listenerRef;
                // This is an identity comparison. A cleared or absent reference yields null, so
                // listenerRef is also dropped when payload is null.
                if ((listenerRef != null ? (AudioHost) listenerRef.get() : null) == payload) {
                    AudioModeManager.listenerRef = null;
                }
                return Unit.INSTANCE;
            }

            case 1: {
                final Reference hostRef = AudioModeManager.listenerRef;
                if (hostRef != null) {
                    final AudioHost current = (AudioHost) hostRef.get();
                }
                Objects.toString(AudioModeManager.mode);
                final Reference previousRef = AudioModeManager.listenerRef;
                if (previousRef != null) {
                    AudioHost previous = (AudioHost) previousRef.get();
                    if (previous != null) {
                        // Re-installing the host that is already active must not pause it, so the
                        // match is nulled out before the pause check.
                        if (previous == payload) {
                            previous = null;
                        }
                        if (previous != null) {
                            previous.pause();
                        }
                    }
                }
                // A weak reference lets the manager point at the host without keeping it
                // reachable.
                AudioModeManager.listenerRef = new WeakReference<>((AudioHost) payload);
                return Unit.INSTANCE;
            }

            default: {
                return payload;
            }
        }
    }
}
