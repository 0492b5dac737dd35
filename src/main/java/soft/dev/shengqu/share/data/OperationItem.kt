/*
 * Immutable value pairing a name with integer icon and type fields.
 */
package soft.dev.shengqu.share.data

data class OperationItem(val name: String, val icon: Int, val type: Int)
