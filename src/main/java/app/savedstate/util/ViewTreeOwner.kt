/*
 * Stores owner as the view's tag under the AndroidX saved-state owner id; passing null clears it.
 */
package app.savedstate.util

import android.view.View
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner

fun View.setSavedStateRegistryOwner(owner: SavedStateRegistryOwner?) {
    this.setTag(R.id.view_tree_saved_state_registry_owner, owner)
}
