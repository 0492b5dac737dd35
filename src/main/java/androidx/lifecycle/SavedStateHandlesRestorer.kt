/*
 * Provides saved state for the registry by reading the previously saved Bundle once and handing
 * out one sub-bundle per key. On save, it merges whatever is left of that Bundle with fresh state
 * from each handle in the owner's holder. restoredState is shared by both paths, so a consumed key
 * reappears in a save only if its handle is still in the holder.
 */
package androidx.lifecycle

import android.os.Bundle

import androidx.savedstate.SavedStateRegistry

//设置和获取最终保存的 State， SavedStateHandles 存储的最终都是 State
//封装的SavedState操作类  一次只能最终对应一个档的SavedSateProvider  ，可以多个Itemkey
internal class SavedStateHandlesRestorer(
    private val savedStateRegistry: SavedStateRegistry,
    viewModelStoreOwner: ViewModelStoreOwner
) : SavedStateRegistry.SavedStateProvider {
    
    /**
     * This guards the one-time read from the registry, because consumeRestoredStateForKey gives
     * its value only once; saveState resets it to false.
     */
    private var isRestored = false
    private var restoredState: Bundle? = null
    
    // SavedStateHandle 集合管理类
    private val handlesProviderLazy = lazy {
        viewModelStoreOwner.getSavedStateHandlesHolder()
    }
    
    //取值
    internal fun consumeRestoredState(key: String): Bundle? {
        // Removing the key means a second call with the same key returns null.
        restoreIfNeeded()
        //取值后删除
        return restoredState?.getBundle(key).also {
            restoredState?.remove(key)
            //如果为空  一次性清除
            if (restoredState?.isEmpty == true) {
                restoredState = null
            }
        }
    }
    
    fun restoreIfNeeded() {
        //保存恢复时的 state
        if (!isRestored) {
            restoredState = savedStateRegistry.consumeRestoredStateForKey(
                "androidx.lifecycle.internal" +
                        ".SavedStateHandlesProvider"
            )
            // This also forces the holder to be created so that saveState finds the same instance.
            isRestored = true
            //获取集合对象
            handlesProviderLazy.value
        }
        
    }
    
    override fun saveState(): Bundle {
        val savedState = Bundle()
        //保存恢复时的 state
        restoredState?.let { savedState.putAll(it) }
        //遍历所有 SavedStateHandle
        handlesProviderLazy.value.handles.forEach { (key, handlesProvider) ->
            val saveStateFunc = handlesProvider.savedStateProvider()
            val savedStateOfHandle = saveStateFunc.saveState()
            // Only bundles other than the Bundle.EMPTY instance are stored, so handles that return
            // that instance add no key.
            if (savedStateOfHandle != Bundle.EMPTY) {
                savedState.putBundle(key, savedStateOfHandle)
            }
        }
        // The next consume call reads from the registry again.
        isRestored = false

        return savedState
    }
}
