package app.ads;

public final class AdapterHolder {
    public final SdkInitializer adapter;

    public AdapterHolder(SdkInitializer adapter) {
        this.adapter = adapter;
    }
}
