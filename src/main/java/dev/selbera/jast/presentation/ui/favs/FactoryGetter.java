package dev.selbera.jast.presentation.ui.favs;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import core.OwnerLazy;

import kotlin.jvm.functions.Function0;

import helpers.Delegates;

import kotlin.jvm.internal.Lambda;

public final class FactoryGetter extends Lambda implements Function0 {
    private final Fragment fragment;
    private final OwnerLazy owner;

    public FactoryGetter(Fragment fragment, OwnerLazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    /**
     * Prefers the owner's default factory. If the owner lacks HasDefaultViewModelProviderFactory
     * or returns null, this uses the fragment's own default factory instead.
     */
    @Override
    public final Object invoke() {
        final ViewModelStoreOwner storeOwner = Delegates.ownerOf(this.owner);
        final HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) storeOwner
                : null;
        final ViewModelProvider.Factory defFactory = factoryOwner != null
                ? factoryOwner.getDefaultViewModelProviderFactory()
                : null;
        final ViewModelProvider.Factory factory = defFactory != null
                ? defFactory
                : this.fragment.getDefaultViewModelProviderFactory();
        return factory;
    }
}
