/*
 * Observes RecsViewModel's pair of lists, fills both recommendation lists from it, and gives each
 * adapter the same tap handler.
 */
package observers;

import android.view.View;

import androidx.lifecycle.Observer;

import adapters.AddonAdapter;

import databinding.FragmentRecsBinding;

import dev.selbera.jast.presentation.ui.recs.RecsFragment;

import java.util.List;

import kotlin.Pair;

import models.AddonRef;

/**
 * Fills both recommendation lists and hides their progress bars; a row's tap opens its addon.
 */
public final class RecsObserver implements Observer<Pair<List<AddonRef>, List<AddonRef>>> {
    private final RecsFragment fragment;

    public RecsObserver(RecsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Pair<List<AddonRef>, List<AddonRef>> addons) {
        FragmentRecsBinding binding = fragment.getBinding();
        // Both lists arrive in one pair, so they appear together. The first list is the best list
        // and the second is the theme list.
        binding.recyclerGamesBest.setAdapter(new AddonAdapter(addons.getFirst(), this::open));
        binding.recyclerGamesTheme.setAdapter(new AddonAdapter(addons.getSecond(), this::open));
        binding.progressGamesBest.setVisibility(View.GONE);
        binding.progressGamesTheme.setVisibility(View.GONE);
    }

    private void open(AddonRef addon) {
        // navigateToAddon writes the addon's id under the addonId argument that AddonFragment
        // reads.
        RecsFragment.navigateToAddon(fragment, addon);
    }
}
