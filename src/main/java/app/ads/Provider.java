package app.ads;

public interface Provider {
    Object getValue();
}
