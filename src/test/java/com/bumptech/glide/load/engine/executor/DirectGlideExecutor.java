/*
 * Each call builds a new executor. AppTestCase uses three of them, for source, disk cache and
 * animation work.
 */
package com.bumptech.glide.load.engine.executor;

import com.google.common.util.concurrent.MoreExecutors;

/**
 * A Glide executor that runs on the calling thread, so image loads finish within a test.
 * GlideExecutor's constructor is package-private, hence this package.
 */
public final class DirectGlideExecutor {

    public static GlideExecutor create() {
        return new GlideExecutor(MoreExecutors.newDirectExecutorService());
    }
}
