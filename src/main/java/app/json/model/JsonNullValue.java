/*
 * Singleton JSON null primitive whose content is the literal text null, so the inherited toString
 * also prints null. serializer() returns its dedicated serializer.
 */
package app.json.model;

import serial.SerializedWith;
import serial.Serializer;

@SerializedWith(with = JsonNullSerializer.class)
public final class JsonNullValue extends JsonPrimitive {

    public static final JsonNullValue INSTANCE = new JsonNullValue();

    @Override
    public final String content() {
        return "null";
    }

    public final Serializer serializer() {
        return JsonNullSerializer.INSTANCE;
    }
}
