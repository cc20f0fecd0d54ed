package androidx.work.impl.workers;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the members of WorkManager's constraint-tracking worker that its callbacks use: the
 * lock g, h_2 (its constraints became unmet), its result future i_2, and b(), ending with a retry.
 */
public class ConstraintTrackingWorker {
    public static final String RETRY = "retry";
    public final Object g = new Object();
    public volatile boolean h_2;
    public final Result i_2 = new Result();

    public void b() {
        i_2.set(RETRY);
    }

    /** The worker's outcome; l(future) takes that future's outcome as its own. */
    public static class Result extends AbstractFuture<Object> {

        @Override
        public boolean set(Object value) {
            return super.set(value);
        }

        public boolean l(ListenableFuture<?> future) {
            return setFuture(future);
        }
    }
}
