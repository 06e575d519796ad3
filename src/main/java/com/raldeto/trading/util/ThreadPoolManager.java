package com.raldeto.trading.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for background work such as the Alipay PayTask calls.
 */
public class ThreadPoolManager {
    private static final ThreadPoolManager instance = new ThreadPoolManager();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static ThreadPoolManager getInstance() {
        return instance;
    }

    public void addTask(Runnable runnable) {
        executor.execute(runnable);
    }
}
