package c.c.a.l;

/**
 * Stand-in for the image loader's cache key type.
 */
public interface m {
}
