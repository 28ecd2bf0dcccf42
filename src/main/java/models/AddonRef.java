/*
 * Immutable pair of catalogue index and display name, shared by the lists and the addon screen.
 */
package models;

/**
 * An addon of the catalogue: its id and the name that its row shows.
 */
public final class AddonRef {
    public final int id;
    public final String name;

    public AddonRef(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
