package core;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import lazy.LazyHolder;

/**
 * The view model store owner of a fragment, resolved on first use.
 */
public class OwnerLazy extends LazyHolder<ViewModelStoreOwner> {
    public OwnerLazy(Function0<? extends ViewModelStoreOwner> ownerProducer) {
        super(ownerProducer);
    }
}
