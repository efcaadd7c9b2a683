/*
 * Base contract for anything that can return its list of annotations.
 */
package reflect.metadata;

import java.util.List;

public interface AnnotatedElement {
    List getAnnotations();
}
