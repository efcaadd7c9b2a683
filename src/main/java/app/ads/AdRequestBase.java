package app.ads;

import android.text.TextUtils;

/** A remote file the SDK fetches and caches; its signature is the path it is requested under. */
public class AdRequestBase {
    public final String id;
    public String consent;
    public final String name;
    public String mode;
    public boolean extended;
    public boolean enabled = true;
    public boolean active = true;

    public AdRequestBase(String id, String consent, String name, String mode) {
        this.id = id;
        this.consent = consent;
        this.name = name;
        this.mode = mode;
    }

    public String buildSignature() {
        return format(this.name);
    }

    public final String format(String file) {
        return TextUtils.join("/", new String[]{this.id, this.consent, this.mode, file});
    }
}
