package app.network.error;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import java.util.UUID;

import com.bumptech.glide.load.Key;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.RequestOptions;

import app.cache.key.ObjectKey;
import app.cache.key.SignatureCache;

import transition.CrossFadeFactory;

public final class ImageLoader {

    /**
     * Loads a string URI, resource id or drawable into the view; null or any other image type
     * loads nothing.
     */
    public static final void loadImage(ImageView imageView, Object image, Object cacheKey, Boolean crossFade, Object imagePlaceholder, Object errorImage) {
        Intrinsics.checkNotNullParameter(imageView, "view");
        if (image != null) {
            RequestManager requestManager = Glide.with(imageView.getContext());
            RequestBuilder requestBuilder;
            if(image instanceof String) {
                Uri uri = Uri.parse((String) image);
                requestBuilder = requestManager.asDrawable();
                requestBuilder.model = uri;
                requestBuilder.isModelSet = true;
            }
            else if (image instanceof Integer) {
                RequestBuilder resourceRequest = requestManager.asDrawable();
                resourceRequest.model = (Integer) image;
                resourceRequest.isModelSet = true;
                // Resource images are keyed by the app version so they refresh after an update.
                Context context = resourceRequest.context;
                String packageName = context.getPackageName();
                // One key per package is cached, so the package lookup runs at most once per
                // package in normal use.
                Key versionKey = (Key) SignatureCache.keysByPackage.get(packageName);
                if (versionKey == null) {
                    PackageInfo packageInfo;
                    try {
                        packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                        packageInfo = null;
                    }
                    // If the package info is missing, a random key is used, so that resource is
                    // not matched to earlier cache entries.
                    String version = packageInfo != null ? String.valueOf(packageInfo.versionCode)
                            : UUID.randomUUID().toString();
                    versionKey = new ObjectKey(version);
                    // putIfAbsent keeps whichever key got in first when two loads race, so every
                    // caller shares one key.
                    Key existingKey = (Key) SignatureCache.keysByPackage.putIfAbsent(packageName, versionKey);
                    if (existingKey != null) {
                        versionKey = existingKey;
                    }
                }
                requestBuilder = resourceRequest.apply((RequestOptions) new RequestOptions().signature(versionKey));
            }
            else if(image instanceof VectorDrawable) {
                requestBuilder = (RequestBuilder) requestManager.load((Drawable) image).g();
            }
            else if(image instanceof Drawable) {
                requestBuilder = requestManager.load((Drawable) image);
            }
            else {
                return;
            }
            // A caller key is applied on top of the request, so changing it reloads the same
            // model.
            if (cacheKey != null) {
                requestBuilder.apply(new RequestOptions().signature(new ObjectKey(cacheKey)));
            }

            if (errorImage != null) {
                if(errorImage instanceof Integer) {
                    requestBuilder.n(((Number)errorImage).intValue());
                }
                else if(errorImage instanceof VectorDrawable) {
                    ((RequestBuilder) requestBuilder.o((Drawable) errorImage)).g();
                }
                else if(errorImage instanceof Drawable) {
                    requestBuilder.o((Drawable) errorImage);
                }
                else {
                    // An error image of an unsupported type aborts the whole load, not just the
                    // error image.
                    return;
                }
            }

            if (imagePlaceholder != null) {
                if(imagePlaceholder instanceof Integer) {
                    requestBuilder.h(((Number)imagePlaceholder).intValue());
                }
                else if(imagePlaceholder instanceof VectorDrawable) {
                    ((RequestBuilder) requestBuilder.i((Drawable) imagePlaceholder)).g();
                }
                else if(imagePlaceholder instanceof Drawable) {
                    requestBuilder.i((Drawable) imagePlaceholder);
                }
                else {
                    // Likewise an unsupported placeholder type stops the load before into is
                    // called.
                    return;
                }
            }

            // Any non-null value turns on the 200 ms cross fade, including false.
            if (crossFade != null) {
                CrossFadeFactory factory = new CrossFadeFactory(200, true);
                TransitionOptions transition = new DrawableTransitionOptions();
                transition.transitionFactory = factory;
                requestBuilder.transitionOptions = transition;
            }
            requestBuilder.into(imageView);
        }
    }
}
