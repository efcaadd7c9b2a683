/*
 * Lookup tables from enum ordinals to small case numbers used by switch statements elsewhere.
 */
package app.reader;

import com.zalratec.belrirel.page.TxtChapter;
import com.zalratec.belrirel.page.anima.BaseAnimation;

//章节状态与翻页方向的 switch 映射表
public abstract class StatusDirectionMaps {
    /**
     * Indexed by TxtChapter.Status ordinal: LOADING 1, ERROR 2, EMPTY 3, CATEGORY_EMPTY 4,
     * CHANGE_SOURCE 5; any other status stays 0.
     */
    public static final int[] $SwitchMap$com$reader$belrirel$page$TxtChapter$Status = new int[TxtChapter.Status.values().length];
    /**
     * Indexed by BaseAnimation.Direction ordinal: NEXT 1, PREV 2, others 0.
     */
    public static final int[] $SwitchMap$com$reader$belrirel$page$anima$BaseAnimation$Direction;

    static {
        // Each entry sits in its own try, so a constant missing at runtime leaves its slot at 0
        // and class initialization still completes.
        try {
            $SwitchMap$com$reader$belrirel$page$TxtChapter$Status[TxtChapter.Status.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$reader$belrirel$page$TxtChapter$Status[TxtChapter.Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$reader$belrirel$page$TxtChapter$Status[TxtChapter.Status.EMPTY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$reader$belrirel$page$TxtChapter$Status[TxtChapter.Status.CATEGORY_EMPTY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$reader$belrirel$page$TxtChapter$Status[TxtChapter.Status.CHANGE_SOURCE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        // Sized from values().length, so every ordinal is a valid index.
        $SwitchMap$com$reader$belrirel$page$anima$BaseAnimation$Direction = new int[BaseAnimation.Direction.values().length];
        try {
            $SwitchMap$com$reader$belrirel$page$anima$BaseAnimation$Direction[BaseAnimation.Direction.NEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$reader$belrirel$page$anima$BaseAnimation$Direction[BaseAnimation.Direction.PREV.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
