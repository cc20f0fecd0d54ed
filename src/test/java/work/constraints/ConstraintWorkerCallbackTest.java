/*
 * Checks ConstraintWorkerCallback against the stub worker. When the worker's constraints are
 * flagged unmet, running the callback sets the worker's future to RETRY. Otherwise the worker's
 * future stays pending until the delegate future completes, and then it takes the delegate's
 * value.
 */
package work.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.SettableFuture;

import org.junit.Test;

public class ConstraintWorkerCallbackTest {

    private final ConstraintTrackingWorker worker = new ConstraintTrackingWorker();

    @Test
    public void retriesWhenTheConstraintsBecameUnmet() throws Exception {
        worker.mAreConstraintsUnmet = true;
        new ConstraintWorkerCallback(worker, SettableFuture.create()).run();
        assertEquals(ConstraintTrackingWorker.RETRY, worker.mFuture.get());
    }

    @Test
    public void otherwiseTakesTheDelegatesOutcome() throws Exception {
        SettableFuture<Object> delegate = SettableFuture.create();
        new ConstraintWorkerCallback(worker, delegate).run();
        assertFalse(worker.mFuture.isDone());
        delegate.set("success");
        assertEquals("success", worker.mFuture.get());
    }
}
