/*
 * Returns the shared object serializer instance and keeps no state.
 */
package app.json.model;

import serial.Serializer;

public final class JsonObjectCompanion {

    public final Serializer serializer() {
        return JsonObjectSerializer.INSTANCE;
    }
}
