package model

/**
 * A list footer's state: status 0 loading, 1 no more, 2 load failed (tap to retry), 3 can load
 * more; text is what the footer shows.
 */
data class ItemData(
    val status: Int,
    val text: String?
)
