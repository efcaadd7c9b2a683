/*
 * Plain mutable holder of JSON settings: default encoding, unknown keys, leniency, map keys,
 * discriminator name, mode and prefix, input coercion, array polymorphism and a serializers
 * module. It has no logic, so callers read and write the public fields directly.
 */
package app.json.model;

import modules.SerializersModule;
import kotlinx.serialization.json.ClassDiscriminatorMode;

public final class JsonBuilderOptions {
    public boolean encodeDefaults;
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
    public boolean allowStructuredMapKeys;
    public String classDiscriminator;
    public ClassDiscriminatorMode discriminatorMode;
    public boolean coerceInputValues;
    public boolean useArrayPolymorphism;

    public SerializersModule serializersModule;
    public String discriminatorPrefix;
}
