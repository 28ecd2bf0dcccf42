/*
 * Shows the favourites screen, building both its view binding and its FavsViewModel lazily on
 * first use. The model comes through a ViewModelLazy whose store, extras and factory getters share
 * one owner lazy that starts from the fragment. Once the view exists, favourites are loaded on the
 * IO executor if the model holds none yet. The addons LiveData is then observed for the view's
 * lifetime, and the recommendations layout gets a click listener.
 */
package dev.selbera.jast.presentation.ui.favs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import callbacks.FavsLoader;
import callbacks.FavsObserver;

import kotlin.Lazy;

import databinding.FragmentFavsBinding;

import executors.AppExecutors;

import favorites.FavsViewModel;

import helpers.Delegates;

import listeners.ButtonClickListener;

import kotlin.jvm.internal.Reflection;

public final class FavsFragment extends Fragment {
    public static final int DEFAULT_POSITION = 0;
    public final Lazy bindingLazy;
    public final ViewModelLazy viewModelLazy;

    public FavsFragment() {
        this.bindingLazy = Delegates.lazy(new ViewBindingInflater(this));
        // One owner lazy is handed to all three getters, so the store, the extras and the factory
        // are all read from the same owner.
        Lazy ownerLazy = Delegates.ownerLazy(new StoreOwnerProvider(new FragmentOwnerProvider(this)));
        this.viewModelLazy = (ViewModelLazy) Delegates.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(FavsViewModel.class),
                new ViewModelStoreGetter(ownerLazy),
                new CreationExtrasGetter(ownerLazy),
                new FactoryGetter(this, ownerLazy)
        );
    }

    public final FragmentFavsBinding getBinding() {
        return (FragmentFavsBinding) bindingLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first getBinding call inflates the layout through ViewBindingInflater, and the
        // binding's root becomes the fragment's view.
        return getBinding().root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FavsViewModel viewModel = (FavsViewModel) viewModelLazy.getValue();
        // Load the favourites only once per view model
        if (viewModel.addons.getValue() == null) {
            AppExecutors.ioExecutor.execute(new FavsLoader(viewModel, 1));
        }
        ((FavsViewModel) viewModelLazy.getValue()).addons.observe(
                getViewLifecycleOwner(),
                new FavsObserver(this, 1)
        );
        getBinding().layoutRecs.setOnClickListener(new ButtonClickListener(this, 1));
    }
}
