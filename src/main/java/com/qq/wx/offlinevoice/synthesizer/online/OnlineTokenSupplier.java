/*
 * Supplies lazily built values for an OnlineEngine, chosen by kind: either the app's preferences
 * store or a token provider. The provider branch gets the preferences through
 * owner.appPrefs.getValue(). It then passes them, with the engine's context and tokenConfig, to
 * TokenProvider.create.
 */
package com.qq.wx.offlinevoice.synthesizer.online;

import android.content.SharedPreferences;

import com.qq.wx.offlinevoice.synthesizer.online.token.TokenProvider;

public final class OnlineTokenSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final OnlineEngine owner;

    public OnlineTokenSupplier(OnlineEngine owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Kind 0 opens the engine's preferences; any other kind builds its token provider.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Mode 0 is Context.MODE_PRIVATE, so the preferences file is readable only by this
                // app.
                return this.owner.context.getApplicationContext().getSharedPreferences("wx_tts_prefs", 0);
            default:
                OnlineEngine owner = this.owner;
                SharedPreferences sharedPreferences = (SharedPreferences)
                        owner.appPrefs.getValue();
                return TokenProvider.create(owner.context, owner.tokenConfig, sharedPreferences);
        }
    }
}
