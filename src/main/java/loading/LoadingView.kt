/*
 * Something that can show or hide a loading state.
 */
package loading

interface LoadingView {
    fun setLoading(loading: Boolean)
}
