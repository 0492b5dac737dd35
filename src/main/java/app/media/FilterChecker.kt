/*
 * Reports whether a filter's id equals the fixed id 100001; a null info or a null id gives false.
 */
package app.media

import soft.dev.shengqu.pub.data.FilterInfo

object FilterChecker {
    fun isDefaultFilter(info: FilterInfo?): Boolean {
        if (info == null) {
            return false
        }
        return info.id?.equals(100001L) == true
    }
}
