/*
 * Runs each given task on one shared cached thread pool, which reuses idle threads and adds more
 * on demand.
 */
package com.bralerex.vidseed.core.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
