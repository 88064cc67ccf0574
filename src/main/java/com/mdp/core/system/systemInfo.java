package com.mdp.core.system;

import android.os.Handler;
import android.os.Looper;

import com.mdp.core.activity.AppCompatCore;
import com.mdp.core.executor.LogicThread;

/**
 * Process-wide holder of the current host activity and logic worker, and the two ways to reach
 * the threads: the UI thread (main Looper) and the logic worker.
 */
public class systemInfo {

    private static volatile AppCompatCore MainActivity;
    private static LogicThread Logic;

    /**
     * The new worker takes every task posted from now on. The old one still finishes its queue.
     */
    public static synchronized void setLogicThread(LogicThread logicThread) {
        Logic = logicThread;
    }

    public static void setMainActivity(AppCompatCore activity) {
        MainActivity = activity;
    }

    /**
     * The activity set last, or null before the first setMainActivity.
     */
    public static AppCompatCore getMainActivity() {
        return MainActivity;
    }

    public static void runOnLogicThread(Runnable task) {
        runOnLogicThread(task, 0);
    }

    /**
     * From any other thread this queues the task on the current worker and returns at once. A
     * task posted without delay from a logic task runs right there, before the caller goes on:
     * callers on the worker sleep and then read what the task wrote. Before any worker is set,
     * one is started here so that no task is lost.
     */
    public static void runOnLogicThread(Runnable task, long delayMs) {
        if (delayMs == 0 && LogicThread.isWorker()) {
            LogicThread.run(task);
            return;
        }
        synchronized (systemInfo.class) {
            if (Logic == null) {
                Logic = new LogicThread(null);
            }
            Logic.post(task, delayMs);
        }
    }

    /**
     * Always posts to the main Looper, also when called on the UI thread, so the task runs after
     * the caller's current work. Works from any thread, whatever state the activity is in.
     */
    public static void runOnUIThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
