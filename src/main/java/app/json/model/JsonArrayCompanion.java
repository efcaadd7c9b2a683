/*
 * Hands out the shared array serializer instance and keeps no state of its own.
 */
package app.json.model;

import serial.Serializer;

public final class JsonArrayCompanion {

    public final Serializer serializer() {
        return JsonArraySerializer.INSTANCE;
    }
}
