/*
 * Runtime-retained annotation carrying one discriminator string that can be read by reflection.
 */
package app.json.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonDiscriminator {
    String discriminator();
}
