package app.ads;

public final class KeyValuePair {


    public final String key;

    public final ConfigSnapshot value;

    public KeyValuePair(String key, ConfigSnapshot value) {
        this.key = key;
        this.value = value;
    }
}
