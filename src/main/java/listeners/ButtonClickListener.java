/*
 * Click handler that gets the NavController from the clicked view and follows the action from
 * favourites to recommendations. The view must sit inside the navigation host.
 */
package listeners;

import android.view.View;

import androidx.navigation.Navigation;

import dev.selbera.jast.presentation.ui.favs.FavsFragment;

import suft.zon.skins.collection.R;

/**
 * Goes back from favourites to recommendations.
 */
public final class ButtonClickListener implements View.OnClickListener {
    /** kind 1 is layoutRecs, the one button of this class. */
    public ButtonClickListener(FavsFragment fragment, int kind) {
    }

    @Override
    public void onClick(View view) {
        Navigation.findNavController(view).navigate(R.id.action_favsFragment_to_recsFragment);
    }
}
