/*
 * Map contract whose mutable builder builds back a persistent map.
 */
package immutable

interface PersistentMap<K, V> : Map<K, V> {

    fun builder(): Builder<K, V>

    interface Builder<K, V> : MutableMap<K, V> {

        fun build(): PersistentMap<K, V>
    }

}
