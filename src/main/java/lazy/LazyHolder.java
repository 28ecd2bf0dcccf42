package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * A value that its initializer builds on the first getValue call. Fragments use it on the main
 * thread only, so it is not synchronized.
 */
public class LazyHolder<T> implements Lazy<T> {
    private final Lazy<T> value;

    public LazyHolder(Function0<? extends T> initializer) {
        this.value = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    @Override
    public final T getValue() {
        return value.getValue();
    }

    @Override
    public final boolean isInitialized() {
        return value.isInitialized();
    }
}
