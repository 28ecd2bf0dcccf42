/*
 * Loads the best and theme addon lists once, when the view model is created, and publishes them
 * together as one pair for RecsObserver.
 */
package recommendations;

import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import executors.AppExecutors;

import java.util.List;

import kotlin.Pair;

import models.AddonRef;
import models.Catalogue;

import suft.zon.skins.collection.R;

public final class RecsViewModel extends AndroidViewModel {
    /** The best addons first, the addons of the theme second. */
    public final MutableLiveData<Pair<List<AddonRef>, List<AddonRef>>> recsAddons = new MutableLiveData<>();

    public RecsViewModel(Application application) {
        super(application);
        // Loaded once per view model, off the main thread
        AppExecutors.ioExecutor.execute(() -> {
            Resources resources = application.getResources();
            // Each integer array holds addon_names indices, which Catalogue resolves. postValue
            // carries the pair from the executor's thread to the main thread, so observers see it
            // only after both lists are built.
            recsAddons.postValue(new Pair<>(
                    Catalogue.addons(resources, resources.getIntArray(R.array.addons_best)),
                    Catalogue.addons(resources, resources.getIntArray(R.array.addons_theme))));
        });
    }
}
