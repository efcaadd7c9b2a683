/*
 * Decoder contract that also exposes its current node and the root element being read.
 */
package app.json.model;

import encoding.CompositeDecoder;
import encoding.Decoder;

public interface JsonElementSink extends Decoder, CompositeDecoder {

    JsonNode getNode();

    JsonElement getRoot();
}
