/*
 * Callback pair that the publish animation listeners call when an animation starts and when it
 * ends.
 */
package app.media

interface AnimationCallback {
    fun onStart()
    fun onEnd()
}
