package app.ads;

public interface Named {
    String getName();

    ConfigSnapshot getEntity();
}
