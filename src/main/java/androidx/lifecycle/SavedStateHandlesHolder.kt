package androidx.lifecycle

//保存 SavedStateHandle 的集合
internal class SavedStateHandlesHolder : ViewModel() {
    /**
     * Each key here is also the bundle key saveState uses for that handle's state.
     */
    val handles = mutableMapOf<String, SavedStateHandle>()
}
