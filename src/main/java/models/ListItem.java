package models;

/**
 * One list row: its text and the asset path of its image.
 */
public class ListItem {
    public final String name;
    public final String image;

    public ListItem(String name, String image) {
        this.name = name;
        this.image = image;
    }
}
