/*
 * Builds HTTP stream fetches for GlideUrl models. Equal URLs are first folded onto one cached
 * instance, and then a per-request timeout is applied. The factory owns one ModelCache of capacity
 * 500 that every loader it builds shares.
 */
package app.loader;

import app.image.pipeline.Option;
import app.image.pipeline.Options;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.io.InputStream;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class StreamUrlLoader implements ModelLoader<GlideUrl, InputStream> {

  public static final Option<Integer> TIMEOUT =
      Option.of("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

  public final ModelCache<GlideUrl, GlideUrl> modelCache;

  public StreamUrlLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
    this.modelCache = modelCache;
  }

  @Override
  public LoadData<InputStream> buildLoadData(
      GlideUrl model, int width, int height, Options options) {
    GlideUrl url = model;
    // Looks up an equal URL with a pooled key. A hit reuses the cached instance; a miss stores
    // this model under a fresh key, since the lookup key has gone back to the pool.
    if (modelCache != null) {
      ModelCache.ModelKey key = ModelCache.ModelKey.create(model, 0, 0);
      url = modelCache.cache.get(key);
      key.release();
      if (url == null) {
        modelCache.cache.put(ModelCache.ModelKey.create(model, 0, 0), model);
        url = model;
      }
    }
    // Yields 2500 unless the request set this option, and HttpUrlFetcher uses the value as its
    // timeout.
    int timeout = options.get(TIMEOUT);
    return new LoadData<>(url, new HttpUrlFetcher(url, timeout));
  }

  @Override
  public boolean handles(GlideUrl model) {
    // Every GlideUrl is accepted.
    return true;
  }

  public static class StreamUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {

    public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500L);

    @Override
    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new StreamUrlLoader(modelCache);
    }
  }
}
