package com.tp.ads.adx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class a_2 {
    private a_2() {
    }

    /** Inflates layoutId with the parent's context. */
    public static View c(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** The hidden text followed by value. */
    public static String j(String first, String second, String value) {
        return StringFog.decrypt(first, second) + value;
    }
}
