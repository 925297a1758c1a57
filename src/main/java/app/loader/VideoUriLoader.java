/*
 * Glide model loader for MediaStore content URIs whose path contains a "video" segment, the
 * complement of ContentUriLoader's check. It returns a thumbnail fetch only for thumbnail-sized
 * requests whose frame option is -1. Every other request gets null, so other loaders can try.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;

import app.cache.key.ObjectKey;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

import app.image.pipeline.Options;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

public class VideoUriLoader implements ModelLoader<Uri, InputStream> {

  public final Context context;

  public VideoUriLoader(Context context) {
    // Keeps the application context rather than the one passed in, as ContentUriLoader does.
    this.context = context.getApplicationContext();
  }

  @Override
  public LoadData<InputStream> buildLoadData(
      Uri model, int width, int height, Options options) {
    if (MediaStoreUtil.isThumbnailSize(width, height)) {
      Long frame = options.get(VideoDecoder.FRAME_OPTION);
      // A missing frame option, or any value other than -1, falls through to null and is left to
      // other loaders.
      if (frame != null && frame == -1) {
        return new LoadData<>(
            new ObjectKey(model),
            ThumbFetcher.fetch(context, model, new ThumbFetcher.VideoQuery(context.getContentResolver())));
      }
    }
    return null;
  }

  @Override
  public boolean handles(Uri uri) {
    return MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
  }

  public static class VideoUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

    public final Context context;

    public VideoUriLoaderFactory(Context context) {
      this.context = context;
    }

    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new VideoUriLoader(context);
    }
  }
}
