package c.c.a.q;

import c.c.a.l.m;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Stand-in for the image loader's app version signatures, kept per package name in a.
 */
public class b_2 {
    public static final ConcurrentMap<String, m> a = new ConcurrentHashMap<>();
}
