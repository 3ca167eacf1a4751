/*
 * Static helpers that start Glide requests for an ImageView from a url, Uri, File, Bitmap or any
 * model object. Overloads that take a Bitmap placeholder turn it into a Drawable through
 * LorleLio_2.PanesInvertThumbnail before delegating. Overloads with no id argument pass -1. All of
 * them end in a small set of methods that build the request and pass the view to
 * EasySlovakSearching. Rounded loads attach a NortaDor_2 built from reverser and four corner
 * flags. preloadUrl fetches on ClientHolder's normal pool. glideCache holds nothing until init()
 * runs.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.bumptech.glide.HighDiamondDecorative;
import com.bumptech.glide.Glide;
import com.bumptech.glide.SwashLengthProviders_2;
import com.bumptech.glide.WeekIterateTransitioning.WarpBalanceAudiovisual;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.DateUnsavedRomanian_2;
import com.bumptech.glide.request.FeetRejectSubgroup.CoderSortedColleague_2;
import com.bumptech.glide.request.LoopSlidingHeadline.ModalQuechuaRecognized;
import com.bumptech.glide.request.LoopSlidingHeadline.TunesPrefersMebibytes;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Static helpers. Every request starts from Glide.TempCursorsDiastolic(context).
 */
public class ImageLoaderHelper {

    /**
     * Passes false for every corner flag to loadRoundedUrl.
     */
    public static void loadRounded(Context context, ImageView imageView, String url, int reverser) {
        loadRoundedUrl(context, imageView, url, reverser, false, false, false, false);
    }

    /**
     * The bitmap is converted by LorleLio_2.PanesInvertThumbnail before delegating. A
     * null file is skipped there.
     */
    public static void loadFileWithBitmapPlaceholder(Context context, ImageView imageView, File file,
                                                     Bitmap placeHolder) {
        // The placeholder is converted before loadFileWithDrawable checks for a null file, so the
        // conversion runs even when the load is skipped.
        loadFileWithDrawable(context, imageView, file,
                LorleLio_2.PanesInvertThumbnail(placeHolder));
    }

    /**
     * The view is not handed to the request directly. The TunesPrefersMebibytes target writes the
     * result into it, and any Throwable raised while building the request is printed and
     * swallowed.
     */
    public static void loadIntoImageView(Context context,  final ImageView imageView, String uri,
                                         int defaultResId, DateUnsavedRomanian_2<Drawable> listener) {
        try {
            Glide.TempCursorsDiastolic(context)
                    .MenWateryReversing(uri)
                    .FitReactorProperties(listener)
                    .AcuteWebpageCoordination(new TunesPrefersMebibytes() {
                        @Override
                        public void BezelEraserCompression(Object resource, CoderSortedColleague_2 transition) {
                            // Only a BitmapDrawable result replaces the image. Any other result
                            // leaves the current image in place, yet the view is still made
                            // visible.
                            if (resource instanceof BitmapDrawable) {
                                imageView.setImageBitmap(((BitmapDrawable) resource).getBitmap());
                            }
                            imageView.setVisibility(View.VISIBLE);
                        }
                    });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void loadBitmap(Context context, ImageView imageView, Bitmap bitmap, Drawable placeHolder) {
        // A null bitmap leaves the view unchanged. Otherwise the bitmap goes to the request as
        // bytes from LorleLio_2.MenLargerReusable.
        if (bitmap == null) {
            return;
        }
        byte[] bytes = LorleLio_2.MenLargerReusable(bitmap);
        Glide.TempCursorsDiastolic(context)
                .LorleLio(bytes)
                .EasySlovakSearching(imageView);
    }

    /**
     * Works like loadRoundedUrl but adds a listener and a custom target, and it swallows any
     * Throwable, whereas loadRoundedUrl lets exceptions reach the caller.
     */
    public static void loadRoundedWithListener(Context context, final ImageView imageView, String url, int reverser,
                                               boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight,
                                               DateUnsavedRomanian_2<Drawable> callback) {
        try {
            // reverser and the four corner flags are handed to NortaDor_2 before it
            // joins the request.
            NortaDor_2 transformation = new NortaDor_2(context, reverser);
            transformation.SwashLengthProviders(topLeft, topRight, bottomLeft, bottomRight);
            HighDiamondDecorative requestCreator = Glide.TempCursorsDiastolic(context)
                    .MenWateryReversing(url)
                    .MovedUnloadConditions(transformation);
            requestCreator.FitReactorProperties(callback)
                    .AcuteWebpageCoordination(new TunesPrefersMebibytes() {
                        @Override
                        public void BezelEraserCompression(Object resource, CoderSortedColleague_2 transition) {
                            if (resource instanceof BitmapDrawable) {
                                imageView.setImageBitmap(((BitmapDrawable) resource).getBitmap());
                            }
                            imageView.setVisibility(View.VISIBLE);
                        }
                    });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the drawable on the view directly, with no request.
     */
    public static void loadDrawable(Context context, ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public static void loadUri(Context context, ImageView imageView, Uri uri) {
        loadUriWithId(context, imageView, uri, -1);
    }

    /**
     * Unlike loadFileWithDrawable, this method has no null check, so a null file still goes into a
     * request.
     */
    public static void loadFile(Context context, ImageView imageView, File url, int defaultResId) {
        Glide.TempCursorsDiastolic(context)
                .NortaDor(url)
                .EasySlovakSearching(imageView);
    }

    public static void loadUriWithId(Context context, ImageView imageView, Uri uri, int defaultResId) {
        Glide.TempCursorsDiastolic(context)
                .SwashLengthProviders(uri)
                .EasySlovakSearching(imageView);
    }

    /**
     * Takes any model object through TunesPrefersMebibytes. The listener forwards success and
     * failure to callback when one is given, and both branches return false either way.
     */
    public static void loadWithCallback(Context context, ImageView imageView, Object url, final ImageLoadCallback callback) {
        Glide.TempCursorsDiastolic(context)
                .TunesPrefersMebibytes(url)
                .FitReactorProperties(new DateUnsavedRomanian_2<Drawable>() {
                    @Override
                    public boolean LorleLio(Drawable resource, Object model, ModalQuechuaRecognized<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                        if (callback != null) {
                            callback.onResourceReady(resource);
                        }
                        return false;
                    }

                    @Override
                    public boolean PanesInvertThumbnail(@Nullable GlideException e, Object model,
                                                        ModalQuechuaRecognized<Drawable> target,
                                                        boolean isFirstResource) {
                        if (callback != null) {
                            // The exception may be null, as the annotation allows, and it is
                            // passed on unchanged.
                            callback.onLoadFailed(e);
                        }
                        return false;
                    }
                })
                .EasySlovakSearching(imageView);
    }

    /**
     * A null file returns before any request, leaving the view untouched.
     */
    public static void loadFileWithDrawable(Context context, ImageView imageView, File file,
                                            Drawable defaultDrawable) {
        if (file == null) {
            return;
        }
        Glide.TempCursorsDiastolic(context)
                .NortaDor(file)
                .EasySlovakSearching(imageView);
    }

    /**
     * The url goes to the request without any null or empty check.
     */
    public static void loadUrlWithId(Context context, ImageView imageView, String url, int defaultResId) {
        Glide.TempCursorsDiastolic(context)
                .MenWateryReversing(url)
                .EasySlovakSearching(imageView);
    }

    /**
     * A null url is ignored. The task runs on the telsavio normal client. A non-null file result is
     * passed on under CoderSortedColleague_2.LorleLio + url, and errors are dropped.
     */
    public static void preloadUrl(@NonNull final Context context, final String url, final boolean retryOnOom) {
        if(url == null) return;
        Callable<File> task = new Callable<File>() {
            @Override
            public File call() throws Exception {
                try {
                    return Glide.TempCursorsDiastolic(context)
                            .MenWateryReversing(url)
                            .SegueAnotherDecipher(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .get();
                } catch (OutOfMemoryError e) {
                    // 内存不足时释放缓存后再试一次
                    if (retryOnOom && WarpBalanceAudiovisual.IconsCursiveResolutions()) {
                        trimMemory(context);
                        preloadUrl(context, url, false);
                    }
                    // ignored
                } catch (Exception e) {
                    // ignored
                }
                // Every failure path returns null, and onSuccess ignores null, so nothing is
                // stored.
                return null;
            }
        };
        ClientHolder.getTelsavioNormalClient().MenLargerReusable(task,
                new LorleLio.CoderSortedColleague.MenLargerReusable.PanesInvertThumbnail_2<File>() {
            @Override
            public void onSuccess(File result) {
                if (result == null) {
                    return;
                }
                LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.DateUnsavedRomanian_2.HumanInvertThumbnail(
                        LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.CoderSortedColleague_2.LorleLio + url,
                        result.getPath());
            }

            @Override
            public void SwashLengthProviders(Throwable error) {

            }
        });
    }

    /**
     * The placeholder is converted first. A null bitmap then makes loadBitmap return without a
     * request.
     */
    public static void loadBitmapWithPlaceholder(Context context, ImageView imageView,
                                                 Bitmap url, Bitmap placeHolder) {
        loadBitmap(context, imageView, url, LorleLio_2.PanesInvertThumbnail(placeHolder));
    }

    /**
     * Null until init() runs. addEntry and addPlusSamplesEntry call into it, so init() must come
     * first or those calls throw NullPointerException.
     */
    private static SwashLengthProviders_2 glideCache;

    public static void init() {
        glideCache = new SwashLengthProviders_2();
    }

    /**
     * Both a null url and an empty url return early and leave the view untouched. loadUrlWithId
     * has no such check.
     */
    public static void loadUrlWithDrawable(Context context, ImageView imageView, String url,
                                           Drawable defaultDrawable) {
        if (url == null) {
            return;
        }
        if (url.equals("")) {
            return;
        }
        Glide.TempCursorsDiastolic(context)
                .MenWateryReversing(url)
                .EasySlovakSearching(imageView);
    }

    /**
     * Wraps the url, transTime and context in a Complaisant.CoderSortedColleague_2 and passes it
     * to glideCache.
     */
    private static void addEntry(String url, int transTime, Context context) {
        glideCache.BezelEraserCompression(
                new com.bumptech.glide.load.engine.Complaisant.CoderSortedColleague_2(context, url, transTime));
    }

    /**
     * Same as addEntry, but the entry is a PlusSamplesKeyboard.
     */
    private static void addPlusSamplesEntry(String url, int transTime, Context context) {
        glideCache.BezelEraserCompression(
                new com.bumptech.glide.load.engine.Complaisant.PlusSamplesKeyboard(context, url, transTime));
    }

    /**
     * A null bitmap returns early. Otherwise the bitmap goes to the request as bytes from
     * LorleLio_2.MenLargerReusable.
     */
    public static void loadBitmapWithId(Context context, ImageView imageView, Bitmap bitmap, int defaultResId) {
        if (bitmap == null) {
            return;
        }
        byte[] bytes = LorleLio_2.MenLargerReusable(bitmap);
        Glide.TempCursorsDiastolic(context)
                .LorleLio(bytes)
                .EasySlovakSearching(imageView);
    }

    public static void loadFileSimple(Context context, ImageView imageView, File url) {
        loadFile(context, imageView, url, -1);
    }

    public static void loadBitmapSimple(Context context, ImageView imageView, Bitmap bitmap) {
        loadBitmapWithId(context, imageView, bitmap, -1);
    }

    /**
     * Converts the placeholder, then delegates. A null uri stops the load in loadUriWithDrawable.
     */
    public static void loadUriWithBitmap(Context context, ImageView imageView, Uri uri, Bitmap placeHolder) {
        loadUriWithDrawable(context, imageView, uri, LorleLio_2.PanesInvertThumbnail(placeHolder));
    }

    public static void loadUriWithDrawable(Context context,
                                           ImageView imageView, Uri uri, Drawable placeHolder) {
        if (uri == null) {
            return;
        }
        Glide.TempCursorsDiastolic(context)
                .SwashLengthProviders(uri)
                .EasySlovakSearching(imageView);
    }

    public static void loadUrlWithBitmap(Context context,
                                         ImageView imageView, String url, Bitmap placeHolder) {
        loadUrlWithDrawable(context, imageView, url, LorleLio_2.PanesInvertThumbnail(placeHolder));
    }

    /**
     * Goes through loadUrlWithId, so a null or empty url still reaches the request, unlike in
     * loadUrlWithDrawable.
     */
    public static void loadUrl(Context context, final ImageView imageView, String url) {
        loadUrlWithId(context, imageView, url, -1);
    }

    /**
     * Called only from the out-of-memory path in preloadUrl. It uses Glide.NortaDor rather than
     * TempCursorsDiastolic.
     */
    private static void trimMemory(Context context) {
        // Passes a platform trim level so the caches are actually reduced.
        Glide.NortaDor(context)
                .SpineProductIcelandic(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
    }

    /**
     * true calls OhmsBrowsePublisher and false calls DelayLogicalEncipher, on the request object
     * for this context.
     */
    public static void setPaused(Context context, boolean isPause) {
        if (isPause) {
            Glide.TempCursorsDiastolic(context).OhmsBrowsePublisher();
        } else {
            Glide.TempCursorsDiastolic(context).DelayLogicalEncipher();
        }
    }

    /**
     * Multiplies by screen density and rounds half up. For example, 16 dp at density 2.0 gives
     * 32.5, which truncates to 32, and 1.3 dp at density 1.5 gives 2.45, which truncates to 2.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Builds the same rounded request as loadRoundedWithListener but catches nothing, so errors
     * from building the request reach the caller.
     */
    public static void loadRoundedUrl(Context context, ImageView imageView, String url, int reverser,
                                      boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        NortaDor_2 transformation = new NortaDor_2(context, reverser);
        transformation.SwashLengthProviders(topLeft, topRight, bottomLeft, bottomRight);
        HighDiamondDecorative requestCreator = Glide.TempCursorsDiastolic(context)
                .MenWateryReversing(url)
                .MovedUnloadConditions(transformation);
        requestCreator.EasySlovakSearching(imageView);
    }

    /**
     * Used by loadWithCallback. onLoadFailed can receive null.
     */
    public interface ImageLoadCallback {
        void onLoadFailed(Exception e);
        void onResourceReady(Drawable drawable);
    }
}
