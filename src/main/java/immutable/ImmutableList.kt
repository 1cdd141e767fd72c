/*
 * Declares a read-only list contract and a SubList view that reads through to a source list by
 * offset. SubList checks its range once at construction; after that, get and nested subList
 * translate indexes by adding the stored offset.
 */
package immutable

import bounds.IndexChecks

/**
 * A read-only list.
 */
interface ImmutableList<out E> : List<E>, Collection<E> {

    /**
     * A view of the elements of [source] from `start` (inclusive) to `end` (exclusive).
     */
    class SubList<E>(source: ImmutableList<E>, start: Int, end: Int) : AbstractList<E>(),
            ImmutableList<E> {
        private val source: ImmutableList<E>
        private val offset: Int
        private var count: Int

        override val size: Int
            get() {
                return count
            }

        override fun get(index: Int): E {
            IndexChecks.checkElementIndex(index, count)
            return source[offset + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): List<E> {
            IndexChecks.checkRangeIndexes(fromIndex, toIndex, count)
            // Nested views wrap the same source with shifted bounds, e.g. subList(1, 3) on a view
            // at offset 2 covers source indexes 3 to 5.
            return SubList<E>(source, fromIndex + offset, toIndex + offset)
        }

        init {
            this.source = source
            this.offset = start
            // [start, end) subrange
            IndexChecks.checkRangeIndexes(start, end, source.size)
            // The size follows from the bounds, e.g. start 2 and end 5 give 3 elements.
            count = end - start
        }
    }
}
