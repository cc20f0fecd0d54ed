package c.c.a.p;

import c.c.a.l.m;

/**
 * Stand-in for the image loader's request options; with no cache here, a signature (l) keys nothing.
 */
public class e_2 {

    public e_2 l(m signature) {
        return this;
    }
}
