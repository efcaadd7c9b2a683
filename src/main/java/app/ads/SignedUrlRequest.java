package app.ads;

public final class SignedUrlRequest extends NamedAdConfig {
    public final String template;

    public SignedUrlRequest(String key, String name, String template) {
        super(key, name);
        this.template = template;
    }

    @Override // app.ads.NamedAdConfig
    public final String buildSignature() {
        return format(this.template);
    }

    @Override // app.ads.NamedAdConfig
    public final NamedAdConfig copyWithName(String name) {
        SignedUrlRequest signedUrlRequest = new SignedUrlRequest(this.id, name, this.template);
        signedUrlRequest.enabled = this.enabled;
        signedUrlRequest.active = this.active;
        return signedUrlRequest;
    }
}
