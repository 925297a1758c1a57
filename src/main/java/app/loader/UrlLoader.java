/*
 * Adapts java.net.URL models to Glide by wrapping each in a GlideUrl. The factory gets a
 * GlideUrl-to-stream loader from MultiModelLoaderFactory and passes the wrapped URL to it, so URL
 * models share that loader's fetching and caching.
 */
package app.loader;

import app.image.pipeline.Options;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

public class UrlLoader implements ModelLoader<URL, InputStream> {

  public final ModelLoader<GlideUrl, InputStream> urlLoader;

  public UrlLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
    this.urlLoader = urlLoader;
  }

  @Override
  public LoadData<InputStream> buildLoadData(
      URL model,
      int width,
      int height,
      Options options) {
    return urlLoader.buildLoadData(new GlideUrl(model), width, height, options);
  }

  @Override
  public boolean handles(URL model) {
    // Claims every URL whatever its protocol, and leaves to the delegate whether it can be
    // fetched.
    return true;
  }

  /** Factory for loading {@link InputStream}s from {@link URL}s. */
  public static class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {

    @Override
    public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory factories) {
      return new UrlLoader(factories.build(GlideUrl.class, InputStream.class));
    }
  }
}
