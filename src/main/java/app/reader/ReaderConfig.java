/*
 * Holds the reader's layout, page-turn and colour settings, read from PrefsHelper preferences when
 * getInstance first builds the shared instance. The constructor builds a table of seven built-in
 * themes, then reads the single preferences, and finally calls loadBackground. loadBackground
 * chooses the background for the saved theme index and, through loadColors, sets the text colour
 * and the status bar flag. Per-theme preferences are keyed by a base name plus the theme index,
 * for example SELFBACKGROUND3 for theme 3. Final fields keep the values they had at construction.
 */
package app.reader;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.ui.activity.TingShuActivity;
import app.image.ImageSampler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public final class ReaderConfig {

    /**
     * Shared instance, created on the first getInstance call.
     */
    public static ReaderConfig instance;

    public int textSize;
    public float lineSpacing;
    public final float fontSpacing;
    public final float paragraphSpacing;

    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;

    public final int tipPaddingLeft;
    public final int tipPaddingTop;
    public final int tipPaddingRight;
    public final int tipPaddingBottom;

    public final int indent;
    public final boolean autoParagraph;
    public final boolean titleHidden;
    public final boolean lineSeparate;
    public boolean fontBold;

    public final int autoPageSize;
    public int skipMode;
    public boolean skipByVoice;

    public int themeIndex = 0;          // 当前主题Index
    public int dayBgColorIndex = 0;     // 白天背景色索引
    public int wordColor;               // 文字颜色
    public int backgroundColor;         // 背景颜色
    public boolean useColorBackground;  // 背景是否是颜色填充
    public boolean statusBarVisible;    // 是否显示StatusBar
    public Bitmap backgroundBitmap;     // 自定义背景图片
    public boolean nightInLastTime = false;    // 是否夜间模式

    public final boolean skipOnTouch;
    public final boolean protectTouchNext;
    public String fontDir;
    public final boolean supportCopy;



    /**
     * Seven theme maps at indexes 0 to 6, looked up with themeIndex. WORDCOLOR is the text colour,
     * COLORFONT the background colour, and STATUSBARHEI (1 or 0) the default status bar flag.
     */
    public ArrayList<HashMap<String, Object>> themes;

    public ReaderConfig() {
        // This must come first, because loadBackground at the end of the constructor reads themes
        // through loadColors and through its colour fallback.
        initThemes();
        Context ctx = TingShuApp.context;

        autoParagraph = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getBoolean("DUANLUOAUTO", false);
        boolean isStatusBar = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getBoolean("SHOWSTATUSBAR", true);
        boolean isNavigation = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getBoolean("SHOWNAVIGATION", true);

        indent = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getInt("INDENT", 2);
        textSize = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getInt("SIZETEXT", 24);
        skipOnTouch = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getBoolean("SKIPTOUCH", true);
        skipByVoice = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getBoolean("SKIPBYVOICE", true);
        boolean skipByClick = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getBoolean("SKIPBYCLICK", false);
        lineSpacing = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getFloat("WORDLINESPACING", 1);
        paragraphSpacing = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getFloat("SPACEGRAPHA", 1);
        int autoPage = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getInt("SIZEAUTOMIC", 500);
        // Stored values above 2000 are replaced by 200: 2500 gives 200, while 2000 and the default
        // 500 pass through unchanged. Small or negative values are not clamped.
        autoPageSize = autoPage > 2000 ? 200 : autoPage;
        protectTouchNext = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getBoolean("PROTECTTOUCHNEXT", false);
        fontDir = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getString("FONTDIR", null);
        int languageConvert = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getInt("LANGUAGECONVERT", 0);
        fontBold = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getBoolean("FONTBOLD", false);
        titleHidden = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getBoolean("TITLENOTSHOW", true);
        boolean diancShow = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getBoolean("DIANCHISHOW", true);
        lineSeparate = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getBoolean("LINESEPRATEE", false);
        int screenOffTime = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getInt("SCREENOFFTIME", 0);

        paddingLeft = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getInt("LEFTPADD", 16);
        paddingTop = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getInt("TOPPADD", 0);
        paddingRight = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getInt("RIGHTPADD", 16);
        paddingBottom = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getInt("BOTTOMPADD", 0);

        tipPaddingLeft = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getInt("LEFTTIPPADD", 16);
        tipPaddingTop = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getInt("TOPTIPPADD", 20);
        tipPaddingRight = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getInt("RIGHTTIPPADD", 16);
        tipPaddingBottom = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getInt("BOTTOMTIPPADD", 6);

        skipMode = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getInt("MODESKPI", 0);
        int navigationColor = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getInt("COLORNAVIGATION", 0);
        // The value is read as an int and widened to the float field.
        fontSpacing = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getInt("SPACINGFONT", 0);
        supportCopy = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getBoolean("SUPPORTCOPY", true);
        dayBgColorIndex = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getInt("DayBgColorIndex", 0);
        nightInLastTime = ((SharedPreferences) PrefsHelper.get(ctx).prefs).getBoolean("isNightInLastTime", false);
        // Runs after all preference fields are set, and fills themeIndex, the background fields,
        // wordColor and statusBarVisible.
        loadBackground();
    }

    /**
     * Builds the table only while themes is still null. The first three entries default to a
     * visible status bar and the last four to a hidden one; every entry has BACKGROUNDISCOLOR 1.
     */
    private void initThemes(){
        if (themes == null) {
            themes = new ArrayList<>();
            HashMap<String, Object> data1 = new HashMap<String, Object>();
            data1.put("WORDCOLOR", getColor2(R.color.hearbgtext1));
            data1.put("BACKGROUNDISCOLOR", 1);
            data1.put("COLORFONT", getColor2(R.color.hearbg1));
            data1.put("STATUSBARHEI", 1);
            this.themes.add(data1);

            final HashMap<String, Object> data2 = new HashMap<String, Object>();
            data2.put("WORDCOLOR", getColor2(R.color.hearbgtext2));
            data2.put("BACKGROUNDISCOLOR", 1);
            data2.put("COLORFONT", getColor2(R.color.hearbg2));
            data2.put("STATUSBARHEI", 1);
            this.themes.add(data2);

            final HashMap<String, Object> data3 = new HashMap<String, Object>();
            data3.put("WORDCOLOR", getColor2(R.color.hearbgtext3));
            data3.put("BACKGROUNDISCOLOR", 1);
            data3.put("COLORFONT", getColor2(R.color.hearbg3));
            data3.put("STATUSBARHEI", 1);
            this.themes.add(data3);

            final HashMap<String, Object> data4 = new HashMap<String, Object>();
            data4.put("WORDCOLOR", getColor2(R.color.hearbgtext4));
            data4.put("BACKGROUNDISCOLOR", 1);
            data4.put("COLORFONT", getColor2(R.color.hearbg4));
            data4.put("STATUSBARHEI", 0);
            this.themes.add(data4);

            final HashMap<String, Object> data5 = new HashMap<String, Object>();
            data5.put("WORDCOLOR", getColor2(R.color.hearbgtext5));
            data5.put("BACKGROUNDISCOLOR", 1);
            data5.put("COLORFONT", getColor2(R.color.hearbg5));
            data5.put("STATUSBARHEI", 0);
            this.themes.add(data5);

            final HashMap<String, Object> data6 = new HashMap<String, Object>();
            data6.put("WORDCOLOR", getColor2(R.color.hearbgtext6));
            data6.put("BACKGROUNDISCOLOR", 1);
            data6.put("COLORFONT", getColor2(R.color.hearbg6));
            data6.put("STATUSBARHEI", 0);
            this.themes.add(data6);

            final HashMap<String, Object> data7 = new HashMap<String, Object>();
            data7.put("WORDCOLOR", getColor2(R.color.hearbgtext7));
            data7.put("BACKGROUNDISCOLOR", 1);
            data7.put("COLORFONT", getColor2(R.color.hearbg7));
            data7.put("STATUSBARHEI", 0);
            this.themes.add(data7);
        }
    }

    /**
     * Maps index 0 to 6 onto the hearbg1 to hearbg7 colour and drawable resources; for example,
     * index 4 gives the hearbg5 pair. Any other index keeps the hearbg1 pair but still records the
     * index it was given.
     */
    public static ReaderTheme createTheme(int index, Context ctx) {
        ReaderTheme theme = new ReaderTheme();
        int color = ctx.getResources().getColor(R.color.hearbg1);
        switch (index) {
            case 0: color = ctx.getResources().getColor(R.color.hearbg1); break;
            case 1: color = ctx.getResources().getColor(R.color.hearbg2); break;
            case 2: color = ctx.getResources().getColor(R.color.hearbg3); break;
            case 3: color = ctx.getResources().getColor(R.color.hearbg4); break;
            case 4: color = ctx.getResources().getColor(R.color.hearbg5); break;
            case 5: color = ctx.getResources().getColor(R.color.hearbg6); break;
            case 6: color = ctx.getResources().getColor(R.color.hearbg7); break;
            default: break;
        }
        theme.color = color;
        theme.index = index;
        int res = R.drawable.hearbg1;
        switch (index) {
            case 0: res = R.drawable.hearbg1; break;
            case 1: res = R.drawable.hearbg2; break;
            case 2: res = R.drawable.hearbg3; break;
            case 3: res = R.drawable.hearbg4; break;
            case 4: res = R.drawable.hearbg5; break;
            case 5: res = R.drawable.hearbg6; break;
            case 6: res = R.drawable.hearbg7; break;
            default: break;
        }
        theme.imageRes = res;
        return theme;
    }

    /**
     * Resolves a colour resource id through TingShuApp.context. initThemes uses it while the
     * constructor is still running.
     */
    public static int getColor2(int color) {
        return TingShuApp.context.getResources().getColor(color);
    }

    /**
     * Double-checked creation. The outer null check skips locking once the instance exists, and
     * the inner check stops two threads that both passed the outer check from each constructing
     * one.
     */
    public static ReaderConfig getInstance() {
        if (instance == null) {
            synchronized (ReaderConfig.class) {
                if (instance == null) {
                    instance = new ReaderConfig();
                }
            }
        }
        return instance;
    }

    /**
     * A stored LIGHTLEVEL preference takes priority. Otherwise the system screen brightness is
     * returned, or 0 if that setting cannot be read.
     */
    public static int getLightLevel() {
        int level = 0;
        ContentResolver contentResolver = TingShuApp.context.getContentResolver();
        try {
            level = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
        }
        return ((SharedPreferences) PrefsHelper.get(TingShuApp.context).prefs).getInt("LIGHTLEVEL", level);
    }

    /**
     * Returns true when FOLLOWSYS has never been stored.
     */
    public static boolean isFollowSystem() {
        return ((SharedPreferences) PrefsHelper.get(TingShuApp.context).prefs).getBoolean("FOLLOWSYS", true);
    }

//----------------------------------------------自定义背景相关------------------------------------------------

    public final Drawable applyColorBackground(TingShuActivity activity, int color) {
        // Marks the background as a colour fill and stores the colour; backgroundBitmap keeps
        // whatever it held before.
        useColorBackground = true;
        backgroundColor = color;
        return new ColorDrawable(backgroundColor);
    }

    public final void loadBackground() {
        this.themeIndex = ((SharedPreferences) PrefsHelper.get(TingShuApp.context).prefs).getInt("INDEXOFIMAGE", 0);
        // Example: with INDEXOFIMAGE 2 the keys read are SELFBACKGROUND2, PATHOFIMAGE2 and
        // COLORBACKGROUND2. The index must be 0 to 6, because every branch ends in loadColors,
        // which calls themes.get with it.
        int isbackground = ((SharedPreferences) PrefsHelper.get(TingShuApp.context).prefs).getInt("SELFBACKGROUND" + themeIndex, 0);
        // 2: 图片文件路径, 3: assets 中的图片
        if (isbackground == 2 || isbackground == 3) {
            String path = ((SharedPreferences) PrefsHelper.get(TingShuApp.context).prefs).getString("PATHOFIMAGE" + themeIndex, null);
            // An image mode with no saved path falls through to the colour checks below. Since the
            // mode there is not 1, the theme's own colour is used.
            if (path != null) {
                useColorBackground = false;
                path = ((SharedPreferences) PrefsHelper.get(TingShuApp.context).prefs).getString("PATHOFIMAGE" + themeIndex, null);
                DisplayMetrics dm = TingShuApp.context.getResources().getDisplayMetrics();
                int w = dm.widthPixels;
                int h = dm.heightPixels;
                if (isbackground == 2) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Two-pass decode. The bounds pass only fills in the image size, ImageSampler
                    // then picks inSampleSize from it and the screen size, and the second pass
                    // decodes the reduced bitmap.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    options.inSampleSize = ImageSampler.computeSampleSize(w, h, options);
                    options.inJustDecodeBounds = false;
                    backgroundBitmap = BitmapFactory.decodeFile(path, options);
                } else {
                    Bitmap myBitmap = null;
                    InputStream istr = null;
                    AssetManager am = TingShuApp.context.getAssets();
                    try {
                        istr = am.open(path);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeStream(istr, null, options);
                        options.inSampleSize = ImageSampler.computeSampleSize(w, h, options);
                        options.inJustDecodeBounds = false;
                        // The bounds pass has consumed the asset stream, so the stream is closed
                        // and the asset reopened before the real decode.
                        istr.close();
                        istr = am.open(path);
                        Bitmap decoded = BitmapFactory.decodeStream(istr, null, options);
                        istr.close();
                        myBitmap = decoded;
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (istr != null) {
                            try { istr.close(); } catch (Exception e2) {}
                        }
                    }
                    backgroundBitmap = myBitmap;
                }
                // A missing or undecodable image gives a null bitmap. The theme colour is then
                // used, and useColorBackground, set to false above, is turned back to true.
                if (backgroundBitmap != null) {
                    loadColors();
                } else {
                    createTheme(themeIndex, TingShuApp.context);
                    useColorBackground = true;
                    backgroundColor = (Integer) themes.get(themeIndex).get("COLORFONT");
                    loadColors();
                }
                // Returning here stops the colour checks below from setting useColorBackground
                // back to true once an image has loaded.
                return;
            }
        }
        // 1: 自定义纯色背景
        if (((SharedPreferences) PrefsHelper.get(TingShuApp.context).prefs).getInt("SELFBACKGROUND" + themeIndex, 0) == 1) {
            useColorBackground = true;
            // A custom colour that was never stored falls back to the hearbg1 colour, whatever the
            // theme index.
            backgroundColor = ((SharedPreferences) PrefsHelper.get(TingShuApp.context).prefs).getInt("COLORBACKGROUND" + themeIndex, getColor2(R.color.hearbg1));
        } else {
            createTheme(themeIndex, TingShuApp.context);
            useColorBackground = true;
            backgroundColor = (Integer) themes.get(themeIndex).get("COLORFONT");
        }
        loadColors();
    }

    public final void loadColors() {
        int color = themeIndex;
        // The theme's STATUSBARHEI entry is only the default; a stored STATUSBARHEI+index
        // preference overrides it.
        boolean statusbarshow = (Integer) themes.get(color).get("STATUSBARHEI") != 0;

        statusBarVisible = ((SharedPreferences) PrefsHelper.get(TingShuApp.context).prefs).getBoolean("STATUSBARHEI" + color, statusbarshow);
        // A stored COLORWORDFONT+index value of 0 is treated as unset, so the theme's WORDCOLOR is
        // used instead.
        if (((SharedPreferences) PrefsHelper.get(TingShuApp.context).prefs).getInt("COLORWORDFONT" + color, 0) != 0) {
            wordColor = ((SharedPreferences) PrefsHelper.get(TingShuApp.context).prefs).getInt("COLORWORDFONT" + color, 0);
        } else {
            wordColor = (Integer) themes.get(color).get("WORDCOLOR");
        }
    }

    /**
     * Saves the index as INDEXOFIMAGE but refreshes only wordColor and statusBarVisible.
     * backgroundColor, backgroundBitmap and useColorBackground keep their values until
     * loadBackground runs again.
     */
    public final void setThemeIndex(int themeIndex) {
        this.themeIndex = themeIndex;
        PrefsHelper.get(TingShuApp.context).putInt("INDEXOFIMAGE", themeIndex);
        loadColors();
    }
}
