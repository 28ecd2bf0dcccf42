/*
 * Observer of the splash's navigation event that moves the NavHostFragment from the splash to
 * recommendations.
 */
package observer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import suft.zon.skins.collection.R;

/**
 * Moves from the splash screen to recommendations when the splash raises its navigation event.
 */
public final class FragmentObserver implements Observer<Boolean> {
    private final Fragment fragment;

    /** kind 2 is the splash's navigation event, the one observer of this class. */
    public FragmentObserver(Fragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean navigate) {
        // Only TRUE navigates. False and null are ignored, so posting false does nothing.
        if (Boolean.TRUE.equals(navigate)) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_splashFragment_to_recsFragment);
        }
    }
}
