package app.reader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.beans.hear.BookChapter;
import com.zalratec.belrirel.hearutil.HearBookSaveTask;
import com.zalratec.belrirel.hearutil.SettingsPrefs;
import com.zalratec.belrirel.net.HttpManager;
import com.zalratec.belrirel.page.ContentPage;
import com.zalratec.belrirel.page.TxtChapter;
import com.zalratec.belrirel.page.anima.BaseAnimation;
import com.zalratec.belrirel.ui.activity.TingShuActivity;
import com.zalratec.belrirel.utils.AppUtils;
import com.zalratec.belrirel.utils.CallbackAdapter;
import com.zalratec.belrirel.utils.ThreadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.dialogs.AppContainer;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 阅读页的章节分页与绘制：前中后三个章节持有者，翻页时整体移动。
 */
public final class ChapterPageLoader {
    public static final String INDENT = "\u3000";

    /** 正在请求的章节地址表的操作 */
    public enum listHandle {ADD, REMOVE, CHECK}

    public final TingShuActivity activity;
    public final Context context;
    public final ContentPage contentPage;
    public HearBook book;
    public ReaderConfig readerConfig;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final PageHolder prevHolder = new PageHolder();
    public final PageHolder currentHolder = new PageHolder();
    public final PageHolder nextHolder = new PageHolder();

    /** 当前章节序号与章节内的页序号 */
    public int chapterIndex;
    public int lineIndex;

    /** 已发出请求的章节序号、因并发上限排队的序号与正在请求的章节地址 */
    public final ArrayList<Integer> loadingIndexes = new ArrayList<>();
    public final ArrayList<Integer> pendingIndexes = new ArrayList<>();
    public final ArrayList<String> loadingKeys = new ArrayList<>();

    public boolean responded;
    public BaseAnimation.Mode pageMode;
    public int viewWidth;
    public int viewHeight;

    public TextPaint titlePaint;
    public TextPaint textPaint;
    public TextPaint endPaint;
    public TextPaint tipPaint;

    public int marginTop;
    public int marginBottom;
    public int defaultLineHeight;
    public int charLineGap;
    public int charParaGap;
    public int lineSpacing;
    public int paraSpacing;
    public float titleBaseline;
    public float indentWidth;
    public int textWidth;
    public float textX;

    /** 上下滚动模式：当前段内已滚过的距离、到达书末的标记和首个可见行 */
    public float scrollOffset;
    public boolean offsetReset;
    public int anchorChar;

    public boolean prepared;
    public boolean released;

    public ChapterPageLoader(TingShuActivity activity, ContentPage contentPage, HearBook book) {
        this.activity = activity;
        this.context = activity;
        this.contentPage = contentPage;
        this.book = book;
        this.readerConfig = ReaderConfig.getInstance();
        this.pageMode = BaseAnimation.Mode.getPageMode(readerConfig.skipMode);
        this.chapterIndex = Math.max(0, book.currChar);
        this.lineIndex = Math.max(0, book.currPage);
        initPaints();
        contentPage.setLoader(this);
    }

    public PageHolder prevHolder() {
        return prevHolder;
    }

    public PageHolder currentHolder() {
        return currentHolder;
    }

    public PageHolder nextHolder() {
        return nextHolder;
    }

    public List getChapters() {
        return activity.getChapters();
    }

    public int chapterCount() {
        List chapters = getChapters();
        return chapters == null ? 0 : chapters.size();
    }

    //----------------------------------------------排版------------------------------------------------

    public static int sp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());
    }

    public static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public final void initPaints() {
        ReaderConfig cfg = readerConfig;
        int textSize = sp(context, cfg.textSize);
        int titleSize = textSize + sp(context, 4);
        Typeface typeface = Typeface.DEFAULT;
        if (!TextUtils.isEmpty(cfg.fontDir) && new File(cfg.fontDir).exists()) {
            try {
                typeface = Typeface.createFromFile(cfg.fontDir);
            } catch (Exception e) {
                e.getMessage();
            }
        }
        int wordColor = wordColor();

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(typeface);
        textPaint.setFakeBoldText(cfg.fontBold);
        textPaint.setLetterSpacing(cfg.fontSpacing / 10f);
        textPaint.setColor(wordColor);

        titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTextSize(titleSize);
        titlePaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
        titlePaint.setColor(wordColor);

        endPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        endPaint.setTextSize(sp(context, 14));
        endPaint.setColor(wordColor);
        endPaint.setAlpha(150);

        tipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        tipPaint.setTextSize(sp(context, 12));
        tipPaint.setColor(wordColor);
        tipPaint.setAlpha(160);

        lineSpacing = (int) (textSize + textSize * cfg.lineSpacing * 0.5f);
        paraSpacing = (int) (lineSpacing + textSize * cfg.paragraphSpacing * 0.5f);
        charLineGap = (int) (titleSize * 1.5f);
        charParaGap = charLineGap + titleSize;
    }

    /** 夜间模式统一用暗色，白天取主题或自定义的颜色 */
    public final int wordColor() {
        return SettingsPrefs.isNightMode() ? 0xFF666666 : readerConfig.wordColor;
    }

    public final int backgroundColor() {
        return SettingsPrefs.isNightMode() ? 0xFF141414 : readerConfig.backgroundColor;
    }

    /**
     * 视图有了尺寸后计算可绘制区域，建立翻页动画并打开当前章节。
     */
    public final void prepare(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        ReaderConfig cfg = readerConfig;
        int tipHeight = (int) (tipPaint.getTextSize() + dp(context, 6));
        marginTop = dp(context, cfg.tipPaddingTop) + tipHeight;
        marginBottom = dp(context, cfg.tipPaddingBottom) + tipHeight;
        int paddingLeft = dp(context, cfg.paddingLeft);
        int paddingRight = dp(context, cfg.paddingRight);
        textX = paddingLeft;
        indentWidth = paddingLeft * 2;
        textWidth = Math.max(1, width - paddingLeft - paddingRight);
        titleBaseline = dp(context, cfg.paddingTop);
        defaultLineHeight = Math.max(1, height - marginTop - marginBottom - dp(context, cfg.paddingTop) - dp(context, cfg.paddingBottom));
        contentPage.changeMode(pageMode, width, height);
        boolean first = !prepared;
        prepared = true;
        if (!first) {
            clear();
        }
        openChapter();
    }

    /**
     * 从缓存读出章节正文并按当前排版分页；没有缓存时返回加载中（离线时为失败）的章节。
     */
    public final Chapter loadPages(BookChapter bookChapter) {
        Chapter chapter = new Chapter(bookChapter.getCurrIndex());
        chapter.name = bookChapter.getDurChapterName();
        String content = ChapterCache.hasChapterCache(bookChapter) ? ChapterCache.readChapterContent(bookChapter) : null;
        if (content == null) {
            if (!AppUtils.isNetworkConnected()) {
                chapter.setStatus(TxtChapter.Status.ERROR);
                chapter.name = context.getString(R.string.networkerror);
            }
            return chapter;
        }
        // 缓存文件开头是标题和一个空行
        String header = bookChapter.getDurChapterName() + "\n\n";
        if (content.startsWith(header)) {
            content = content.substring(header.length());
        }
        if (TextUtils.isEmpty(content.trim())) {
            chapter.setStatus(TxtChapter.Status.EMPTY);
            return chapter;
        }
        paginate(chapter, content);
        chapter.setStatus(chapter.pages.isEmpty() ? TxtChapter.Status.EMPTY : TxtChapter.Status.FINISH);
        return chapter;
    }

    private void paginate(Chapter chapter, String content) {
        int maxHeight = defaultLineHeight;
        int used = 0;
        Page page = new Page(chapter.index);
        boolean showTitle = !readerConfig.titleHidden && !TextUtils.isEmpty(chapter.name);
        if (showTitle) {
            String title = chapter.name;
            while (title.length() > 0) {
                int count = titlePaint.breakText(title, true, textWidth, null);
                if (count <= 0) {
                    break;
                }
                page.lines.add(title.substring(0, count));
                page.index++;
                used += charLineGap;
                title = title.substring(count);
            }
            used += charParaGap - charLineGap;
        }
        StringBuilder indent = new StringBuilder();
        for (int i = 0; i < readerConfig.indent; i++) {
            indent.append(INDENT);
        }
        String[] paragraphs = content.split("\n");
        for (String raw : paragraphs) {
            String paragraph = raw.trim();
            if (paragraph.isEmpty()) {
                continue;
            }
            paragraph = indent + paragraph + "\n";
            while (paragraph.length() > 0) {
                int count = textPaint.breakText(paragraph, true, textWidth, null);
                if (count <= 0) {
                    break;
                }
                String line = paragraph.substring(0, count);
                paragraph = paragraph.substring(count);
                // 断行正好留下换行符时并入这一行
                if (paragraph.equals("\n")) {
                    line = line + paragraph;
                    paragraph = "";
                }
                if (line.equals("\n")) {
                    continue;
                }
                int advance = line.endsWith("\n") ? paraSpacing : lineSpacing;
                if (used + advance > maxHeight && !page.lines.isEmpty()) {
                    chapter.pages.add(page);
                    page = new Page(chapter.index);
                    used = 0;
                }
                page.lines.add(line);
                used += advance;
            }
        }
        if (!page.lines.isEmpty()) {
            chapter.pages.add(page);
        }
    }

    //----------------------------------------------加载------------------------------------------------

    /**
     * 重新拉取章节目录，showHint 为 false 时不弹提示。
     */
    public final void refreshChapters(boolean showHint) {
        if (book == null) {
            return;
        }
        HttpManager.getInstance().loadChapterListV4(book, chapterCount() == 0 ? "" : book.categoryCacheCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterListObserver(this, showHint));
    }

    /**
     * ADD 与 REMOVE 总是返回 true，CHECK 返回该地址是否正在请求。
     */
    public final synchronized boolean handleList(listHandle handle, String key) {
        if (handle == listHandle.ADD) {
            loadingKeys.add(key);
        } else if (handle == listHandle.REMOVE) {
            loadingKeys.remove(key);
            // 空出名额后补发一个排队中的章节
            if (!pendingIndexes.isEmpty() && loadingKeys.size() < 20) {
                int next = pendingIndexes.remove(0);
                loadChapter(next);
            }
        } else {
            return loadingKeys.contains(key);
        }
        return true;
    }

    /**
     * 请求下载一个章节的正文，已在请求中的章节不重复请求，同时最多 20 个。
     */
    public final synchronized void loadChapter(int index) {
        List chapters = getChapters();
        if (released || book == null || chapters == null || index < 0 || index >= chapters.size()) {
            return;
        }
        if (loadingIndexes.contains(index)) {
            return;
        }
        final BookChapter chapter = (BookChapter) chapters.get(index);
        if (handleList(listHandle.CHECK, chapter.getKey())) {
            return;
        }
        if (loadingKeys.size() >= 20) {
            if (!pendingIndexes.contains(index)) {
                pendingIndexes.add(index);
            }
            return;
        }
        loadingIndexes.add(index);
        final String code = book.categoryCacheCode;
        Observable.create(new ChapterLoader(this, index, 0))
                .flatMap(i -> HttpManager.getInstance().getChapterContentV4(chapter.getRequestUrl(code)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterContentObserver(this, index, chapter));
    }

    /**
     * 章节正文到达后：只有当前章节和前后相邻的章节需要重新分页。
     */
    public static void loadChapter(ChapterPageLoader loader, int index) {
        if (loader.released) {
            return;
        }
        if (index == loader.chapterIndex) {
            loader.parseChapter(index, 2);
        } else if (index == loader.chapterIndex + 1) {
            loader.parseChapter(index, 0);
        } else if (index == loader.chapterIndex - 1) {
            loader.parseChapter(index, 1);
        }
    }

    /**
     * 在后台分页。mode 0 下一章，1 上一章，2 当前章（当前章总是 chapterIndex）。
     */
    public final void parseChapter(int index, int mode) {
        if (!prepared || index < 0 || index >= chapterCount()) {
            return;
        }
        if (mode == 2) {
            Single.create(new CallbackAdapter(this, 15))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AppContainer(this));
        } else {
            Single.create(new ChapterLoader(this, index, mode))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PageLoadObserver(this, index, mode));
        }
    }

    /**
     * 把分好页的章节放进对应的持有者；当前章节还没缓存时顺带发出下载请求。
     */
    public static void setPage(ChapterPageLoader loader, Chapter chapter) {
        if (loader.released || chapter == null) {
            return;
        }
        PageHolder holder;
        if (chapter.index == loader.chapterIndex) {
            holder = loader.currentHolder;
        } else if (chapter.index == loader.chapterIndex + 1) {
            holder = loader.nextHolder;
        } else if (chapter.index == loader.chapterIndex - 1) {
            holder = loader.prevHolder;
        } else {
            return;
        }
        // 已经分好页的章节不被后到的加载中状态覆盖
        if (holder.page != null && holder.page.status == TxtChapter.Status.FINISH
                && chapter.status != TxtChapter.Status.FINISH) {
            return;
        }
        holder.page = chapter;
        if (chapter.status == TxtChapter.Status.LOADING) {
            loader.loadChapter(chapter.index);
        }
        if (holder == loader.currentHolder) {
            if (chapter.status == TxtChapter.Status.FINISH) {
                loader.lineIndex = Math.max(0, Math.min(loader.lineIndex, chapter.pages.size() - 1));
            }
            loader.activity.onChapterOpened(chapter);
        }
        loader.refreshPage();
    }

    /**
     * 打开当前章节并预备前后章节，预先下载后面的几章。
     */
    public final void openChapter() {
        if (!prepared || chapterCount() == 0) {
            return;
        }
        chapterIndex = Math.max(0, Math.min(chapterIndex, chapterCount() - 1));
        parseChapter(chapterIndex, 2);
        parseChapter(chapterIndex + 1, 0);
        parseChapter(chapterIndex - 1, 1);
        for (int i = chapterIndex + 1; i < Math.min(chapterIndex + 4, chapterCount()); i++) {
            loadChapter(i);
        }
        refreshPage();
    }

    public final void showPage(int chapter, int page) {
        chapterIndex = chapter;
        lineIndex = page;
        clear();
        resetState();
        openChapter();
        saveProgress();
    }

    public final TxtChapter.Status getPageStatus() {
        Chapter chapter = currentHolder.page;
        return chapter == null ? TxtChapter.Status.LOADING : chapter.status;
    }

    //----------------------------------------------翻页------------------------------------------------

    public final boolean hasPrev() {
        if (lineIndex > 0 && getPageStatus() == TxtChapter.Status.FINISH) {
            return true;
        }
        return chapterIndex > 0;
    }

    /**
     * 读到最后一章的最后一页时交给阅读页去推荐书籍。
     */
    public final boolean hasNext() {
        Chapter chapter = currentHolder.page;
        if (chapter != null && chapter.status == TxtChapter.Status.FINISH && lineIndex < chapter.pages.size() - 1) {
            return true;
        }
        if (chapterIndex + 1 < chapterCount()) {
            return true;
        }
        if (chapter != null && chapter.status == TxtChapter.Status.FINISH) {
            activity.onReadEnd();
        }
        return false;
    }

    /**
     * 前进或后退一页，跨章时整体移动三个持有者并预备新的相邻章节。
     */
    public final void moveChapter(int delta) {
        Chapter chapter = currentHolder.page;
        boolean finished = chapter != null && chapter.status == TxtChapter.Status.FINISH;
        if (delta > 0) {
            if (finished && lineIndex < chapter.pages.size() - 1) {
                lineIndex++;
                return;
            }
            if (chapterIndex + 1 >= chapterCount()) {
                return;
            }
            prevHolder.page = currentHolder.page;
            currentHolder.page = nextHolder.page;
            nextHolder.page = null;
            chapterIndex++;
            lineIndex = 0;
            if (currentHolder.page == null) {
                parseChapter(chapterIndex, 2);
            } else {
                activity.onChapterOpened(currentHolder.page);
            }
            parseChapter(chapterIndex + 1, 0);
            loadChapter(chapterIndex + 3);
        } else if (delta < 0) {
            if (finished && lineIndex > 0) {
                lineIndex--;
                return;
            }
            if (chapterIndex <= 0) {
                return;
            }
            nextHolder.page = currentHolder.page;
            currentHolder.page = prevHolder.page;
            prevHolder.page = null;
            chapterIndex--;
            Chapter prev = currentHolder.page;
            lineIndex = prev != null && prev.status == TxtChapter.Status.FINISH ? prev.pages.size() - 1 : 0;
            if (prev == null) {
                parseChapter(chapterIndex, 2);
            } else {
                activity.onChapterOpened(prev);
            }
            parseChapter(chapterIndex - 1, 1);
        }
    }

    /**
     * 翻页动画结束后调用：NONE 只记录进度。
     */
    public final void notifyDirection(BaseAnimation.Direction direction) {
        if (direction == BaseAnimation.Direction.NEXT) {
            moveChapter(1);
        } else if (direction == BaseAnimation.Direction.PREV) {
            moveChapter(-1);
        }
        saveProgress();
        activity.onPageChanged();
        refreshPage();
    }

    //----------------------------------------------刷新------------------------------------------------

    /** 画出前中后三页到动画的缓存里，滚动模式直接重绘 */
    public final void refreshPage() {
        if (!prepared || released) {
            return;
        }
        BaseAnimation animation = contentPage.animation;
        if (animation != null && pageMode != BaseAnimation.Mode.SCROLL) {
            for (int i = -1; i <= 1; i++) {
                Bitmap bitmap = animation.getBitmap(i);
                if (bitmap != null) {
                    drawPageBitmap(new Canvas(bitmap), i);
                }
            }
        }
        contentPage.postInvalidate();
    }

    /** 章节目录换了以后清掉旧目录的加载记录 */
    public final void refreshView() {
        loadingIndexes.clear();
        pendingIndexes.clear();
        loadingKeys.clear();
        resetState();
    }

    /** 滚动模式跨章以后记录进度 */
    public final void refreshLayout() {
        saveProgress();
        activity.onPageChanged();
    }

    /** 字号、间距、翻页方式等改了以后重新排版 */
    public final void refresh() {
        if (!prepared) {
            return;
        }
        initPaints();
        pageMode = BaseAnimation.Mode.getPageMode(readerConfig.skipMode);
        prepare(viewWidth, viewHeight);
    }

    public final void stopAnimation() {
        contentPage.stopAnimation();
    }

    public final void resetState() {
        scrollOffset = 0f;
        offsetReset = false;
        anchorChar = 0;
    }

    public final void reset() {
        stopAnimation();
        resetState();
    }

    public final void clear() {
        prevHolder.page = null;
        currentHolder.page = null;
        nextHolder.page = null;
    }

    public final void stop() {
        compositeDisposable.clear();
    }

    public final void release() {
        released = true;
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        contentPage.setLoader(null);
    }

    /**
     * 当前页之前的字数，即听书应从章节里的哪个字开始。
     */
    public final int pageToHearPos(int page) {
        Chapter chapter = currentHolder.page;
        if (chapter == null || chapter.status != TxtChapter.Status.FINISH) {
            return 0;
        }
        int pos = 0;
        for (int i = 0; i < Math.min(page, chapter.pages.size()); i++) {
            Page p = chapter.pages.get(i);
            pos += p.getCharCount();
            // 标题行不算在正文里
            for (int t = 0; t < p.index && t < p.lines.size(); t++) {
                pos -= p.getLine(t).length();
            }
        }
        return Math.max(0, pos);
    }

    public final void saveProgress() {
        if (book == null) {
            return;
        }
        book.currChar = chapterIndex;
        book.currPage = lineIndex;
        List chapters = getChapters();
        if (chapters != null && chapterIndex < chapters.size()) {
            book.currChaName = ((BookChapter) chapters.get(chapterIndex)).getDurChapterName();
        }
        ThreadUtils.executeOnPool(new HearBookSaveTask(book, 1));
    }

    //----------------------------------------------绘制------------------------------------------------

    public final void drawBackground(Canvas canvas) {
        if (SettingsPrefs.isNightMode() || readerConfig.useColorBackground || readerConfig.backgroundBitmap == null) {
            canvas.drawColor(backgroundColor());
        } else {
            Bitmap bitmap = readerConfig.backgroundBitmap;
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
        }
    }

    /**
     * 页眉的章节名和页脚的页码。
     */
    public final void drawPageLines(Canvas canvas, Chapter chapter, Page page) {
        tipPaint.setColor(wordColor());
        tipPaint.setAlpha(160);
        float tipTop = dp(context, readerConfig.tipPaddingTop) - tipPaint.ascent();
        String name = chapter == null ? null : chapter.name;
        List chapters = getChapters();
        if (chapter != null && chapters != null && chapter.index >= 0 && chapter.index < chapters.size()) {
            name = ((BookChapter) chapters.get(chapter.index)).getDurChapterName();
        }
        if (!TextUtils.isEmpty(name)) {
            String title = TextUtils.ellipsize(name, tipPaint, textWidth, TextUtils.TruncateAt.END).toString();
            canvas.drawText(title, textX, tipTop, tipPaint);
        }
        float tipBottom = viewHeight - dp(context, readerConfig.tipPaddingBottom) - tipPaint.descent();
        if (chapter != null && chapter.status == TxtChapter.Status.FINISH && page != null) {
            String progress = (chapter.pages.indexOf(page) + 1) + "/" + chapter.pages.size();
            canvas.drawText(progress, textX, tipBottom, tipPaint);
        }
        if (chapterCount() > 0) {
            String percent = String.format(java.util.Locale.US, "%.1f%%", (chapterIndex + 1) * 100f / chapterCount());
            canvas.drawText(percent, viewWidth - textX - tipPaint.measureText(percent), tipBottom, tipPaint);
        }
    }

    /**
     * 章节没有分好页时在内容区中间显示的状态文字。
     */
    public final StaticLayout layoutOf(Chapter chapter) {
        String text;
        TxtChapter.Status status = chapter == null ? TxtChapter.Status.LOADING : chapter.status;
        switch (StatusDirectionMaps.$SwitchMap$com$reader$belrirel$page$TxtChapter$Status[status.ordinal()]) {
            case 2:
                text = context.getString(R.string.loadfail, chapter.name == null ? "" : chapter.name);
                break;
            case 3:
            case 4:
                text = context.getString(R.string.bookempty);
                break;
            case 1:
            default:
                text = context.getString(R.string.loadingcha);
                break;
        }
        textPaint.setColor(wordColor());
        return new StaticLayout(text, textPaint, textWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
    }

    public final void drawChapterTitle(Canvas canvas, StaticLayout layout, float offset) {
        canvas.save();
        canvas.translate(textX, (defaultLineHeight - layout.getHeight()) / 2f - offset);
        layout.draw(canvas);
        canvas.restore();
    }

    /**
     * 一页的高度，与滚动模式逐行累加的方式一致；没分好页的章节占一整屏。
     */
    public final float lineHeightAt(Chapter chapter, int pageIndex) {
        if (chapter == null || chapter.status != TxtChapter.Status.FINISH || chapter.pages.isEmpty()) {
            return defaultLineHeight;
        }
        Page page = chapter.getPage(pageIndex);
        float height = 0f;
        for (int i = 0; i < page.lines.size(); i++) {
            if (i < page.index) {
                height += i == page.index - 1 ? charParaGap : charLineGap;
            } else {
                height += page.getLine(i).endsWith("\n") ? paraSpacing : lineSpacing;
            }
        }
        if (pageIndex >= chapter.pages.size() - 1) {
            height += paraSpacing * 3 + 60f;
        }
        return height;
    }

    /**
     * 两端对齐地画一行：多出的宽度平均分到字与字之间。
     */
    public final void drawJustifiedLine(Canvas canvas, String line, float desiredWidth, TextPaint paint, float y, int lineIndex, ArrayList extras) {
        String text = cleanText(line);
        float x = textX;
        int length = text.length();
        if (length <= 1) {
            canvas.drawText(text, x, y, paint);
            return;
        }
        float gap = (textWidth - desiredWidth) / (length - 1);
        if (gap < 0) {
            gap = 0;
        }
        for (int i = 0; i < length; i++) {
            String c = String.valueOf(text.charAt(i));
            canvas.drawText(c, x, y, paint);
            x += paint.measureText(c) + gap;
        }
    }

    public static String cleanText(String line) {
        if (line == null) {
            return "";
        }
        return line.replace("\n", "").replace("\r", "");
    }

    public static boolean startsIndent(String line) {
        return line != null && line.startsWith(INDENT);
    }

    /**
     * 翻页模式下画一整页：-1 上一页，0 当前页，1 下一页。
     */
    private void drawPageBitmap(Canvas canvas, int which) {
        drawBackground(canvas);
        Chapter chapter = currentHolder.page;
        int pageIndex = lineIndex;
        if (which != 0) {
            boolean finished = chapter != null && chapter.status == TxtChapter.Status.FINISH;
            if (which > 0) {
                if (finished && lineIndex < chapter.pages.size() - 1) {
                    pageIndex = lineIndex + 1;
                } else {
                    chapter = nextHolder.page;
                    pageIndex = 0;
                }
            } else {
                if (finished && lineIndex > 0) {
                    pageIndex = lineIndex - 1;
                } else {
                    chapter = prevHolder.page;
                    pageIndex = chapter != null && chapter.status == TxtChapter.Status.FINISH ? chapter.pages.size() - 1 : 0;
                }
            }
        }
        if (chapter == null || chapter.status != TxtChapter.Status.FINISH || chapter.pages.isEmpty()) {
            drawPageLines(canvas, chapter, null);
            canvas.save();
            canvas.translate(0, marginTop);
            drawChapterTitle(canvas, layoutOf(chapter), 0f);
            canvas.restore();
            return;
        }
        Page page = chapter.getPage(pageIndex);
        drawPageLines(canvas, chapter, page);
        int color = wordColor();
        titlePaint.setColor(color);
        textPaint.setColor(color);
        endPaint.setColor(color);
        endPaint.setAlpha(150);
        float y = marginTop + titleBaseline - textPaint.ascent();
        for (int i = 0; i < page.lines.size(); i++) {
            String line = page.getLine(i);
            if (i < page.index) {
                canvas.drawText(cleanText(line), indentWidth / 2.0f, y, titlePaint);
                y += i == page.index - 1 ? charParaGap : charLineGap;
                continue;
            }
            if (line.length() != 0 && line.charAt(line.length() - 1) != '\n') {
                drawJustifiedLine(canvas, line, textPaint.measureText(line), textPaint, y, i, page.extras);
            } else {
                canvas.drawText(cleanText(line), textX, y, textPaint);
            }
            y += line.endsWith("\n") ? paraSpacing : lineSpacing;
        }
        if (pageIndex == chapter.pages.size() - 1 && y + paraSpacing < viewHeight - marginBottom) {
            String endMark = chapter.index >= chapterCount() - 1 ? "⎯ ⎯ 所有章节已读完 ⎯ ⎯" : "⎯ ⎯ 本章完 ⎯ ⎯";
            canvas.drawText(endMark, indentWidth / 2.0f, y + paraSpacing, endPaint);
        }
    }
}
