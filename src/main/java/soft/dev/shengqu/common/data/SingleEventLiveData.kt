/*
 * Delivers each set value once: setValue raises a shared flag, and the first wrapped observer to
 * clear it forwards the value.
 */
package soft.dev.shengqu.common.data

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that delivers each set value to its observers only once.
 */
class SingleEventLiveData<T> : MutableLiveData<T>() {

    /**
     * Every observer shares this flag, so with several observers only one of them receives each
     * value.
     */
    private val pending = AtomicBoolean(false)

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    fun call() {
        value = null
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }
}
