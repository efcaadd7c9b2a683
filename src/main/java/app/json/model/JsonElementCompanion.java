/*
 * Returns the shared element serializer instance and keeps no state.
 */
package app.json.model;

import serial.Serializer;

public final class JsonElementCompanion {

    public final Serializer serializer() {
        return JsonElementSerializer.INSTANCE;
    }
}
