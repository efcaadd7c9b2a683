package app.ads;

public final class ProviderHolder {
    public final SdkInitializer provider;

    public ProviderHolder(SdkInitializer provider) {
        this.provider = provider;
    }
}
