/*
 * Runs send tasks one at a time on a background executor and keeps tasks that carry an id for
 * timed resending. enqueue starts a task only when nothing is running. Each task reports back
 * through onTaskFinished, which starts the next pending task and files identified tasks into
 * retryTasks. scheduleRetry runs retryUnsentTasks on the executor, which resends eligible tasks
 * through enqueue and gives up on those that reached the retry limit. All three queues are shared
 * and guarded by the instance lock.
 */
package app.message.callback;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import app.util.ExecutorUtils;
import core.Clock;
import app.util.Logger2;
import soft.dev.shengqu.common.db.CommonMessage;
import soft.dev.shengqu.longlink.LoginState;
import soft.dev.shengqu.longlink.msg.IMSettings;
import soft.dev.shengqu.longlink.msg.ProtocolUtils;

public class SenderDispatcher {
    /**
     * Tasks waiting for the running slot, in arrival order.
     */
    public final ArrayDeque<SenderTask> pendingTasks = new ArrayDeque<>();

    /**
     * Holds at most one task, since a task is added here only when the queue is empty or one has
     * just been removed, so sends never overlap.
     */
    public final ArrayDeque<SenderTask> runningTasks = new ArrayDeque<>();

    /**
     * Tasks with a non-empty id that have been sent, kept until removeRetryTask drops them or
     * retryUnsentTasks gives up on them.
     */
    public final ArrayDeque<SenderTask> retryTasks = new ArrayDeque<>();


    /**
     * Runs both the send tasks and the retry pass, and can be replaced through setExecutor.
     */
    public Executor executor;

    public SenderDispatcher() {
        executor = ExecutorUtils.getExecutor();
    }

    public synchronized void clear() {
        pendingTasks.clear();
        runningTasks.clear();
        retryTasks.clear();
    }

    /**
     * Queues a task and runs it at once when no task is running.
     */
    public synchronized void enqueue(SenderTask task) {
        pendingTasks.offer(task);
        Logger2.debug("SenderTask", "readyAsyncCalls: " + pendingTasks.size());
        Logger2.debug("SenderTask", "task--id: " + task.taskId);

        // When nothing runs, the task just offered is the only pending one, so pop returns it and
        // executing the parameter runs that same object.
        if (runningTasks.size() == 0) {
            runningTasks.offer(pendingTasks.pop());
            Logger2.debug("SenderTask", "readyAsyncCalls: " + pendingTasks.size());
            executor.execute(task);
        }
    }


    /**
     * Starts the next pending task and keeps tasks with an id for a later retry.
     */
    public synchronized void onTaskFinished(SenderTask task, boolean success) {

        Logger2.debug("SenderTask", "finished: " + success);
        runningTasks.remove(task);

        // Hands the slot to the next pending task; the heartbeat starts only when the queue has
        // drained after a successful send.
        if (pendingTasks.size() > 0) {
            runningTasks.offer(pendingTasks.pop());
            executor.execute(runningTasks.peek());
        } else {
            if (success) {
                SocketManager.getInstance().startHeartbeat();
            }
        }

        // Every finished task with an id is kept whether it succeeded or failed, and contains
        // avoids storing the same object twice; each such finish also posts message 21 to the main
        // handler five seconds later.
        if (!TextUtils.isEmpty(task.taskId)) {
            if (!retryTasks.contains(task)) {
                retryTasks.offer(task);
            }
            SocketManager.getInstance().mainHandler.sendEmptyMessageDelayed(21, 5 * 1000);
        }
    }


    /**
     * Only the first task whose id matches is dropped; later tasks with the same id stay.
     */
    public void removeRetryTask(String taskId) {
        synchronized (this) {
            Logger2.debug("SenderDispatcher", "removeAlreadyTask: " + taskId);
            Iterator<SenderTask> it = retryTasks.iterator();
            while (it.hasNext()) {
                if (it.next().taskId.equals(taskId)) {
                    it.remove();
                    break;
                }
            }
        }
    }


    public void scheduleRetry() {
        // Moves the retry pass off the caller's thread; it still takes the instance lock.
        executor.execute(this::retryUnsentTasks);
    }

    public final synchronized void retryUnsentTasks() {

        Logger2.error("SenderDispatcher", "msgId sendMessage retryTask>>: ");

        // While not logged in nothing is resent and each retry count is reset to 0, so the next
        // pass after login starts with the full budget of attempts.
        if (SocketManager.getInstance().getLoginState() != LoginState.STATE_LOGIN) {
            Iterator<SenderTask> iterator = retryTasks.iterator();
            while (iterator.hasNext()) {
                SenderTask task = iterator.next();
                task.retryCount = 0;
            }
        } else {
            List<SenderTask> requestTasks = new ArrayList<>();
         String localAesKey = IMSettings.getInstance().getLocalAesKey();
            HashMap<String, SenderTask> tmp = new HashMap<String, SenderTask>();
            Iterator<SenderTask> iterator = retryTasks.iterator();
            while (iterator.hasNext()) {
                SenderTask task = iterator.next();
                // Elapsed milliseconds since the last send, taken once and reused by both checks
                // below.
                long toSend = Clock.now() - task.lastSendTime;

                Logger2.error("SenderDispatcher", "msgId sendMessage taskId>>: " + task.taskId + " retryCount>>: " + task.retryCount + " duration:" + toSend);

                // Re-encode the message when the local AES key has changed since the task was created
                if (!task.aesKey.equals(localAesKey) && !TextUtils.isEmpty(task.taskId)) {
                    CommonMessage message = SocketManager.getInstance().getMessage(task.taskId);
                    if (message != null) {
                        message.localAesKey = IMSettings.getInstance().getLocalAesKey();
                        try {
                            String data = ProtocolUtils.newMessageData(message);
                            task.setMessageData(data);
                        } catch (Exception e) {
                            // An encoding failure escapes the whole pass as an unchecked
                            // exception, so the remaining tasks in this pass are skipped.
                            throw new RuntimeException(e);
                        }
                    }
                }
                // Resend at most 8 times, once every 5 seconds; duplicates by task id are dropped
                if (task.retryCount < 8 && toSend > 5 * 1000) {
                    task.retryCount += 1;
                    task.lastSendTime = Clock.now();

                    // The map keeps the first task per id for resending; a later task with the
                    // same id is removed from retryTasks.
                    if ((tmp.get(task.taskId) == null)) {
                        tmp.put(task.taskId, task);
                    } else {
                        iterator.remove();
                    }
                }

                // Example: a task at count 7 with 6000 ms elapsed is raised to 8 and enqueued
                // above, and because toSend still exceeds 5000 it is also collected here, so its
                // last resend and the give-up happen in the same pass.
                if (task.retryCount >= 8 && toSend > 5 * 1000) {
                    Logger2.error("SenderDispatcher", "msgId sendMessage add  taskId>>: " + task.taskId);
                    requestTasks.add(task);
                }
            }

            // This thread already holds the instance lock, so the reentrant monitor lets the
            // synchronized enqueue proceed.
            for (SenderTask task : tmp.values()) {
                enqueue(task);
            }

            for (SenderTask task : requestTasks) {
                Logger2.error("SenderDispatcher", "msgId  remove taskId>>: " + task.taskId);
                // Dropped tasks leave retryTasks, and their id is posted to the main handler as
                // message 19 under the key msg_id.
                retryTasks.remove(task);
                Message msg = SocketManager.getInstance().mainHandler.obtainMessage();
                msg.what = 19;
                Bundle bundle = new Bundle();
                bundle.putString("msg_id", task.taskId);
                msg.setData(bundle);
                SocketManager.getInstance().mainHandler.sendMessage(msg);
            }
        }
    }


    public void setExecutor(Executor executor) {
        // A null executor is ignored, so the current one stays in use.
        if (executor != null) {
            this.executor = executor;
        }
    }
}
