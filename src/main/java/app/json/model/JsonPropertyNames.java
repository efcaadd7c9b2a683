/*
 * Runtime-retained annotation holding an array of property names for reflective lookup.
 */
package app.json.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonPropertyNames {

    String[] names();
}
