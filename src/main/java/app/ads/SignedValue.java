package app.ads;

/** A plain remote file named by its key. */
public class SignedValue extends AdRequestBase {

    public SignedValue(String key, String name) {
        super(key, "", name, "");
    }
}
