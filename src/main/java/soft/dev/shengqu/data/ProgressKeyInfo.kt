package soft.dev.shengqu.data

/**
 * Equality and hash code depend only on [progressKey].
 */
data class ProgressKeyInfo(val progressKey:String, var isClose:Boolean = false) {

    /**
     * isClose is ignored, so it can change while the key sits in a set or map.
     */
    override fun equals(other: Any?): Boolean {
        return progressKey == (other as? ProgressKeyInfo)?.progressKey
    }

    override fun hashCode(): Int {
        return progressKey.hashCode()
    }
}
