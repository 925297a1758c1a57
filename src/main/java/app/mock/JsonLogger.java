/*
 * Pretty-prints HTTP log lines that start with "{" and writes them to Android's debug log under
 * the OkHttp tag; any other line is logged unchanged. A JSON-looking line is parsed into one Gson
 * element, checked to be the whole input, and re-serialized with indentation. If parsing fails, an
 * error line naming the exception is logged instead of the original text.
 */
package app.mock;

import android.util.Log;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.io.StringReader;

import kotlin.text.StringsKt;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.JsonParser;

public final class JsonLogger implements HttpLoggingInterceptor.Logger {
    private static final String TAG = "OkHttp";

    @Override
    public void log(String message) {
        // The test is case-sensitive and has no trimming, so a line with leading whitespace or a
        // top-level JSON array such as "[1]" goes to the plain branch.
        if (StringsKt.startsWith(message, "{", false)) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.setPrettyPrinting();
                Gson gson = gsonBuilder.create();
                StringReader reader = new StringReader(message);
                JsonElement element;
                try {
                    JsonReader jsonReader = new JsonReader(reader);
                    element = JsonParser.parseReader(jsonReader);
                    // Content after the first value, as in "{}{}", ends in a JsonSyntaxException,
                    // so an error line is logged instead of a partial print.
                    if (!(element instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonSyntaxException("Did not consume the entire document.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
                String prettyPrint = gson.toJson(element);
                Log.d(TAG, prettyPrint);
            } catch (JsonSyntaxException exc) {
                Log.e(TAG, String.format("JsonSyntaxException:%s", exc.getMessage()));
            } catch (Exception e) {
                Log.e(TAG, String.format("Exception:%s", e.getMessage()));
            }
        } else {
            Log.d(TAG, message);
        }
    }
}
