/*
 * Sends messages arriving on the socket link to every chat callback that is still alive, and
 * stores each one. Each ImObserver adds its callback to the shared companion list when its
 * lifecycle owner is created, and removes it when the owner is destroyed. initImListener installs
 * one callback on SocketManager that walks that list. It then saves the message and hands it to
 * ConversationModule on an IO coroutine. Listeners receive nothing until initImListener or reset
 * has run.
 */
package soft.dev.shengqu.conversation.messages

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.message.callback.MessageCallback
import app.message.callback.SocketManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList
import app.messaging.ConversationModule
import session.SessionManager
import soft.dev.shengqu.common.db.CommonMessage

class ImObserver(private val listener: MessageCallback) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Registration follows the owner's create and destroy. The list keeps duplicates, so one
        // observer added to two owners delivers each message twice until both owners are
        // destroyed.
        listeners.add(listener)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        listeners.remove(listener)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    companion object {
        /**
         * Copy-on-write lets the socket thread iterate over a snapshot while lifecycle callbacks
         * add or remove entries, without a ConcurrentModificationException.
         */
        val listeners: MutableList<MessageCallback> = CopyOnWriteArrayList()


        /** Hooks the link's incoming messages to the listeners again (the chat screen calls it on open). */
        fun reset() = initImListener()

        fun initImListener() {

            SocketManager.getInstance().setListener2(object : MessageCallback {
                override fun onMessage(message: CommonMessage) {
                    // Locking on the class object lets only one thread deliver at a time. The
                    // database work is only launched here, so the lock is released before that
                    // work runs.
                    synchronized(ImObserver::class.java) {
                        for (listener in listeners) {
                            listener.onMessage(message)
                        }
                        CoroutineScope(Dispatchers.IO).launch {
                            SessionManager.getInstance().database.getCommonMessageDao().insert(message)
                            ConversationModule.handleCommonMessage(message)
                        }

                    }

                }

                // Every listener is asked; the message counts as accepted if any of them handled it.
                override suspend fun handleMessage(message: CommonMessage): Boolean {
                    var isAccepted = false
                    for (listener in listeners) {
                        if (listener.handleMessage(message)) {
                            isAccepted = true
                            continue
                        }
                    }
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            SessionManager.getInstance().database.getCommonMessageDao().insert(message)
                        } catch (_: Exception) {
                        }
                    }
                    ConversationModule.onReceiveNewMessage(isAccepted, message)
                    // The caller always gets true. Whether any listener accepted the message
                    // reaches only ConversationModule; for example, with no listeners it receives
                    // false.
                    return true
                }
            })
        }
    }
}
