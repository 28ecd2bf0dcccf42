/*
 * Robolectric tests that drive the whole app from MainActivity: the splash's timed progress, the
 * recommendation lists, the addon screen and favourites. Main-looper time is advanced by hand, but
 * background loads run in real time, so the helpers alternate real sleeps with looper idling until
 * a condition holds. Each test builds its activity afresh, and all but the splash test start past
 * the splash through startAtRecommendations.
 */
package dev.selbera.jast.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import suft.zon.skins.collection.R;

@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {
    private MainActivity activity;

    /**
     * AndroidViewModelFactory keeps the first Application it is given; each Robolectric test has its
     * own, so the view models must not get an earlier test's.
     */
    @Before
    public void forgetEarlierApplication() throws Exception {
        // Reflection clears the static singleton, so the next view model creation builds a factory
        // for this test's Application.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private NavController navController() {
        return Navigation.findNavController(activity, R.id.navHostFragment);
    }

    /** Runs the main looper, and lets background loads finish, until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of 10 ms real sleep and 10 ms of looper time, about ten seconds of
        // each, before giving up.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    @Test
    public void splashFillsItsBarThenShowsRecommendations() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProgressBar bar = activity.findViewById(R.id.progressSplash);
        assertEquals(R.id.splashFragment, destination());
        // After 26 steps of 105 ms the bar reads 2600, so each step adds 100. After 52 steps it
        // reads 5200.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(105 * 26));
        assertEquals(2600, bar.getProgress());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(105 * 26));
        assertEquals(5200, bar.getProgress());
        // Once the bar is full the splash raises its event, and the host moves to recommendations.
        await(() -> destination() == R.id.recsFragment);
        assertNotNull(activity.findViewById(R.id.recyclerGamesBest));
    }

    /** Starts the app and waits past the splash until the recommendations are listed. */
    private void startAtRecommendations() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 5565 ms of looper time covers the splash's 52 steps of 105 ms (5460 ms). The lists then
        // wait on the background load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(105 * 53));
        await(() -> list(R.id.recyclerGamesTheme) != null && list(R.id.recyclerGamesTheme).getChildCount() > 0);
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    private String row(int listId, int position) {
        // The row must already be laid out, or findViewHolderForAdapterPosition returns null.
        return ((TextView) list(listId).findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    private int destination() {
        return navController().getCurrentDestination().getId();
    }

    /** Opens the addon of a row of the best list, waits until it is ready and marks it a favourite. */
    private String markFavourite(int position) throws Exception {
        String name = row(R.id.recyclerGamesBest, position);
        list(R.id.recyclerGamesBest).findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling runs the navigation that the click queued.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.addonFragment, destination());
        assertEquals(name, ((TextView) activity.findViewById(R.id.addonName)).getText().toString());
        ProgressBar bar = activity.findViewById(R.id.progressAddon);
        // The addon's load runs on Dispatchers.Default, so real time must pass before the label
        // shows. By then the bar is at 100.
        await(() -> activity.findViewById(R.id.addonReady).getVisibility() == View.VISIBLE);
        assertEquals(100, bar.getProgress());
        activity.findViewById(R.id.buttonFavourite).performClick();
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Going back builds the recommendations view again, so the test waits until its list has
        // rows before the next tap.
        await(() -> list(R.id.recyclerGamesBest) != null && list(R.id.recyclerGamesBest).getChildCount() > 0);
        return name;
    }

    private void openFavourites() throws Exception {
        activity.findViewById(R.id.layoutFavs).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.favsFragment, destination());
        // The progress bar hides once FavsObserver has run. The extra idle then lets the list lay
        // out its rows.
        await(() -> activity.findViewById(R.id.progressGamesFav).getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void recommendationsListTheCatalogueAndOpenAnAddonOrFavourites() throws Exception {
        startAtRecommendations();
        assertEquals(View.GONE, activity.findViewById(R.id.progressGamesBest).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressGamesTheme).getVisibility());
        assertEquals(4, list(R.id.recyclerGamesBest).getAdapter().getItemCount());
        assertEquals("Forest Ranger", row(R.id.recyclerGamesBest, 0));
        assertEquals("Desert Nomad", row(R.id.recyclerGamesTheme, 0));
        list(R.id.recyclerGamesTheme).findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.addonFragment, destination());
        // The theme list's second row opens the addon with id 4, read from the destination's
        // arguments.
        assertEquals(4, navController().getCurrentBackStackEntry().getArguments().getInt("addonId"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        openFavourites();
    }

    @Test
    public void addonScreenReachesReadyAndItsFavouritesAreListed() throws Exception {
        startAtRecommendations();
        String first = markFavourite(0);
        String second = markFavourite(2);
        openFavourites();
        assertEquals(2, list(R.id.recyclerGamesFav).getAdapter().getItemCount());
        // Favourites are listed by ascending id, not in the order they were marked.
        assertEquals(first, row(R.id.recyclerGamesFav, 0));
        assertEquals(second, row(R.id.recyclerGamesFav, 1));
        activity.findViewById(R.id.layoutRecs).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.recsFragment, destination());
    }

    @Test
    public void favouritesWithNoneMarkedAreEmpty() throws Exception {
        startAtRecommendations();
        openFavourites();
        // Robolectric gives each test fresh preferences, so nothing marked in another test shows.
        assertEquals(0, list(R.id.recyclerGamesFav).getAdapter().getItemCount());
    }
}
