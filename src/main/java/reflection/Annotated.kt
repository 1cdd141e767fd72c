/*
 * Contract for reflective elements that expose their Java annotations as a list.
 */
package reflection

import java.lang.annotation.Annotation

interface Annotated {

    val annotations: List<Annotation>

}
