/*
 * Supplies the CreationExtras used to build a view model. It resolves the store owner from a lazy
 * that is shared with the store and factory getters. It returns that owner's default extras when
 * the owner offers them, and CreationExtras.Empty otherwise, so the result is never null.
 */
package dev.selbera.jast.presentation.ui.favs;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import helpers.Delegates;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    private final Lazy owner;

    public CreationExtrasGetter(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final ViewModelStoreOwner storeOwner = Delegates.ownerOf(this.owner);
        // An owner that does not implement HasDefaultViewModelProviderFactory has no default
        // extras, so it takes the same Empty path as a null owner.
        final HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) storeOwner
                : null;
        final CreationExtras defExtras = factoryOwner != null
                ? factoryOwner.getDefaultViewModelCreationExtras()
                : null;
        return defExtras != null ? defExtras : CreationExtras.Empty.INSTANCE;
    }
}
