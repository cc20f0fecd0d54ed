/*
 * Subclass of a_2 whose constructor argument is ignored and whose a() is empty.
 */
package dallalio.listeners;

import com.caldeno.free.MainActivity;

public class NoOpAdListener extends c.d.b.a.a.s.a_2 {

    public NoOpAdListener(MainActivity activity) {
    }

    @Override
    public void a() {
    }
}
