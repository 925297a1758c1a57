/*
 * Describes an error by a default message, a numeric code and a message localized through a
 * Context.
 */
package app.validation2;

import android.content.Context;

public interface ErrorSource {
    String getMessage();
    int getCode();
    String toLocalizedMessage(Context context);
}
