/*
 * Abstract root of the JSON element types, bound to its serializer both by annotation and by a
 * static companion.
 */
package app.json.model;

import serial.SerializedWith;

@SerializedWith(with = JsonElementSerializer.class)
public abstract class JsonElement {

    public static final JsonElementCompanion Companion = new JsonElementCompanion();
}
