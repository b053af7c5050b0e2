/*
 * Shows one image, whose address comes in the "images" intent extra, and offers three actions on
 * it: saving it as a JPEG in a Wallpaper folder under the public Downloads directory, sharing it
 * as a PNG through a content URI, or setting it as the home wallpaper, the lock wallpaper or both.
 * Saving and sharing each fetch the image on an AsyncTask whose constructor opens a progress
 * dialog stored in the shared dialog field. When the task completes on the main thread, it
 * dismisses that dialog and then writes the file or opens the share chooser. Setting a wallpaper
 * instead loads the address again through Glide and calls WallpaperManager once the drawable is
 * ready. The save path relies on onCreate having built dir and on downloadImage choosing
 * fileDownload before its task starts.
 */
package net.elderix.belyybeto.llamada.video.Activities;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import net.elderix.belyybeto.llamada.video.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class bl_ViewActivity extends AppCompatActivity {
    /**
     * dir is the Wallpaper folder that onCreate creates. fileDownload is set by each downloadImage
     * call, and saveImageToExternalStorage reads it later, after the background fetch has
     * finished.
     */
    private File dir, fileDownload;
    /**
     * Written by ImageDownloader.doInBackground, which resets it to null at the start of every
     * fetch.
     */
    Bitmap bitmap;
    /**
     * Holds the progress dialog opened most recently. Each task constructor replaces it, and the
     * task's completion dismisses whatever dialog the field refers to at that moment.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);

        // The same extra is read again on every button tap, so all three actions work on the image
        // shown here.
        Glide.with(bl_ViewActivity.this).load(getIntent().getStringExtra("images")).into((ImageView) findViewById(R.id.image));

        // createFolder returns the Downloads/<app_name_folder> path. mkdirs below then creates the
        // Wallpaper level under it, along with any parent that is still missing.
        dir = new File(createFolder(this), "Wallpaper");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        findViewById(R.id.download).setOnClickListener(v -> downloadImage(getIntent().getStringExtra("images")));

        // The task's constructor shows the progress dialog before execute hands the address to the
        // background thread.
        findViewById(R.id.share).setOnClickListener(v -> new DownloadImageFromInternet().execute(getIntent().getStringExtra("images")));

        findViewById(R.id.set_as).setOnClickListener(v -> openBottomSheet(getIntent().getStringExtra("images")));
    }

    /**
     * Each option dismisses the sheet right after it starts a Glide load. The wallpaper is set
     * later, and the confirmation toast appears only when the image arrives, after the sheet has
     * already closed.
     */
    private void openBottomSheet(String images) {

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(bl_ViewActivity.this, R.style.AppBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(R.layout.dialog_view);
        bottomSheetDialog.setCancelable(true);

        bottomSheetDialog.findViewById(R.id.cancel).setOnClickListener(v -> bottomSheetDialog.dismiss());
        bottomSheetDialog.findViewById(R.id.set_home).setOnClickListener(v -> {
            setAsHome(images);
            bottomSheetDialog.dismiss();
        });

        bottomSheetDialog.findViewById(R.id.set_lock).setOnClickListener(v -> {
            setAsLock(images);
            bottomSheetDialog.dismiss();
        });

        bottomSheetDialog.findViewById(R.id.set_both).setOnClickListener(v -> {
            setAsBoth(images);
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.show();
    }

    /**
     * Loads the image again through Glide and applies it to both screens. The lock screen
     * (FLAG_LOCK) is set before the home screen (FLAG_SYSTEM).
     */
    private void setAsBoth(String images) {
        Glide.with(this)
                .load(Uri.parse(images))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        try {
                            // The cast assumes Glide delivers a BitmapDrawable. A null crop hint
                            // applies the whole bitmap, and true allows the wallpaper to be backed
                            // up. If the first call throws, the second is skipped, and the only
                            // notice is the error toast.
                            WallpaperManager.getInstance(bl_ViewActivity.this).setBitmap(((BitmapDrawable) resource).getBitmap(), null, true, WallpaperManager.FLAG_LOCK);
                            WallpaperManager.getInstance(bl_ViewActivity.this).setBitmap(((BitmapDrawable) resource).getBitmap(), null, true, WallpaperManager.FLAG_SYSTEM);
                            Toast.makeText(bl_ViewActivity.this, "Wallpaper Successfully Set in Home Screen and Lock Screen", Toast.LENGTH_SHORT).show();

                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(bl_ViewActivity.this, "error", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed load falls through to the default handling, so the user sees no
                        // toast.
                        super.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Same flow as setAsBoth, with only FLAG_LOCK.
     */
    private void setAsLock(String images) {
        Glide.with(this)
                .load(Uri.parse(images))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        try {
                            // Only the lock screen wallpaper changes; the home screen keeps its
                            // current image.
                            WallpaperManager.getInstance(bl_ViewActivity.this).setBitmap(((BitmapDrawable) resource).getBitmap(), null, true, WallpaperManager.FLAG_LOCK);
                            Toast.makeText(bl_ViewActivity.this, "Wallpaper Successfully Set in Lock Screen", Toast.LENGTH_SHORT).show();

                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(bl_ViewActivity.this, "error", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Same flow as setAsBoth, with only FLAG_SYSTEM.
     */
    public void setAsHome(String images) {
        Glide.with(this)
                .load(Uri.parse(images))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        try {
                            // Only the home screen wallpaper changes; the lock screen keeps its
                            // current image.
                            WallpaperManager.getInstance(bl_ViewActivity.this).setBitmap(((BitmapDrawable) resource).getBitmap(), null, true, WallpaperManager.FLAG_SYSTEM);
                            Toast.makeText(bl_ViewActivity.this, "Wallpaper Successfully Set in Home Screen", Toast.LENGTH_SHORT).show();

                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(bl_ViewActivity.this, "error", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Closes the progress dialog that the DownloadImageFromInternet constructor opened, before the
     * chooser appears. With no image to attach, no chooser opens. The text carries a store link
     * built from this app's package name.
     */
    private void shareImageAndText(Bitmap bitmap) {
        dialog.dismiss();

        // Writes the bitmap into the cache and turns that file into a shareable URI; null means
        // the write or the URI lookup failed.
        Uri uri = getImageToShare(bitmap);
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);

        // putting uri of image to be shared
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, "I Would like to share this with you. Here You Can Download This Application from PlayStore\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());

        // adding a subject
        intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");

        // share as a PNG image
        intent.setType("image/png");

        // Launching the intent
        startActivity(Intent.createChooser(intent, "Share Via"));
    }

    /**
     * Every share overwrites the same cache/images/shared_image.png, so at most one shared file is
     * kept. The FileProvider authority is the package name plus ".provider", and it has to match a
     * provider declared for this app. A null bitmap or any write error lands in the catch branch,
     * which shows the exception message and returns null.
     */
    private Uri getImageToShare(Bitmap bitmap) {
        File imagefolder = new File(getCacheDir(), "images");
        Uri uri = null;
        try {
            imagefolder.mkdirs();
            File file = new File(imagefolder, "shared_image.png");
            // The try-with-resources closes the stream before the URI is built, so the whole file
            // is on disk when another app reads it. PNG is lossless, so the quality value of 90
            // has no effect.
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
                outputStream.flush();
            }
            uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_LONG).show();

        }
        return uri;
    }

    /**
     * The file name comes from the current time down to the second. The exists check runs before
     * the download and the file is written only when the task finishes, so only a second tap after
     * an earlier save of the same second is refused.
     */
    private void downloadImage(String uri) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        fileDownload = new File(dir, "IMG_" + timeStamp + ".jpg");
        if (!fileDownload.exists()) {
            new ImageDownloader(this).execute(uri);
        } else {
            Toast.makeText(this, "File already Downloaded..", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Downloads the address over HTTP on a background thread, then saves the result as a JPEG to
     * fileDownload on the main thread. The constructor runs on the calling thread, so the progress
     * dialog is visible before the fetch begins.
     */
    public class ImageDownloader extends AsyncTask<String, Void, Bitmap> {
        public ImageDownloader(Context context) {
            dialog = new Dialog(bl_ViewActivity.this);
            dialog.setContentView(R.layout.download_progress);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            // Only the first argument is used.
            String url = strings[0];
            bitmap = null;
            try {
                URL imageUrl = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) imageUrl.openConnection();
                conn.connect();
                InputStream inputStream = conn.getInputStream();
                // decodeStream returns null when the bytes are not a decodable image, and any
                // exception also leaves bitmap null, so null is the single failure signal passed
                // to onPostExecute.
                bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                conn.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap b) {
            dialog.dismiss();

            // b is null when the connection or the decoding failed; the save says whether the file
            // was written.
            if (b != null && saveImageToExternalStorage(b)) {
                Toast.makeText(bl_ViewActivity.this, "Wallpaper Download Successfully", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(bl_ViewActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Writes at JPEG quality 100 to whatever fileDownload names when this runs. Any exception
         * is printed and reported as false, and the caller then shows the "Error" toast.
         */
        private boolean saveImageToExternalStorage(Bitmap b) {
            try {
                FileOutputStream fos = new FileOutputStream(fileDownload);
                b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Fetches the image for sharing. The result goes to shareImageAndText even when it is null,
     * and that method dismisses the dialog this constructor shows.
     */
    private class DownloadImageFromInternet extends AsyncTask<String, Void, Bitmap> {
        /**
         * Stays null if the fetch or the decode fails, and that null is passed on to
         * shareImageAndText.
         */
        Bitmap bitmap1;


        public DownloadImageFromInternet() {

            dialog = new Dialog(bl_ViewActivity.this);
            dialog.setContentView(R.layout.download_progress);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... imageUrls) {
            String imageURL = imageUrls[0];
            try {
                // openStream connects and returns the response body in a single step; the
                // connection itself is never kept.
                InputStream in = new URL(imageURL).openStream();
                bitmap1 = BitmapFactory.decodeStream(in);
                in.close();
            } catch (Exception e) {
                Log.e("Error Message", e.getMessage());
                e.printStackTrace();
            }
            return bitmap1;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Runs on the main thread, so shareImageAndText can dismiss the dialog and start the
            // chooser directly.
            shareImageAndText(result);
        }
    }

    /**
     * Static, so it can be called without an activity instance. It returns the absolute path
     * whether or not mkdirs succeeded.
     */
    public static String createFolder(Context context) {
        File mFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), context.getString(R.string.app_name_folder));

        if (!mFolder.exists()) {
            mFolder.mkdirs();
        }
        return mFolder.getAbsolutePath();
    }
}
