/*
 * reset returns page and hasMore to their start values for a fresh load; pageSize is fixed at
 * construction.
 */
package app.paging

/** The page a list has loaded last (0 is the first) and whether the server may hold more. */
class Pager(val pageSize: Int) {
    var page = 0
    var hasMore = true

    fun reset() {
        page = 0
        hasMore = true
    }
}
