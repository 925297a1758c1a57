/*
 * Holds a list typed for Glide image header parsers. The context-taking constructor fills it with
 * the extended provider, then the standard provider, each only when the options enable it; the
 * no-argument constructor leaves it empty.
 */
package image.registry;

import android.content.Context;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

import providers.ExtendedProvider;
import providers.ProviderGroup;
import providers.ProviderOptions;
import providers.StandardProvider;

public final class ImageHeaderParserList implements ProviderGroup {
    public final List<ImageHeaderParser> parsers = new ArrayList();

    public ImageHeaderParserList(Context context, ProviderOptions options) {
        // raw adds: the same list also holds the enabled providers
        if (options.isExtendedEnabled()) {
            ((ArrayList) this.parsers).add(new ExtendedProvider(context, options));
        }
        // Checked after the extended provider, so when both are enabled the extended one comes
        // first in the list.
        if (options.isStandardEnabled()) {
            ((ArrayList) this.parsers).add(new StandardProvider(context));
        }
    }

    public ImageHeaderParserList() {}

}
