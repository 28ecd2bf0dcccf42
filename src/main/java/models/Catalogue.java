/*
 * Turns addon ids into AddonRef values by reading names from the addon_names string array.
 */
package models;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import suft.zon.skins.collection.R;

/**
 * The addons in res/values: an addon's id is its index in the addon_names array.
 */
public final class Catalogue {
    public static AddonRef addon(Resources resources, int id) {
        // The array is read again on every call. A negative id or one past the end throws
        // ArrayIndexOutOfBoundsException.
        return new AddonRef(id, resources.getStringArray(R.array.addon_names)[id]);
    }

    public static List<AddonRef> addons(Resources resources, int[] ids) {
        List<AddonRef> addons = new ArrayList<>();
        // The order and any duplicates of ids are kept. An empty array gives an empty list.
        for (int id : ids) {
            addons.add(addon(resources, id));
        }
        return addons;
    }
}
