/*
 * Static helpers that read a character from a JSON lexer or scanner at a summed offset, inflate
 * views, build TPError objects, assemble strings and write log lines. The methods share no state
 * and each works only on its arguments. Several append to a StringBuilder the caller passes in, so
 * that builder still holds the appended text after the call.
 */
package com.tp.ads.adx;

import android.support.v4.media.f_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tradplus.ads.base.adapter.TPShowAdapterListener;
import com.tradplus.ads.base.common.TPError;
import com.tradplus.ads.common.serialization.asm.MethodWriter;
import com.tradplus.ads.common.serialization.parser.JSONLexerBase;
import com.tradplus.ads.common.serialization.parser.JSONScanner;
import com.tradplus.ads.common.util.CustomLogUtils;
import com.tradplus.ads.common.util.LogUtil;

import app.ads.BridgeBase;

import okio.Path;

/**
 * Static helpers for building strings, errors and log output.
 */
public abstract class AdxUtils {

    /**
     * Reads the character at pos + idx + offset. The sum is not range-checked here, so the lexer
     * decides what an index past its input returns.
     */
    public static char peekLexerChar(int pos, int idx, int offset, JSONLexerBase lexer) {
        return lexer.charAt(pos + idx + offset);
    }

    public static char peekScannerChar(int pos, int idx, int offset, JSONScanner scanner) {
        return scanner.charAt(pos + idx + offset);
    }

    /**
     * Uses root only for its Context. The view is inflated against parent, and attach decides
     * whether it is added to parent.
     */
    public static View inflateView(ViewGroup root, int layoutId, ViewGroup parent, boolean attach) {
        return LayoutInflater.from(root.getContext()).inflate(layoutId, parent, attach);
    }

    public static TPError createError(String tag, String msg) {
        TPError error = new TPError(tag);
        error.setErrorMessage(msg);
        return error;
    }

    /**
     * Sets the code before the message; otherwise this matches createError.
     */
    public static TPError createErrorWithCode(String tag, String code, String msg) {
        TPError error = new TPError(tag);
        error.setErrorCode(code);
        error.setErrorMessage(msg);
        return error;
    }

    /**
     * Returns count equals signs; for example, 3 gives "===" and 0 gives an empty string.
     */
    public static String repeatEqualSigns(int count) {
        if (count < 0) {
            throw new IllegalArgumentException(f_2.g(count, "count is negative: "));
        }
        if (count == 0) {
            return "";
        }
        if (count == 1) {
            return "=";
        }
        if (1 > Integer.MAX_VALUE / count) {
            throw new OutOfMemoryError(f_2.h(count, "Repeating 1 bytes String ", " times will produce a String exceeding maximum size."));
        }
        // Capacity equals count, so the loop fills the builder without regrowing.
        StringBuilder sb = new StringBuilder(count);
        for (int i = 0; i < count; i++) {
            sb.append("=");
        }
        return sb.toString();
    }

    /**
     * A null message is appended as the text "null", following StringBuilder.append rules.
     */
    public static String appendExceptionMessage(Exception invocationTargetException, StringBuilder sb) {
        sb.append(invocationTargetException.getMessage());
        return sb.toString();
    }

    /**
     * The tail argument goes first and head last, so "x", 5, "y" gives "x5y".
     */
    public static String joinWithLong(String tail, long value, String head) {
        return new StringBuilder(tail).append(value).append(head).toString();
    }

    /**
     * Uses the runtime class, so an Integer with tail "!" gives "java.lang.Integer!".
     */
    public static String classNameWith(String tail, Number number) {
        return number.getClass().getName().concat(tail);
    }

    public static String joinStrings(String mid, String first, String last) {
        return BridgeBase.appendAll(new StringBuilder(), mid, first, last);
    }

    /**
     * Appends first, mid, second, last, which is not parameter order; "a", 1, "b", 2 gives "a1b2"
     * after any existing contents.
     */
    public static String buildPairString(StringBuilder sb, int mid, String first, int last, String second) {
        sb.append(first);
        sb.append(mid);
        sb.append(second);
        sb.append(last);
        return sb.toString();
    }

    public static String appendPath(Path path, String head) {
        return new StringBuilder(head).append(path).toString();
    }

    /**
     * The returned builder is new and empty and is unrelated to cv.
     */
    public static StringBuilder emitMethodInsn(MethodWriter cv, int opcode, String owner, String name, String desc) {
        cv.visitMethodInsn(opcode, owner, name, desc);
        return new StringBuilder();
    }

    public static void notifyVideoError(String str, TPShowAdapterListener listener) {
        listener.onAdVideoError(new TPError(str));
    }

    /**
     * The string is logged with whatever sb already held in front of it.
     */
    public static void showOwnLog(StringBuilder sb, String str) {
        sb.append(str);
        LogUtil.ownShow(sb.toString());
    }

    /**
     * The pre text, then post, is appended, and the whole builder is logged under tag.
     */
    public static void logWithCustomUtils(StringBuilder sb, String pre, String post, CustomLogUtils logUtils, CustomLogUtils.TradPlusLog tag) {
        sb.append(pre);
        sb.append(post);
        logUtils.log(tag, sb.toString());
    }
}
