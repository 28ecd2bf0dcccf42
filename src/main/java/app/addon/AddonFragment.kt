/*
 * Shows one addon chosen from recommendations: its name from the catalogue, a progress bar and a
 * ready label driven by AddonViewModel, and a button that stores the addon as a favourite. The
 * addon id comes from the fragment arguments.
 */
package app.addon

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import favorites.FavoritesStore
import kotlinx.coroutines.launch
import models.Catalogue
import suft.zon.skins.collection.R

// The addon that recommendations open: its name, its progress to ready, and the favourite button.
class AddonFragment : Fragment(R.layout.fragment_addon) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The key that RecsFragment.navigateToAddon writes.
        val addonId = requireArguments().getInt("addonId")
        val viewModel = ViewModelProvider(this)[AddonViewModel::class.java]
        // Catalogue.addon indexes addon_names with this id, so an id outside the array throws
        // here.
        ViewCompat.requireViewById<TextView>(view, R.id.addonName).text = Catalogue.addon(resources, addonId).name
        val progressAddon = ViewCompat.requireViewById<ProgressBar>(view, R.id.progressAddon)
        viewModel.progress.observe(viewLifecycleOwner) { progressAddon.progress = it }
        val addonReady = ViewCompat.requireViewById<TextView>(view, R.id.addonReady)
        // Collection runs in the view's lifecycle scope and is cancelled when the view is
        // destroyed. A StateFlow gives its current value first, so LOADING hides the label at
        // once.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect {
                addonReady.visibility = if (it == AddonUiState.READY_TO_OPEN) View.VISIBLE else View.GONE
            }
        }
        ViewCompat.requireViewById<Button>(view, R.id.buttonFavourite).setOnClickListener {
            // FavoritesStore keeps a set, so tapping again for the same id leaves one stored
            // entry.
            FavoritesStore.add(requireContext(), addonId)
        }
    }
}
