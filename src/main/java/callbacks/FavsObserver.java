/*
 * Observer of FavsViewModel.addons that fills the favourites list in FavsFragment's binding once a
 * load posts its result.
 */
package callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import adapters.AddonAdapter;

import databinding.FragmentFavsBinding;

import dev.selbera.jast.presentation.ui.favs.FavsFragment;

import java.util.List;

import models.AddonRef;

/**
 * Shows the loaded favourites and hides the progress bar.
 */
public final class FavsObserver implements Observer<List<AddonRef>> {
    private final FavsFragment fragment;

    /** kind 1 is the favourites list, the one observer of this class. */
    public FavsObserver(FavsFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<AddonRef> addons) {
        FragmentFavsBinding binding = fragment.getBinding();
        // A new adapter replaces the list on each change, and its null click consumer leaves
        // favourite rows without taps. An empty list shows no rows, and the bar still hides.
        binding.recyclerGamesFav.setAdapter(new AddonAdapter(addons, null));
        binding.progressGamesFav.setVisibility(View.GONE);
    }
}
