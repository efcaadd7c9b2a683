/*
 * Encoder contract that exposes its current node and accepts the finished root element.
 */
package app.json.model;

import encoding.CompositeEncoder;
import encoding.Encoder;

public interface JsonElementSource extends Encoder, CompositeEncoder {

    JsonNode getNode();

    void setRoot(JsonElement content);
}
