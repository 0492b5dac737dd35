/*
 * Holds an x, y integer pair, both defaulting to 0, that can be serialized.
 */
package soft.dev.shengqu.publish.view.view.ripple

import java.io.Serializable

data class RipplePosition(var x: Int = 0, var y: Int = 0) : Serializable
