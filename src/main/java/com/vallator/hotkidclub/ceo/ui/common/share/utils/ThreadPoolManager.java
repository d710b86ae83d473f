package com.vallator.hotkidclub.ceo.ui.common.share.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 分享的后台线程池（下载图片、组装消息）
 */
public class ThreadPoolManager {

    private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();

    private final ExecutorService mExecutor = Executors.newFixedThreadPool(3);

    private ThreadPoolManager() {
    }

    public static ThreadPoolManager getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}
