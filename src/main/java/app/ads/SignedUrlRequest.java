package app.ads;

public final class SignedUrlRequest extends NamedAdConfig {
    public final String template;

    public SignedUrlRequest(String key, String name, String template) {
        super(key, name);
        this.template = template;
    }

    @Override // app.ads.NamedAdConfig
    public final String resolveTemplate() {
        return expand(this.template);
    }

    @Override // app.ads.NamedAdConfig
    public final NamedAdConfig copyWithName(String name) {
        SignedUrlRequest signedUrlRequest = new SignedUrlRequest(this.key, name, this.template);
        signedUrlRequest.settings = this.settings;
        signedUrlRequest.extras = this.extras;
        return signedUrlRequest;
    }
}
