/*
 * Passes the title and drawable id to ItemApps, with null in the middle slot.
 */
package in.braderel.hanumanji.model;

/**
 * A home tile: a title and an image, with no subtitle.
 */
public class Item extends ItemApps {

    public Item(String text, int drawable) {
        super(text, null, drawable);
    }
}
