/*
 * Bundles two strings and an int, all set by the sole constructor and reachable both as public
 * fields and through matching getters and setters.
 */
package in.braderel.hanumanji.model;

public class ItemApps {

    public String text, sub_title;
    public int drawable;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    /**
     * This is the only constructor, so every instance needs all three values up front.
     */
    public ItemApps(String text, String sub_title, int drawable) {
        this.text = text;
        this.sub_title = sub_title;
        this.drawable = drawable;
    }
}
