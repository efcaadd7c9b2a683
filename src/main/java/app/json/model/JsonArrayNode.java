/*
 * Array node type that only passes its decoder context and module on to the JsonNode constructor.
 */
package app.json.model;

import modules.SerializersModule;

public final class JsonArrayNode extends JsonNode {

    public JsonArrayNode(JsonDecoderContext context, SerializersModule json) {
        super(context, json);
    }
}
