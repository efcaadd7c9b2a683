/*
 * Vertical scroll reader that draws the book as one continuous column instead of swapping page
 * bitmaps. Each drawPage frame clamps the touch delta and adds it to the loader's scrollOffset. It
 * then walks the loader across segments as the offset passes a segment's height and lays out lines
 * downward from the current chapter into the next one. While it lays out lines it records corner
 * points for each ShowChar and picks anchorChar. scrollOffset, offsetReset and anchorChar live on
 * the loader and persist between frames. onTouchEvent feeds a VelocityTracker: a tap jumps most of
 * a screen through scrollToDirection, and a drag release flings through startSettle.
 */
package app.page.anim;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.text.Layout;
import android.text.StaticLayout;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.page.ContentPage;
import com.zalratec.belrirel.page.TxtChapter.Status;
import com.zalratec.belrirel.page.anima.BaseAnimation;
import com.zalratec.belrirel.page.anima.BaseAnimation.Direction;

import java.util.ArrayList;

import kotlin.collections.n_2;

import app.reader.ChapterPageLoader;
import app.reader.Chapter;
import app.reader.ReaderConfig;
import app.reader.ShowChar;
import app.reader.ShowLine;
import app.reader.Page;

/** 上下滑动翻页：滚轮式绘制，支持惯性滚动。 */
public final class SlideAnimation extends BaseAnimation {
    /**
     * Returned by getBitmap for every index, since this animation keeps no page buffers.
     */
    public Bitmap cachedBitmap;
    /**
     * Obtained lazily on the first touch event and recycled on a drag release, so the next gesture
     * starts from a fresh tracker.
     */
    public VelocityTracker velocityTracker;

    @Override
    public final void finishAnimation() {
        // Only stops a running scroller; the touch points are left as they are, so the next frame
        // draws from wherever the scroll stopped.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
            moving = false;
        }
    }

    @Override
    public final boolean swapBitmaps() {
        // Nothing to rotate, because scroll position is kept in the loader's scrollOffset rather
        // than in bitmap slots.
        return false;
    }

    @Override
    public final void drawPage(Canvas canvas) {
        // Vertical distance between the touch point and the base scrollY; it is clamped below and
        // then added to the loader's scrollOffset.
        float offset = touchY - this.scrollY;
        if (currentPage.hasLoader) {
            ChapterPageLoader cpl = currentPage.loader;
            if (cpl != null) {
                // Creates the holder's Chapter on demand from chapterIndex, so drawPageLines and
                // the layout below always have a chapter object.
                if (cpl.currentHolder().page == null) {
                    cpl.currentHolder().page = new Chapter(cpl.chapterIndex);
                }
                cpl.drawBackground(canvas);
                cpl.drawPageLines(canvas, cpl.currentHolder().page,
                        cpl.currentHolder().page.getPage(cpl.lineIndex));
            }
        }
        // Saved so the translate and clip apply only to the scrolled text and are undone by the
        // restore at the end.
        canvas.save();
        canvas.translate(0.0f, offsetY);
        canvas.clipRect(0, 0, width, height);
        if (currentPage.hasLoader) {
            ChapterPageLoader cpl = currentPage.loader;
            if (cpl != null) {
                ReaderConfig cfg = cpl.readerConfig;
                // 单帧滚动偏移限制在 ±100 之内
                float maxFling = 100.0f;
                // Example: an offset of 250 becomes 100 and one of -180 becomes -100, which limits
                // how far one frame can move the text.
                if (offset > maxFling) {
                    offset = maxFling;
                } else if (offset < -maxFling) {
                    offset = -maxFling;
                }
                Paint.FontMetrics titleFontMetrics = cpl.titlePaint.getFontMetrics();
                Paint.FontMetrics textFontMetrics = cpl.textPaint.getFontMetrics();
                // Lower bound for layout: the loop stops adding lines once a baseline passes this
                // value.
                float renderEnd = cpl.defaultLineHeight + cpl.charLineGap;

                // 确保当前章节缓存
                if (cpl.currentHolder().page == null) {
                    cpl.currentHolder().page = new Chapter(cpl.chapterIndex);
                }

                // 到达末页后只接受负向偏移
                if (!cpl.offsetReset || offset < 0.0f) {
                    cpl.scrollOffset += offset;
                    cpl.offsetReset = false;
                }
                // Stops scrolling above the first segment of chapter 0.
                if (cpl.scrollOffset < 0.0f && cpl.chapterIndex == 0 && cpl.lineIndex == 0) {
                    cpl.scrollOffset = 0.0f;
                }

                // 章节跨越
                float cH = cpl.lineHeightAt(cpl.currentHolder().page, cpl.lineIndex);
                // The negated test also catches NaN, so a zero, negative or undefined height falls
                // back to defaultLineHeight.
                if (!(cH > 0.0f)) {
                    cH = (float) cpl.defaultLineHeight;
                }
                boolean crossed = false;

                // Forward crossing: while the offset exceeds the segment height, advance one
                // segment and subtract that height. Example: cH 50, offset 120, next height 40
                // gives 120 then 70 then 30, which is two crossings.
                if (offset > 0.0f && cpl.scrollOffset > cH) {
                    while (cpl.scrollOffset > cH) {
                        cpl.moveChapter(1);
                        cpl.scrollOffset -= cH;
                        cH = cpl.lineHeightAt(cpl.currentHolder().page, cpl.lineIndex);
                        if (!(cH > 0.0f)) {
                            cH = (float) cpl.defaultLineHeight;
                        }
                        crossed = true;
                    }
                } else if (offset < 0.0f && cpl.scrollOffset < 0.0f) {
                    // Backward crossing: step back and add the previous segment's height until the
                    // offset is no longer negative. Example: offset -10 with a previous height of
                    // 50 becomes 40.
                    while (cpl.scrollOffset < 0.0f) {
                        cpl.moveChapter(-1);
                        float prevSegH = cpl.lineHeightAt(cpl.currentHolder().page, cpl.lineIndex);
                        if (!(prevSegH > 0.0f)) {
                            prevSegH = (float) cpl.defaultLineHeight;
                        }
                        cpl.scrollOffset += prevSegH;
                        crossed = true;
                    }
                }
                // The layout is refreshed and the direction reported only when at least one
                // crossing happened this frame.
                if (crossed) {
                    cpl.refreshLayout();
                    cpl.notifyDirection(Direction.NONE);
                }

                // ascent() is negative, so subtracting it moves the first baseline down by the
                // font ascent; the scroll offset then moves it up.
                float startPos = cpl.titleBaseline - cpl.textPaint.ascent() - cpl.scrollOffset;
                int chptIdx = cpl.chapterIndex;
                int pageIdx = cpl.lineIndex;

                // A current chapter whose status is not FINISH gets only its title, and layout
                // continues from page 0 of the next chapter index.
                if (cpl.currentHolder().page.status != Status.FINISH) {
                    cpl.drawChapterTitle(canvas, cpl.layoutOf(cpl.currentHolder().page), cpl.scrollOffset);
                    startPos += (float) cpl.defaultLineHeight;
                    chptIdx++;
                    pageIdx = 0;
                }

                // Reset every frame. It ends up holding the index of the first line in the current
                // chapter whose advanced baseline passes the gap threshold.
                cpl.anchorChar = 0;
                float renderStart = cpl.charLineGap * -2;
                boolean reachedEnd = false;
                boolean anchorFound = false;
                int globalCharIdx = 0;

                if (cpl.scrollOffset < cpl.textPaint.getTextSize()) {
                    cpl.anchorChar = 0;
                    anchorFound = true;
                }

                while (startPos < renderEnd) {
                    // Only two holders exist, so any index other than the current one reads the
                    // next holder; the check below stops after one chapter past the current one.
                    Chapter chp = chptIdx == cpl.chapterIndex
                            ? cpl.currentHolder().page : cpl.nextHolder().page;
                    if (chp == null) break;
                    ArrayList pages = chp.pages;

                    if (chptIdx - cpl.chapterIndex > 1) break;

                    // A chapter that is not FINISH draws only its title, takes one default line of
                    // height, and moves on to the following chapter.
                    if (chp.status != Status.FINISH) {
                        cpl.drawChapterTitle(canvas, cpl.layoutOf(chp), 0.0f - startPos);
                        startPos += (float) cpl.defaultLineHeight;
                        chptIdx++;
                        pageIdx = 0;
                        continue;
                    }
                    if (pages.size() == 0) break;

                    // Baseline at which this segment starts, used below to pad single-segment
                    // chapters.
                    float prevH = startPos;
                    Page mpage = chp.getPage(pageIdx);
                    if (mpage.lines.isEmpty() || startPos > renderEnd) break;
                    cpl.titlePaint.setColor(cfg.wordColor);
                    int m = 0;

                    // 标题行
                    for (; m < mpage.index && startPos <= renderEnd; m++) {
                        // Rows above renderStart, which is two line gaps above the top, are not
                        // drawn but still advance startPos.
                        if (startPos > renderStart) {
                            canvas.drawText(
                                    ChapterPageLoader.cleanText(mpage.getLine(m)),
                                    cpl.indentWidth / 2.0f, startPos, cpl.titlePaint);

                            // 标题字级坐标
                            float lx = cpl.indentWidth / 2.0f;
                            float bottomY = cpl.titlePaint.getFontMetrics().descent + startPos;
                            float lineH = Math.abs(titleFontMetrics.descent) + Math.abs(titleFontMetrics.ascent);
                            if (mpage.extras != null) {
                                for (Object item : ((ShowLine) mpage.extras.get(m)).chars) {
                                    ShowChar sc = (ShowChar) item;
                                    float rx = sc.charWidth + lx;
                                    sc.topLeft = new Point((int) lx, (int) (bottomY - lineH));
                                    sc.bottomLeft = new Point((int) lx, (int) bottomY);
                                    sc.topRight = new Point((int) rx, (int) (bottomY - lineH));
                                    sc.bottomRight = new Point((int) rx, (int) bottomY);
                                    sc.index = ++globalCharIdx;
                                    lx = rx;
                                }
                            }
                        }
                        // The last title row is followed by the paragraph gap and earlier rows by
                        // the line gap.
                        startPos += (m == mpage.index - 1)
                                ? (float) cpl.charParaGap : (float) cpl.charLineGap;
                        if (!anchorFound && chptIdx == cpl.chapterIndex && startPos > cpl.charParaGap) {
                            cpl.anchorChar = m;
                            anchorFound = true;
                        }
                    }
                    if (startPos > renderEnd) break;

                    // 首章首段的额外偏移（为 0）
                    if (pageIdx == 0 && chptIdx == 0) {
                        startPos += 0.0f;
                    }
                    if (startPos > renderEnd) break;

                    // 正文行
                    for (int k = m; k < mpage.lines.size(); k++) {
                        String line = mpage.getLine(k);
                        cpl.textPaint.setColor(cfg.wordColor);
                        if (startPos > renderEnd) break;
                        if (startPos > renderStart) {
                            // The layout is only used to find where the first wrapped line ends;
                            // desiredWidth is that line's natural width and is handed to
                            // drawJustifiedLine.
                            StaticLayout tl = new StaticLayout(line, cpl.textPaint,
                                    cpl.textWidth, Layout.Alignment.ALIGN_NORMAL,
                                    0.0f, 0.0f, false);
                            float desiredWidth = Layout.getDesiredWidth(
                                    line, tl.getLineStart(0), tl.getLineEnd(0), cpl.textPaint);
                            // Lines that do not end in a newline are justified; paragraph-ending
                            // lines and empty lines are drawn plainly at textX.
                            boolean shouldJustify = line.length() != 0
                                    && line.charAt(line.length() - 1) != '\n';
                            if (shouldJustify) {
                                cpl.drawJustifiedLine(canvas, line, desiredWidth,
                                        cpl.textPaint, startPos, k, mpage.extras);
                            } else {
                                canvas.drawText(ChapterPageLoader.cleanText(line),
                                        cpl.textX, startPos, cpl.textPaint);
                            }

                            // 正文字级坐标
                            float lx = cpl.textX;
                            // Indented lines start their character boxes after the width of the
                            // string n_2.j returns.
                            if (ChapterPageLoader.startsIndent(line)) {
                                lx += Layout.getDesiredWidth(n_2.j("  "), cpl.textPaint);
                            }
                            float bottomY = cpl.textPaint.getFontMetrics().descent + startPos;
                            float lineH = Math.abs(textFontMetrics.descent) + Math.abs(textFontMetrics.ascent);
                            if (mpage.extras != null) {
                                for (Object item : ((ShowLine) mpage.extras.get(k)).chars) {
                                    ShowChar sc = (ShowChar) item;
                                    float rx = sc.charWidth + lx;
                                    sc.topLeft = new Point((int) lx, (int) (bottomY - lineH));
                                    sc.bottomLeft = new Point((int) lx, (int) bottomY);
                                    sc.topRight = new Point((int) rx, (int) (bottomY - lineH));
                                    sc.bottomRight = new Point((int) rx, (int) bottomY);
                                    sc.index = ++globalCharIdx;
                                    lx = rx;
                                }
                            }
                        }
                        // A paragraph-ending line is followed by paraSpacing and any other line by
                        // lineSpacing.
                        startPos += line.endsWith("\n")
                                ? (float) cpl.paraSpacing : (float) cpl.lineSpacing;
                        if (!anchorFound && chptIdx == cpl.chapterIndex
                                && startPos >= cpl.paraSpacing) {
                            cpl.anchorChar = k;
                            anchorFound = true;
                        }
                    }
                    if (startPos > renderEnd) break;

                    // 终止标记
                    if (pageIdx == pages.size() - 1) {
                        String endMark;
                        if (chptIdx == cpl.book.realSize - 1) {
                            reachedEnd = chptIdx == cpl.chapterIndex && pageIdx == cpl.lineIndex;
                            endMark = "⎯ ⎯ 所有章节已读完 ⎯ ⎯";
                        } else {
                            endMark = "⎯ ⎯ 本章完 ⎯ ⎯";
                        }
                        startPos += (float) cpl.paraSpacing;
                        canvas.drawText(ChapterPageLoader.cleanText(endMark),
                                cpl.indentWidth / 2.0f, startPos, cpl.endPaint);
                        startPos += cpl.paraSpacing * 2;
                    }
                    if (startPos > renderEnd) break;
                    // A chapter with a single segment is padded to at least that segment's height.
                    // Example: prevH 100, segH 300, startPos 250 gives 400.
                    if (pages.size() == 1) {
                        float segH = cpl.lineHeightAt(chp, pageIdx);
                        if (startPos - prevH < segH) {
                            startPos = prevH + segH;
                        }
                    }
                    if (startPos > renderEnd) break;

                    // After a chapter's last segment, a fixed 60-pixel gap is added and layout
                    // moves to page 0 of the next chapter.
                    if (pageIdx >= pages.size() - 1) {
                        startPos += 60.0f;
                        chptIdx++;
                        pageIdx = 0;
                    } else {
                        pageIdx++;
                    }

                    // 末页检测
                    if (reachedEnd && startPos < cpl.defaultLineHeight) {
                        cpl.offsetReset = true;
                        break;
                    }
                }
            }
        }
        canvas.restore();
    }

    @Override
    public final Bitmap getBitmap(int i) {
        return cachedBitmap;
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Touch slop is the platform distance a finger may move before a touch counts as a drag.
        int touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        int rawX = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        // 创建VelocityTracker对象
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(motionEvent);
        // The touch point is updated on every event before the switch, so the next drawPage reads
        // the latest touchY.
        setTouchPoint(rawX, y);
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                moving = false;
                // Tap: nothing happens unless skipOnTouch is on and the DISSCROLL preference is
                // false; otherwise the tap scrolls most of a screen.
                if (!moved) {
                    ReaderConfig config = this.config;
                    if (!config.skipOnTouch
                            || ((SharedPreferences) PrefsHelper.getInstance(TingShuApp.instance).prefs)
                                    .getBoolean("DISSCROLL", false)) {
                        return;
                    }
                    // The left half goes to PREV and the right half goes to NEXT; protectTouchNext
                    // sends every tap to NEXT.
                    boolean previous = rawX <= screenWidth / 2 && !config.protectTouchNext;
                    if (!previous) {
                        scrollToDirection(Direction.NEXT);
                    } else {
                        scrollToDirection(Direction.PREV);
                    }
                } else {
                    // Drag release: starts the fling with the velocity computed on the last move.
                    startSettle();
                }
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                    return;
                }
                return;
            // A new touch resets the gesture flags, records the down point and stops any running
            // fling at its current position.
            case MotionEvent.ACTION_DOWN:
                moved = false;
                moving = false;
                setDownPoint(rawX, y);
                finishAnimation();
                return;
            case MotionEvent.ACTION_MOVE:
                if (!moved) {
                    // Latches true once the finger leaves the slop in either axis and stays true
                    // until the next down.
                    moved = Math.abs(this.downX - rawX) > touchSlop || Math.abs(this.downY - y) > touchSlop;
                }
                // Velocity in pixels per second; startSettle reads getYVelocity, which reflects
                // this last computation.
                velocityTracker.computeCurrentVelocity(1000);
                // 开启移动的工作
                moving = true;
                // postInvalidate triggers drawPage, which reads the moved touch point.
                view.postInvalidate();
                return;
            default:
                return;
        }
    }

    @Override
    public final synchronized void startSettle() {
        super.startSettle();
        // 松手后按纵向速度开始惯性滚动
        scroller.fling(0, (int) scrollY, 0, (int) velocityTracker.getYVelocity(),
                0, 0, -10 * height, 10 * height);
    }

    public final void scrollToDirection(Direction direction) {
        // Both points are zeroed so the scroll starts from a known origin.
        setDownPoint(0.0f, 0.0f);
        setTouchPoint(0.0f, 0.0f);
        switch (direction) {
            case NEXT:
                super.startSettle();
                // Example: height 1920 scrolls by -1620 over 300 ms, and PREV scrolls by +1620.
                scroller.startScroll(0, 0, 0, (-height) + 300, 300);
                return;
            case PREV:
                super.startSettle();
                scroller.startScroll(0, 0, 0, height - 300, 300);
                return;
            default:
        }
    }

    public SlideAnimation(int width, int height, int startX, int startY, ContentPage curPage, ContentPage nextPage) {
        super(width, height, startX, startY, curPage, nextPage);
    }

}
