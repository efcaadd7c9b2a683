package app.ads;

/** The state-tracking section of the SDK config. */
public final class DefaultTask extends AdConfigBase {
}
