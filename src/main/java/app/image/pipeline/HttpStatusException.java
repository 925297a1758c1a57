/*
 * An IOException reporting a failed HTTP request, built either from a status code or from a
 * caller-supplied message, with no cause attached.
 */
package app.image.pipeline;

import androidx.appcompat.widget.t_2;

import java.io.IOException;

public final class HttpStatusException extends IOException {

    public HttpStatusException(int statusCode) {
        super(t_2.a("Http request failed with status code: ", statusCode), null);
    }

    public HttpStatusException(String message) {
        super(message, null);
    }

    public HttpStatusException(String message, int statusCode) {
        super(message, null);
    }
}
