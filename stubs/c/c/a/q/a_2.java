package c.c.a.q;

import c.c.a.l.m;

/**
 * Stand-in for the image loader's resource signature: the night-mode bits and an app version key.
 */
public class a_2 implements m {
    public final int nightMode;
    public final m versionKey;

    public a_2(int nightMode, m versionKey) {
        this.nightMode = nightMode;
        this.versionKey = versionKey;
    }
}
