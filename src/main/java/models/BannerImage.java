package models;

/**
 * One banner page: its drawable, its title and its view type.
 */
public class BannerImage {
    public final int url_image;
    public final String title;
    public final int viewType;

    public BannerImage(int url_image, String title, int viewType) {
        this.url_image = url_image;
        this.title = title;
        this.viewType = viewType;
    }
}
