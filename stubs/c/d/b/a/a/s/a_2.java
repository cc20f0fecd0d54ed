package c.d.b.a.a.s;

import android.content.Context;

/**
 * Stand-in for the ad SDK's native-ad listener. No ads are served here: each request tells its
 * listener at once, through a(), that no ad came.
 */
public abstract class a_2 {

    /** No ad came for the request. */
    public abstract void a();

    /** Asks for a native ad for the listener. */
    public static void request(Context context, a_2 listener) {
        listener.a();
    }
}
