package app.ads;

import java.util.ArrayList;

/**
 * Reads its argument(s) from the argument list and returns a value.
 */
public interface ValueExtractor {
    Object extract(ArrayList p, CallContext c);
}
