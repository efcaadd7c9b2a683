/*
 * FunctionDescriptor subtype with no members, shared by the setter descriptor types.
 */
package reflect.metadata;

public interface FunctionMarker extends FunctionDescriptor {
}
