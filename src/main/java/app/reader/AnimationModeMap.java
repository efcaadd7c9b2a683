/*
 * Maps each BaseAnimation.Mode ordinal to a small switch key from 1 to 4. A mode constant that is
 * absent at runtime throws NoSuchFieldError, which is caught, so its entry is simply skipped.
 */
package app.reader;

import com.zalratec.belrirel.page.anima.BaseAnimation;

public abstract class AnimationModeMap {
    /**
     * Indexed by ordinal; entries that are never set stay 0.
     */
    public static final int[] $SwitchMap$com$reader$belrirel$page$anima$BaseAnimation$Mode = new int[BaseAnimation.Mode.values().length];

    static {
        try {
            $SwitchMap$com$reader$belrirel$page$anima$BaseAnimation$Mode[BaseAnimation.Mode.COVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$reader$belrirel$page$anima$BaseAnimation$Mode[BaseAnimation.Mode.SLIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$reader$belrirel$page$anima$BaseAnimation$Mode[BaseAnimation.Mode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$reader$belrirel$page$anima$BaseAnimation$Mode[BaseAnimation.Mode.SCROLL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
