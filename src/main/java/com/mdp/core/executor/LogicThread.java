package com.mdp.core.executor;

import android.app.Activity;
import android.util.Log;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * One background worker that runs posted tasks one at a time, in the order they are due. The UI
 * thread busy-waits on flags that these tasks set, so the worker never waits for the UI thread.
 * It is not tied to the owner's lifecycle: a worker that systemInfo no longer holds still runs
 * what is queued on it, and its thread ends once it has been idle for KEEP_ALIVE_SECONDS.
 */
public class LogicThread {

    private static final String TAG = LogicThread.class.getSimpleName();
    private static final long KEEP_ALIVE_SECONDS = 30;

    private final ScheduledThreadPoolExecutor Executor;

    /**
     * The owner only names the thread; a null owner is allowed.
     */
    public LogicThread(Activity owner) {
        final String name = owner == null ? TAG : TAG + "-" + owner.getClass().getSimpleName();
        Executor = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                return new Worker(runnable, name);
            }
        });
        Executor.setKeepAliveTime(KEEP_ALIVE_SECONDS, TimeUnit.SECONDS);
        Executor.allowCoreThreadTimeOut(true);
    }

    /**
     * Queues the task and returns at once; it never runs on the caller's thread. Tasks with equal
     * delay run in posting order. A task that throws is logged and the next one still runs.
     */
    public void post(final Runnable task, long delayMs) {
        Executor.schedule(new Runnable() {
            @Override
            public void run() {
                LogicThread.run(task);
            }
        }, delayMs, TimeUnit.MILLISECONDS);
    }

    /** Runs a task; one that throws is logged, and whoever runs it goes on. */
    public static void run(Runnable task) {
        try {
            task.run();
        } catch (Throwable e) {
            Log.e(TAG, "logic task failed", e);
        }
    }

    /** Whether the calling thread is a logic worker, this one or one systemInfo no longer holds. */
    public static boolean isWorker() {
        return Thread.currentThread() instanceof Worker;
    }

    private static class Worker extends Thread {
        Worker(Runnable runnable, String name) {
            super(runnable, name);
            setDaemon(true);
        }
    }
}
