package c.c.a;

import android.content.Context;

/**
 * Stand-in for the image loader's request manager: its loader (b_4) and Context (c_4).
 */
public class h {
    public final b_2 b_4;
    public final Context c_4;

    public h(b_2 b_4, Context c_4) {
        this.b_4 = b_4;
        this.c_4 = c_4;
    }
}
