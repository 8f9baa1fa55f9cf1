package app.flags;

/**
 * One mutable static int, zero until it is assigned, shared by all code without synchronization.
 */
public final class FlagHolder {

    public static int flagCount;
}
