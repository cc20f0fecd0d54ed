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
        // Holds the worker's g monitor so the h_2 check and the branch it picks cannot interleave
        // with other code locking the same object.
        synchronized (this.worker.g) {
            if (this.worker.h_2) {
                this.worker.b();
            } else {
                this.worker.i_2.l(this.resultFuture);
            }
        }
    }
}
