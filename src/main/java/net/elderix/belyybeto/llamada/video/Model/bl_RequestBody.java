package net.elderix.belyybeto.llamada.video.Model;

/**
 * The JSON body of every media and wallpaper request: which category of which collection.
 */
public class bl_RequestBody {
    private final String category;
    private final String collection;

    public bl_RequestBody(String category, String collection) {
        this.category = category;
        this.collection = collection;
    }
}
