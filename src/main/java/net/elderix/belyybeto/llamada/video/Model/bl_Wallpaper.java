/*
 * Gson fills data from the response's "data" array. Each Datum carries only the image address read
 * from the "imageURL" key.
 */
package net.elderix.belyybeto.llamada.video.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The wallpaper API's answer: a list of images.
 */
public class bl_Wallpaper {
    @SerializedName("data")
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {
        @SerializedName("imageURL")
        private String imageURL;

        public String getImageURL() {
            return imageURL;
        }
    }
}
