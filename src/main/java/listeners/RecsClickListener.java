/*
 * Click handler that gets the NavController from the clicked view and follows the action from
 * recommendations to favourites. The action must be reachable from the current destination.
 */
package listeners;

import android.view.View;

import androidx.navigation.Navigation;

import dev.selbera.jast.presentation.ui.recs.RecsFragment;

import suft.zon.skins.collection.R;

/**
 * Opens favourites from recommendations.
 */
public final class RecsClickListener implements View.OnClickListener {
    /** kind 1 is layoutFavs, the one button of this class. */
    public RecsClickListener(RecsFragment fragment, int kind) {
    }

    @Override
    public void onClick(View view) {
        Navigation.findNavController(view).navigate(R.id.action_recsFragment_to_favsFragment);
    }
}
