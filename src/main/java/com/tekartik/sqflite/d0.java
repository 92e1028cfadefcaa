/*
 * Runs posted tasks on its own HandlerThread, named and prioritised by the constructor arguments.
 * start must be called before post, because the handler exists only between start and quit. quit
 * stops the thread and clears both fields.
 */
package com.tekartik.sqflite;

import android.os.Handler;
import android.os.HandlerThread;

class d0 implements z {
    final int b;
    final String a;

    private HandlerThread c;
    private Handler d;

    d0(String name, int priority) {
        this.a = name;
        this.b = priority;
    }

    @Override
    public void post(w task) {
        // Posts the task's b field to the handler thread's queue, which is null before start and
        // after quit.
        d.post(task.b);
    }

    @Override
    public void quit() {
        // Calling quit before start, or calling it a second time, does nothing.
        if (c != null) {
            c.quit();

            c = null;
            d = null;
        }
    }

    @Override
    public void start() {
        c = new HandlerThread(a, b);

        c.start();

        d = new Handler(c.getLooper());
    }

    @Override
    public void post(u task, Runnable runnable) {
        // Delegates to the interface's default implementation.
        z.super.post(task, runnable);
    }
}
