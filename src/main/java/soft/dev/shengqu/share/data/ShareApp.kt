/*
 * Immutable value holding an integer icon, a display name and a package name.
 */
package soft.dev.shengqu.share.data

data class ShareApp(val icon:Int,val name:String, val packageName:String)
