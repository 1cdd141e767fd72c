package ui.banner

class BannerItem {
    /**
     * Any two BannerItem instances count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is BannerItem -> {
                true
            }

            else -> {
                super.equals(other)
            }
        }
    }

    /**
     * hashCode always throws, so this class can't be used as a key in a hash-based collection.
     */
    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
