/*
 * Lets Glide load http and https Uri models. Each Uri is converted to a GlideUrl and passed to
 * whichever GlideUrl-to-stream loader the MultiModelLoaderFactory supplies.
 */
package app.loader;

import android.net.Uri;

import app.image.pipeline.Options;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class HttpUriLoader implements ModelLoader<Uri, InputStream> {

  /**
   * Matching is exact and case-sensitive, so a scheme written "HTTPS" is not handled. A Uri with
   * no scheme gives null, which the set does not contain.
   */
  public static final Set<String> SCHEMES =
      Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));

  public final ModelLoader<GlideUrl, InputStream> urlLoader;

  public HttpUriLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
    this.urlLoader = urlLoader;
  }

  @Override
  public LoadData<InputStream> buildLoadData(
      Uri model, int width, int height, Options options) {
    // The Uri is passed in its string form, so the delegate sees the same text.
    return urlLoader.buildLoadData(new GlideUrl(model.toString()), width, height, options);
  }

  @Override
  public boolean handles(Uri model) {
    return SCHEMES.contains(model.getScheme());
  }

  public static class HttpUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new HttpUriLoader(multiFactory.build(GlideUrl.class, InputStream.class));
    }
  }
}
