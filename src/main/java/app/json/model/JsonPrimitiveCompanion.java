/*
 * Returns the shared primitive serializer instance and keeps no state.
 */
package app.json.model;

import serial.Serializer;

public final class JsonPrimitiveCompanion {

    public final Serializer serializer() {
        return JsonPrimitiveSerializer.INSTANCE;
    }
}
