package app.ads;

/** The ad token of a placement: a suffix for the event's target value, and whether sending is forced. */
public final class TokenInfo {
    public String suffix;
    public boolean forced;
}
