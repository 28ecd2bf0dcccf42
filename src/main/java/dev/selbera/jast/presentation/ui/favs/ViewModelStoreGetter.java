/*
 * Returns the ViewModelStore of the owner resolved from the shared owner lazy, which is where
 * FavsFragment's view model is kept; the same lazy feeds the extras and factory getters.
 */
package dev.selbera.jast.presentation.ui.favs;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import helpers.Delegates;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    private final Lazy owner;

    public ViewModelStoreGetter(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStore vmStore = Delegates.ownerOf(this.owner).getViewModelStore();
        return vmStore;
    }
}
