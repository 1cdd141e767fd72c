/*
 * Supplies a code string and an index lookup for an input format.
 */
package app.camera;

public interface CodeLookup {

    String code();

    int indexOf(int indexInputFormat);

}
