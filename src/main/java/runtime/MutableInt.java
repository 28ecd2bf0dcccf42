package runtime;

/**
 * An int that a coroutine updates in place across its suspensions.
 */
public final class MutableInt {
    public int element;
}
