package app.ads;

import java.util.ArrayList;

/**
 * Parses one element of a delimited list (array items, object entries, declarations, type
 * arguments) from the token list.
 */
public interface ElementParser {
    Object parse(ArrayList tokens);
}
