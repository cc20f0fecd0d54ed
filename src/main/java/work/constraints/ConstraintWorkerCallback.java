package work.constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintWorkerCallback implements Runnable {

    public final ListenableFuture resultFuture;
    public final ConstraintTrackingWorker worker;

    public ConstraintWorkerCallback(ConstraintTrackingWorker worker, ListenableFuture resultFuture) {
        this.worker = worker;
        this.resultFuture = resultFuture;
    }

    @Override
    public void run() {
        // Holds the worker's lock so the check of its constraints and the branch it picks cannot
        // interleave with other code locking the same object.
        synchronized (this.worker.mLock) {
            if (this.worker.mAreConstraintsUnmet) {
                this.worker.setFutureRetry();
            } else {
                this.worker.mFuture.setFuture(this.resultFuture);
            }
        }
    }
}
