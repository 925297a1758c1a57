/*
 * Receives lines from OkHttp's logging interceptor and writes them to Timber at debug level. A
 * line that begins with "{" and parses as one complete JSON value is pretty-printed first. Parse
 * errors and other failures are reported at error level with only the exception message, so the
 * raw line is not logged in that case.
 */
package json;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.StringReader;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

public final class JsonLogger implements okhttp3.logging.HttpLoggingInterceptor.Logger {
    // Messages starting with "{" are parsed and logged formatted; anything else is logged as it is.
    @Override
    public void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The check is case-sensitive and looks only for "{", so a JSON array starting with "[" is
        // logged raw.
        if (!StringsKt.startsWith(message, "{", false)) {
            timber.log.Timber.d(message);
            return;
        }
        try {
            // A new pretty-printing Gson is built for every such message.
            GsonBuilder builder = new GsonBuilder();
            com.google.gson.Gson formatter = builder.setPrettyPrinting().create();
            StringReader reader = new StringReader(message);
            JsonElement element;
            try {
                com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(reader);
                element = JsonParser.parseReader(jsonReader);
                // Rejects text after the first value. For example, "{}{}" parses the first object,
                // peek then sees another token, and the line is logged as a syntax error. A
                // JsonNull result skips this check.
                if (!(element instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonSyntaxException("Did not consume the entire document.");
                }
            } catch (MalformedJsonException e) {
                // Wrapping into Gson's exception types sends malformed input and number errors to
                // the JsonSyntaxException handler, while I/O errors fall through to the generic
                // handler.
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonIOException(e);
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
            timber.log.Timber.d(formatter.toJson(element));
        } catch (JsonSyntaxException e) {
            timber.log.Timber.e("JsonSyntaxException: " + e.getMessage());
        } catch (Exception e) {
            timber.log.Timber.e("Exception: " + e.getMessage());
        }
    }
}
