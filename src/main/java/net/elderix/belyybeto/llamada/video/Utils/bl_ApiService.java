package net.elderix.belyybeto.llamada.video.Utils;

import net.elderix.belyybeto.llamada.video.Model.bl_RequestBody;
import net.elderix.belyybeto.llamada.video.Model.bl_VideoShow;
import net.elderix.belyybeto.llamada.video.Model.bl_Wallpaper;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The media API (videos) and the wallpaper API (images); each screen builds its own Retrofit
 * client with the base URL of the API it uses.
 */
public interface bl_ApiService {

    @POST("api/videos")
    Call<bl_VideoShow> getMp4Data(@Body bl_RequestBody body);

    @POST("api/wallpapers")
    Call<bl_Wallpaper> getData(@Body bl_RequestBody body);
}
