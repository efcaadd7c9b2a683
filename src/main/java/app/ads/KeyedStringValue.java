package app.ads;

public final class KeyedStringValue extends SignedValue {
    public final String key;

    public KeyedStringValue(String str, String str2, String str3) {
        super(str, str2);
        this.key = str3;
    }

    @Override // app.ads.SignedValue
    public final String buildSignature() {
        return format(this.key);
    }
}
