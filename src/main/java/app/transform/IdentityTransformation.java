/*
 * Glide transformation that returns every resource unchanged, with one shared INSTANCE for all
 * types.
 */
package app.transform;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation<T> implements Transformation<T> {
  public static final Transformation<?> INSTANCE = new IdentityTransformation<>();

  @Override
  public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
    return resource;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
     // Contributes no bytes to the disk cache key.
     return;
  }
}
