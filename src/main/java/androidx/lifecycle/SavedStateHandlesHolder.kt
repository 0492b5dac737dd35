package androidx.lifecycle

//保存 SavedStateHandle 的集合
internal class SavedStateHandlesHolder : ViewModel() {
    /**
     * Each key here is also the bundle key saveState uses for that handle's state.
     */
    val handles = mutableMapOf<String, SavedStateHandle>()
}

/** The owner's holder of SavedStateHandles, kept in its ViewModelStore under one key. */
internal fun ViewModelStoreOwner.getSavedStateHandlesHolder(): SavedStateHandlesHolder =
    ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
        .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesHolder::class.java)
