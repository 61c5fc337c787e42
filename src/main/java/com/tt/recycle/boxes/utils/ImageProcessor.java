/*
 * Holds one shared, fixed-size thread pool behind an eagerly created singleton. Callers fetch the
 * executor to submit their work and may shut it down.
 */
package com.tt.recycle.boxes.utils;

import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ImageProcessor {
    private static final String TAG = "ImageProcessor";

    // 单例模式
    private static final ImageProcessor INSTANCE = new ImageProcessor(5,
            5,
            60,
            TimeUnit.SECONDS,
            100);

    // 线程池
    private ExecutorService threadPoolExecutor;

    /**
     * INSTANCE passes 5 core and 5 maximum threads, so the pool never grows past 5. With a
     * 100-slot queue, up to 105 tasks can be held at once; beyond that the default handler throws
     * RejectedExecutionException. The 60-second keep-alive applies only to threads above the core
     * size, which never exist here.
     */
    private ImageProcessor(int corePoolSize,
                           int maximumPoolSize,
                           long keepAliveTime,
                           TimeUnit unit,
                           int workQueueSize) {
        // If construction throws, the failure is only logged and the field stays null, so
        // getThreadPoolExecutor then returns null.
        try {
            threadPoolExecutor = new ThreadPoolExecutor(corePoolSize,
                    maximumPoolSize,
                    keepAliveTime,
                    unit,
                    new ArrayBlockingQueue<>(workQueueSize));
            Log.d(TAG, "Thread pool created successfully.");
        } catch (Exception e) {
            Log.d(TAG, "Failed to create thread pool." + e.toString());
        }
    }

    public static ImageProcessor getInstance() {
        return INSTANCE;
    }

    public ExecutorService getThreadPoolExecutor() {
        return threadPoolExecutor;
    }

    /**
     * shutdown lets queued tasks finish but refuses new ones. Because INSTANCE is final, the pool
     * cannot be recreated afterwards.
     */
    public void shutdownThreadPool() {
        if (threadPoolExecutor != null && !threadPoolExecutor.isShutdown()) {
            threadPoolExecutor.shutdown();
            Log.d(TAG, "Thread pool is shutting down.");
        }
    }
}
