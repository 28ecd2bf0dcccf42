/*
 * Chooses the ViewModelProvider.Factory used to build a view model. It prefers the default factory
 * of the owner resolved from the shared owner lazy, and falls back to the fragment's own default
 * factory, so the result comes from one of the two.
 */
package dev.selbera.jast.presentation.ui.recs;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import helpers.Delegates;

import kotlin.jvm.internal.Lambda;

public final class FactoryGetter extends Lambda implements Function0 {
    private final Fragment fragment;
    private final Lazy owner;

    public FactoryGetter(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final ViewModelStoreOwner storeOwner = Delegates.ownerOf(this.owner);
        final HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) storeOwner
                : null;
        final ViewModelProvider.Factory defFactory = factoryOwner != null
                ? factoryOwner.getDefaultViewModelProviderFactory()
                : null;
        // The fragment fallback covers two cases: an owner without
        // HasDefaultViewModelProviderFactory, and an owner whose default factory is null.
        // RecsFragment starts its owner chain from the fragment itself.
        final ViewModelProvider.Factory factory = defFactory != null
                ? defFactory
                : this.fragment.getDefaultViewModelProviderFactory();
        return factory;
    }
}
