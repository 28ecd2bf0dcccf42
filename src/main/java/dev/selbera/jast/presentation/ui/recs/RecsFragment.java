/*
 * Shows the recommendations screen, building both its view binding and its RecsViewModel lazily on
 * first use. The model comes through a ViewModelLazy whose store, extras and factory getters share
 * one owner lazy that starts from the fragment. After the view is created, it observes the
 * recommended addons for the view's lifetime and wires the favourites layout's click listener.
 * navigateToAddon moves to the addon screen, carrying the chosen addon's id.
 */
package dev.selbera.jast.presentation.ui.recs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;

import databinding.FragmentRecsBinding;

import helpers.Delegates;

import listeners.RecsClickListener;

import models.AddonRef;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import observers.RecsObserver;

import recommendations.RecsViewModel;

import kotlin.jvm.internal.Reflection;

import suft.zon.skins.collection.R;

public final class RecsFragment extends Fragment {
    public static final int DEFAULT_POSITION = 0;
    public final Lazy bindingLazy;
    public final ViewModelLazy viewModelLazy;

    public RecsFragment() {
        this.bindingLazy = Delegates.lazy(new ViewBindingInflater(this));
        // One owner lazy is handed to all three getters, so the store, the extras and the factory
        // are all read from the same owner.
        Lazy ownerLazy = Delegates.ownerLazy(new StoreOwnerProvider(new FragmentOwnerProvider(this)));
        this.viewModelLazy = (ViewModelLazy) Delegates.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(RecsViewModel.class),
                new ViewModelStoreGetter(ownerLazy),
                new CreationExtrasGetter(ownerLazy),
                new FactoryGetter(this, ownerLazy)
        );
    }

    public final FragmentRecsBinding getBinding() {
        return (FragmentRecsBinding) bindingLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first getBinding call inflates the layout through ViewBindingInflater, and the
        // binding's root becomes the fragment's view.
        return getBinding().root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((RecsViewModel) viewModelLazy.getValue()).recsAddons.observe(
                getViewLifecycleOwner(),
                new RecsObserver(this));
        getBinding().layoutFavs.setOnClickListener(new RecsClickListener(this, 1));
    }

    /**
     * requireView throws IllegalStateException when the fragment has no view, so this only works
     * while the view exists. The addon's id travels in the bundle under the key addonId; for
     * example, an id of 7 arrives as addonId = 7.
     */
    public static final void navigateToAddon(RecsFragment fragment, AddonRef addonRef) {
        NavController navController = Navigation.findNavController(fragment.requireView());
        int addonId = addonRef.id;
        Bundle bundle = new Bundle();
        bundle.putInt("addonId", addonId);
        navController.navigate(R.id.action_recsFragment_to_addonFragment, bundle);
    }
}
