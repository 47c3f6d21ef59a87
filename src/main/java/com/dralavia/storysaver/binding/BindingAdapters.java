/*
 * Static adapters that bindings and screens call to put values into views. Every image entry point
 * ends in loadImage, which picks a route from the string: http and https URLs are downloaded on a
 * three-thread pool and applied through a main-looper Handler, while local paths and other URIs
 * are set at once. BOUND remembers the last url asked for each view, so a download that finishes
 * after the view was rebound is dropped. The other adapters set visibility, check state and text
 * directly.
 */
package com.dralavia.storysaver.binding;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Static adapters the bindings and screens call to show values: images from local paths or
 * remote URLs, visibility, check state and short texts.
 */
public final class BindingAdapters {
    /**
     * Up to three downloads run at once; further requests wait in the pool's queue.
     */
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Weak keys let a view that is no longer referenced be collected. The value is the last url
     * requested for that view, read back inside the posted callback to decide whether a finished
     * download still applies.
     */
    private static final Map<ImageView, String> BOUND = new WeakHashMap<ImageView, String>();

    private BindingAdapters() {
    }

    public static void loadImage(ImageView view, String url) {
        loadImage(view, url, false);
    }

    /**
     * Shows the image at url: http(s) URLs are fetched off the main thread and set on it; local
     * paths and other URIs go straight to the view. A local video shows its frame thumbnail.
     */
    public static void loadImage(final ImageView view, final String url, boolean isVideo) {
        BOUND.put(view, url);
        if (url == null || url.isEmpty()) {
            view.setImageDrawable(null);
            return;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // Clears the old picture first so a reused view does not show a previous item while
            // the download runs.
            view.setImageDrawable(null);
            LOADER.execute(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = fetch(url);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            // A null bitmap means the download or decode failed, and the view
                            // stays cleared.
                            if (bitmap != null && url.equals(BOUND.get(view))) {
                                view.setImageBitmap(bitmap);
                            }
                        }
                    });
                }
            });
        } else if (isVideo && !url.contains("://")) {
            view.setImageBitmap(ThumbnailUtils.createVideoThumbnail(url, MediaStore.Images.Thumbnails.MINI_KIND));
        } else if (url.contains("://")) {
            view.setImageURI(Uri.parse(url));
        } else {
            // A bare path with no scheme is wrapped as a file Uri.
            view.setImageURI(Uri.fromFile(new java.io.File(url)));
        }
    }

    /**
     * Returns the decoded bitmap, or null when anything throws, such as a malformed url or an HTTP
     * error status from getInputStream; decodeStream also returns null for data it cannot decode.
     * The connection is disconnected on every path.
     */
    private static Bitmap fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static void loadAvatar(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void setAvatar(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void setImageUrl(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void setImage(ImageView view, String url, Integer position) {
        loadImage(view, url);
    }

    public static void loadThumbnail(ImageView view, String url, Integer position) {
        loadImage(view, url);
    }

    public static void loadThumbnail(ImageView view, String path, boolean isVideo, Integer position) {
        loadImage(view, path, isVideo);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden view takes no space in its layout.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setViewVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        view.setChecked(checked);
    }

    /**
     * A null name clears the text instead of showing "#null".
     */
    public static void setHashTag(TextView view, String name) {
        view.setText(name == null ? null : "#" + name);
    }

    public static void bindPostCount(TextView view, String count) {
        view.setText(count);
    }
}
