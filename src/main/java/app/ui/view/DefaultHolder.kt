/*
 * Marker interface whose companion object DefaultImpl is itself an instance of the interface.
 */
package app.ui.view

interface DefaultHolder {
    companion object DefaultImpl : DefaultHolder
}
