/*
 * Holds a fixed frame size and frame step, exposed only through getters.
 */
package app.publish.player

object AudioConstants {
    private const val FRAME_SIZE = 384
    private const val FRAME_STEP = 56

    fun getFrameStep(): Int {
        return FRAME_STEP
    }

    fun getFrameSize(): Int {
        return FRAME_SIZE
    }
}
