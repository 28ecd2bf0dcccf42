package lazy;

import core.OwnerLazy;

import kotlin.jvm.functions.Function0;

/**
 * The splash screen's name for {@link OwnerLazy}.
 */
public final class LazyRef extends OwnerLazy {
    public LazyRef(Function0 ownerProducer) {
        super(ownerProducer);
    }
}
