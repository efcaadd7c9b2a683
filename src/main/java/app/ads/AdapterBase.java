package app.ads;

public abstract class AdapterBase {
    public abstract String getNetworkName();

    public abstract String getVersion();

    public String getLabel() {
        return getNetworkName();
    }

    public abstract Class getSdkClass() throws ClassNotFoundException;

    public abstract AdapterFactory createLoader();
}
