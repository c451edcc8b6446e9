package models;

/**
 * One banner page: its drawable, its title and its view type.
 */
public class BannerImage {
    public final int imageRes;
    public final String title;
    public final int viewType;

    public BannerImage(int imageRes, String title, int viewType) {
        this.imageRes = imageRes;
        this.title = title;
        this.viewType = viewType;
    }
}
