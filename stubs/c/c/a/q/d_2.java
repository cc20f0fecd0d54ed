package c.c.a.q;

import c.c.a.l.m;

/**
 * Stand-in for the image loader's key made of one object.
 */
public class d_2 implements m {
    public final Object object;

    public d_2(Object object) {
        this.object = object;
    }
}
