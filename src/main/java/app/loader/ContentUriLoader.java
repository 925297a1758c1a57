/*
 * Glide model loader that reads MediaStore thumbnails for content URIs whose path has no "video"
 * segment; VideoUriLoader takes the others. The factory builds each loader from the context it was
 * given.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;

import app.cache.key.ObjectKey;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import app.image.pipeline.Options;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

public class ContentUriLoader implements ModelLoader<Uri, InputStream> {

  public final Context context;

  public ContentUriLoader(Context context) {
    // Keeps the application context, so the loader does not hold on to a possibly shorter-lived
    // context that was passed in.
    this.context = context.getApplicationContext();
  }

  @Override
  public LoadData<InputStream> buildLoadData(
      Uri model, int width, int height, Options options) {
    // Only thumbnail-sized requests are served. Any other size returns null, leaving the URI to
    // other loaders; the URI itself is the cache key.
    return MediaStoreUtil.isThumbnailSize(width, height)
        ? new LoadData<>(
            new ObjectKey(model),
            ThumbFetcher.fetch(context, model, new ThumbFetcher.ContentResolverQuery(context.getContentResolver())))
        : null;
  }

  @Override
  public boolean handles(Uri uri) {
    return MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
  }

  public static class ContentUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

    public final Context context;

    public ContentUriLoaderFactory(Context context) {
      this.context = context;
    }

    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new ContentUriLoader(context);
    }
  }
}
