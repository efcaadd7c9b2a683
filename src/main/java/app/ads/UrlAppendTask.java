package app.ads;

public final class UrlAppendTask extends SafeRunnable {
    public final JsonEnvelope request;
    public final UrlHolder owner;

    public UrlAppendTask(UrlHolder urlHolder, JsonEnvelope jsonEnvelope) {
        this.owner = urlHolder;
        this.request = jsonEnvelope;
    }

    @Override // app.ads.SafeRunnable
    public final void execute() {
        UrlHolder urlHolder = this.owner;
        urlHolder.context.deleteCacheEntry(urlHolder.baseUrl + this.request.uuid);
    }
}
