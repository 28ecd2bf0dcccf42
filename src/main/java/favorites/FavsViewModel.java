/*
 * Keeps the favourites list for the favourites screen. As an AndroidViewModel it gives FavsLoader
 * the Application it needs for resources and stored ids.
 */
package favorites;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import models.AddonRef;

public final class FavsViewModel extends AndroidViewModel {
    /** Holds no value until a load posts one. */
    public final MutableLiveData<List<AddonRef>> addons = new MutableLiveData<>();

    public FavsViewModel(Application application) {
        super(application);
    }
}
