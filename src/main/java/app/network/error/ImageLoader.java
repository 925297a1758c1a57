/*
 * Loads an image into an ImageView through Glide, building the request from the runtime type of
 * image. A String is parsed as a Uri, an Integer is a resource id, a VectorDrawable is loaded
 * without transformation, and any other Drawable is loaded as is. The request then gets an
 * optional cache key, error image, placeholder and cross-fade before being started into the view.
 * A null image does nothing, and an image, error image or placeholder of any other type returns
 * before the request starts.
 */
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

import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public final class ImageLoader {

    public static final void loadImage(ImageView imageView, Object image, Object cacheKey, Boolean crossFade, Object imagePlaceholder, Object errorImage) {
        Intrinsics.checkNotNullParameter(imageView, "view");
        if (image != null) {
            // The request is bound to the lifecycle Glide finds for the view's context.
            RequestManager requestManager = Glide.with(imageView.getContext());
            RequestBuilder requestBuilder;
            if(image instanceof String) {
                Uri uri = Uri.parse((String) image);
                requestBuilder = requestManager.asDrawable().load(uri);
            }
            else if (image instanceof Integer) {
                RequestBuilder resourceRequest = requestManager.asDrawable().load((Integer) image);
                // Resource images are keyed by the app version so they refresh after an update.
                Key versionKey = ApplicationVersionSignature.obtain(imageView.getContext());
                requestBuilder = resourceRequest.apply((RequestOptions) new RequestOptions().signature(versionKey));
            }
            else if(image instanceof VectorDrawable) {
                // dontTransform keeps Glide from applying transformations to the vector drawable.
                requestBuilder = (RequestBuilder) requestManager.load((Drawable) image).dontTransform();
            }
            else if(image instanceof Drawable) {
                requestBuilder = requestManager.load((Drawable) image);
            }
            else {
                return;
            }
            // A cacheKey signature makes the same source with a different key a separate cache
            // entry, so changing the key forces a fresh load.
            if (cacheKey != null) {
                requestBuilder.apply(new RequestOptions().signature(new ObjectKey(cacheKey)));
            }

            if (errorImage != null) {
                // Error and placeholder images each accept a resource id, a VectorDrawable or
                // another Drawable, matching the image types.
                if(errorImage instanceof Integer) {
                    requestBuilder.error(((Number)errorImage).intValue());
                }
                else if(errorImage instanceof VectorDrawable) {
                    ((RequestBuilder) requestBuilder.error((Drawable) errorImage)).dontTransform();
                }
                else if(errorImage instanceof Drawable) {
                    requestBuilder.error((Drawable) errorImage);
                }
                else {
                    return;
                }
            }

            if (imagePlaceholder != null) {
                if(imagePlaceholder instanceof Integer) {
                    requestBuilder.placeholder(((Number)imagePlaceholder).intValue());
                }
                else if(imagePlaceholder instanceof VectorDrawable) {
                    ((RequestBuilder) requestBuilder.placeholder((Drawable) imagePlaceholder)).dontTransform();
                }
                else if(imagePlaceholder instanceof Drawable) {
                    requestBuilder.placeholder((Drawable) imagePlaceholder);
                }
                else {
                    return;
                }
            }

            if (crossFade != null) {
                // The image fades in over 200 ms; setCrossFadeEnabled also fades the placeholder
                // out.
                DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(200).setCrossFadeEnabled(true).build();
                requestBuilder.transition(DrawableTransitionOptions.with(factory));
            }
            // into starts the load and replaces any request already running on this view.
            requestBuilder.into(imageView);
        }
    }
}
