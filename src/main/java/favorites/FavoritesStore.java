/*
 * Reads and writes favourite addon ids as decimal strings in a private preferences file.
 */
package favorites;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The ids of the addons marked as favourites, kept in SharedPreferences so that they last.
 */
public final class FavoritesStore {
    private static final String KEY = "ids";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("favorites", Context.MODE_PRIVATE);
    }

    /** The marked ids in ascending order. */
    public static int[] ids(Context context) {
        // Values are parsed to numbers before sorting, so stored {"10", "2"} gives [2, 10]. With
        // nothing stored the result is an empty array.
        return preferences(context).getStringSet(KEY, Collections.emptySet()).stream()
                .mapToInt(Integer::parseInt).sorted().toArray();
    }

    public static void add(Context context, int id) {
        // The set is copied because the one getStringSet returns must not be changed in place.
        // Adding an id already present leaves the set as it was.
        Set<String> ids = new HashSet<>(preferences(context).getStringSet(KEY, Collections.emptySet()));
        ids.add(String.valueOf(id));
        preferences(context).edit().putStringSet(KEY, ids).apply();
    }
}
