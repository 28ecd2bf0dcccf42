/*
 * A runnable that builds the favourite addons from stored ids and publishes them through
 * FavsViewModel's LiveData.
 */
package callbacks;

import android.app.Application;

import favorites.FavoritesStore;
import favorites.FavsViewModel;

import models.Catalogue;

/**
 * Reads the favourites and posts them to the view model's addons.
 */
public final class FavsLoader implements Runnable {
    private final FavsViewModel viewModel;

    /** kind 1 is the favourites load, the one task of this class. */
    public FavsLoader(FavsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        Application application = viewModel.getApplication();
        // Ids come from FavoritesStore in ascending order. postValue may be called from any thread
        // and delivers the list on the main thread.
        viewModel.addons.postValue(Catalogue.addons(application.getResources(), FavoritesStore.ids(application)));
    }
}
