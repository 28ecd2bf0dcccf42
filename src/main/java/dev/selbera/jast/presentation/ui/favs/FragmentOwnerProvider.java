/*
 * Zero-argument function that returns the fragment it was built with; it is the innermost step of
 * the owner chain FavsFragment builds.
 */
package dev.selbera.jast.presentation.ui.favs;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    private final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
