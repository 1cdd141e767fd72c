/*
 * Combines DeclarationContainer and Annotated without declaring any members of its own.
 */
package reflection

interface Classifier<T> : DeclarationContainer, Annotated {
}
