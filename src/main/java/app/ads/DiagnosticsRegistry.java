package app.ads;

/** Holds the SDK's device diagnostics collector once it is set up. */
public final class DiagnosticsRegistry {
    public static final DiagnosticsRegistry INSTANCE = new DiagnosticsRegistry();
    public DiagnosticsCollector collector;
}
