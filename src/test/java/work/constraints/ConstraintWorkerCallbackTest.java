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
        worker.h_2 = true;
        new ConstraintWorkerCallback(worker, SettableFuture.create()).run();
        assertEquals(ConstraintTrackingWorker.RETRY, worker.i_2.get());
    }

    @Test
    public void otherwiseTakesTheDelegatesOutcome() throws Exception {
        SettableFuture<Object> delegate = SettableFuture.create();
        new ConstraintWorkerCallback(worker, delegate).run();
        assertFalse(worker.i_2.isDone());
        delegate.set("success");
        assertEquals("success", worker.i_2.get());
    }
}
