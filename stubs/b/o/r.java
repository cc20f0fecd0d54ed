package b.o;

import androidx.lifecycle.Observer;

/**
 * Stand-in for androidx.lifecycle.Observer under its shrunk name: a(value) is onChanged.
 */
public interface r extends Observer<Object> {

    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
