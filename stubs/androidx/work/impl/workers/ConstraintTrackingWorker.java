package androidx.work.impl.workers;

import com.google.common.util.concurrent.SettableFuture;

/**
 * Stand-in for the members of WorkManager's constraint-tracking worker that its callbacks use: the
 * lock, whether its constraints became unmet, its result future (on Guava's), and setFutureRetry().
 */
public class ConstraintTrackingWorker {
    public static final String RETRY = "retry";
    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet;
    public final SettableFuture<Object> mFuture = SettableFuture.create();

    public void setFutureRetry() {
        mFuture.set(RETRY);
    }
}
