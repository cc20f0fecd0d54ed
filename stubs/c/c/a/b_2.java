package c.c.a;

import android.content.Context;

/**
 * Stand-in for the image loader's entry point: d(context) gives the request manager of a Context.
 */
public class b_2 {

    public static h d(Context context) {
        return new h(new b_2(), context);
    }
}
