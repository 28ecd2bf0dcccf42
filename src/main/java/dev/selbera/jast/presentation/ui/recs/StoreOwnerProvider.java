/*
 * Zero-argument function that calls the wrapped function and returns its result unchanged;
 * RecsFragment wraps a FragmentOwnerProvider in it.
 */
package dev.selbera.jast.presentation.ui.recs;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    private final Function0 provider;

    public StoreOwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return provider.invoke();
    }
}
