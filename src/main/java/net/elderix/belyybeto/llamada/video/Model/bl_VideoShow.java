/*
 * Gson maps the response's "data" array into Datum objects. Each one holds only the mp4Url that
 * the screens play, download or share.
 */
package net.elderix.belyybeto.llamada.video.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The media API's answer: a list of videos.
 */
public class bl_VideoShow {
    @SerializedName("data")
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {
        @SerializedName("mp4Url")
        private String mp4Url;

        public String getMp4Url() {
            return mp4Url;
        }
    }
}
