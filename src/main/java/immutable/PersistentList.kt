package immutable

interface PersistentList<E> : ImmutableList<E>, Collection<E> {

    /**
     * Changes return a PersistentList instead of altering this one. The ImmutableList parent
     * exposes no mutators.
     */
    fun add(element: E): PersistentList<E>

    fun addAll(elements: Collection<E>): PersistentList<E>

    fun remove(element: E): PersistentList<E>

    fun removeAt(index: Int): PersistentList<E>

    fun removeAll(elements: Collection<E>): PersistentList<E>

    fun removeAll(predicate: (E) -> Boolean): PersistentList<E>

    fun add(index: Int, element: E): PersistentList<E>

    /**
     * Index-based variants address positions in this list, not in the returned one.
     */
    fun set(index: Int, element: E): PersistentList<E>

    /**
     * Returns a mutable builder of this list to perform modifications on its elements and to retrieve
     * the persistent result.
     */
    fun builder(): Builder<E>

    /**
     * A builder of an immutable list for making multiple modifications and build it at the end.
     */
    interface Builder<E> : MutableList<E>, MutableCollection<E> {

        /**
         * Builds and returns an immutable list with the current contents of the builder.
         */
        fun build(): PersistentList<E>
    }
}
