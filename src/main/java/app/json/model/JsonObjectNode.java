/*
 * Object node type that only passes its decoder context and module on to the JsonNode constructor.
 */
package app.json.model;

import modules.SerializersModule;

public final class JsonObjectNode extends JsonNode {

    public JsonObjectNode(JsonDecoderContext context, SerializersModule json) {
        super(context, json);
    }
}
