package app.ads;

/** Told when the network state changes, by the receiver it is registered with. */
public interface Callback {
    void invoke();
}
