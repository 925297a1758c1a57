/*
 * Answers OkHttp requests from a JSON collection bundled as an app asset, falling back to the real
 * network when no mock applies. Each call logs the request, derives a key from the last one or two
 * URL path segments, and walks the collection's nested "item" arrays through findMockResponse. A
 * match is an entry whose URL ends with that key, whose method is the same apart from case, and
 * which has a saved example whose session header fits the request. The chosen example's "body",
 * "code" and "status" become a synthetic JSON response after a fixed 500 ms delay.
 */
package app.mock;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import okio.Buffer;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okhttp3.internal.Util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

public final class MockInterceptor implements Interceptor {
    public final Context context;
    public MockInterceptor(Context context) {
        this.context = context;

    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        JsonLogger jsonLogger = new JsonLogger();

        //logger Request
        jsonLogger.log(chain.request().toString());
        String pathRequestBody = requestBodyToString(chain.request());
        jsonLogger.log(pathRequestBody);

        //get paht
        Request apiCall = chain.request();

        String paht;
        String method = apiCall.method();
        String subPaht;

        // With more than two segments the key is the last two joined, so /api/v2/users gives
        // "v2/users"; with two or fewer only the last is used, so /users/list gives "list".
        if (apiCall.url().pathSegments().size() > 2) {
            subPaht = apiCall.url().pathSegments().get(CollectionsKt.getLastIndex(apiCall.url().pathSegments()) - 1);
            paht = subPaht + "/" + kotlin.collections.CollectionsKt.last(apiCall.url().pathSegments());
        } else {
            paht = kotlin.collections.CollectionsKt.last(apiCall.url().pathSegments());
        }

        //json obj
        String json = "{}";
        try {
            // The asset is reread on every call; if it can't be opened the stack trace is printed
            // and json stays "{}", which has no item array, so no mock is found.
            InputStream is = context.getAssets().open("postman_collection");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, Charsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        Gson gson = new Gson();
        JsonObject obj = gson.fromJson(json, JsonObject.class);

        String body = null;
        JsonArray items = obj.getAsJsonArray("item");
        for (JsonElement item : items != null ? items : new JsonArray()) {
            JsonObject foundObj = findMockResponse(item.getAsJsonObject(),paht,method,apiCall);

            // Only a saved example carries "name"; the empty and error objects from
            // findMockResponse lack it, so the search goes on to the next top-level entry.
            if (foundObj.has("name")) {
                body = foundObj.toString();
                break;
            }
        }

        // The fallback object has no "body" key, so it leads to the pass-through below rather than
        // to a mock response.
        if (body == null) {
            body = "{\"returncode\": -1000000,\"returndesc\": \"\",\"userdesc\": \"ไม่มี mock data\"}";
        }

        JsonObject response;
        try {
            response = gson.fromJson(body, JsonObject.class);
        } catch (Exception e) {
            response = new JsonObject();
        }

        // An unparsable or bodiless match reaches here and the request goes to the real chain
        // unchanged.
        if (!response.has("body"))
            return chain.proceed(chain.request());

        body = response.get("body").getAsString();

        //loggin body
        jsonLogger.log(body);
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            // intercept may only throw IOException, so the InterruptedException is rethrown
            // unchecked.
            throw sneakyThrow(e);
        }

        String message = "Success";

        if (response.has("status")) {
            message = response.get("status").getAsString();
        }

        // Missing "code" or "status" keys default to 200 and "Success".
        int code = 200;

        if (response.has("code")) {
            code = response.get("code").getAsInt();
        }

        Response.Builder builder = new Response.Builder();
        builder.code(code);
        builder.message(message);
        builder.request(chain.request());
        builder.protocol(Protocol.HTTP_1_0);

        MediaType.Companion companion = MediaType.Companion;
        MediaType mediaType = companion.get("application/json");
        String responseBodyString = response.get("body").getAsString();
        Charset charset = Charsets.UTF_8;
        MediaType contentType = mediaType;

        // "application/json" has no charset parameter, so contentType becomes "application/json;
        // charset=utf-8" and charset stays UTF-8.
        if (contentType != null) {
            Charset defaultCharset = contentType.charset(null);
            if (!(defaultCharset == null)) {
                charset = defaultCharset;
            } else {
                contentType = MediaType.get(contentType + "; charset=utf-8");
            }
        }

        Buffer buffer = new Buffer();
        buffer.writeString(responseBodyString, 0, responseBodyString.length(), charset);
        // The length counts encoded bytes, not characters: a body of "é" gives 2.
        long contentLength = buffer.size();


        builder.body(ResponseBody.create(contentType, contentLength, buffer));
        builder.addHeader("content-type","application/json");
        return builder.build();
    }

    //get request message
    public final String requestBodyToString(Request inRequest) {
        String string;
        try {
            // copy the request the same way a rebuilt request is assembled
            Request request = inRequest.newBuilder().build();
            Buffer buffer = new Buffer();
            RequestBody body = request.body();
            body.writeTo(buffer);
            string = buffer.readUtf8();
        } catch (Exception e) {
            string = "";
        }
        return string;
    }

    /**
     * Returns the first matching saved example, an error object without "name" when an entry
     * matches but no example fits, or an empty object otherwise; entries without "request" are
     * folders searched depth-first.
     */
    public final JsonObject findMockResponse(JsonObject item, String paht, String method, Request apiCall) {
        if (!item.has("request")) {
            JsonArray subItems = item.getAsJsonArray("item");

            for (JsonElement subItem : subItems) {
                JsonObject foundObj = findMockResponse(subItem.getAsJsonObject(),paht,method,apiCall);
                if (foundObj.has("name"))
                    return foundObj;
            }
        } else {
            JsonObject request = item.getAsJsonObject("request");
            String obj;

            // The entry URL may be a plain string or an object holding it under "raw"; any other
            // shape counts as no match.
            if (request.get("url") instanceof JsonPrimitive) {
                obj = request.get("url").getAsString();
            } else if (request.get("url") instanceof JsonObject) {
                obj = request.getAsJsonObject("url").get("raw").getAsString();
            } else {
                return new JsonObject();
            }

            // The entry URL is cut to its last two slash-separated parts before the query is
            // removed, so "{{host}}/v2/users?id=1" becomes "v2/users", which ends with the key
            // "v2/users" and so matches.
            if (StringsKt.contains(obj, "/", false)) {
                String s = obj;
                String d = "/";

                List<String>  l2 = StringsKt.split(s, new String[]{"/"}, false, 0);
                String v2 = l2.get(CollectionsKt.getLastIndex(StringsKt.split(s, new String[]{"/"}, false, 0)) - 1);

                obj = v2 + "/" + kotlin.collections.CollectionsKt.last(StringsKt.split(s, new String[]{d}, false, 0));
            }

            if (StringsKt.contains(obj, "?", false)){
                int mm3 = StringsKt.indexOf(obj,"?", 0, false);

                obj = obj.substring(0, mm3);


            }

            // endsWith lets a one-segment key such as "list" match any entry URL ending in "list".
            if (StringsKt.endsWith(obj, paht, false) &&
                    request.get("method").getAsString().toLowerCase().equals(method.toLowerCase())){

                JsonArray responses = item.getAsJsonArray("response");
                if ((Object) responses instanceof JsonNull || responses.size() < 1) {

                    JsonObject errorObj = new Gson().fromJson("{\"code\": -1000000,\"devMessage\": \"\",\"userMessage\": \"Has mock but no response\"}", JsonObject.class);
                    return errorObj;
                }

                HttpUrl inUrl = apiCall.url();
                String basePath = "";

                for (String itemPaht : inUrl.pathSegments()) {
                    if (!itemPaht.equals("v2")) {
                        basePath += "/" + itemPaht;
                    }
                }

                if (inUrl.query() != null) {
                    inUrl.query();
                }

                String body = requestBodyToString(apiCall);
                JsonObject obj2;
                if(!(body.length() == 0)) {
                    try {
                        obj2 = new Gson().fromJson(body, JsonObject.class);
                    } catch (JsonParseException e) {
                        obj2 = new JsonObject();
                    }
                } else {
                    obj2 = new Gson().fromJson("{}", JsonObject.class);
                }
                String Session = apiCall.header("X-Session-Token");

                for (JsonElement resonse : responses) {
                    JsonObject responseObj = resonse.getAsJsonObject();
                    JsonObject originalRequest = responseObj.getAsJsonObject("originalRequest");

                    JsonArray mockRequestHeader = originalRequest.getAsJsonArray("header");

                    // Only the example's X-Session-Token headers are compared; an example with
                    // none fits any request, including one without the header.
                    ArrayList<JsonElement> sessionHeaders = new ArrayList<>();
                    for (JsonElement header : mockRequestHeader) {
                        if (Objects.equals(header.getAsJsonObject().get("key").getAsString(), "X-Session-Token")) {
                            sessionHeaders.add(header);
                        }
                    }

                    // every session header of the mock has to match the request's token
                    boolean Isjump = false;

                    for (JsonElement reMockRequestHeader: sessionHeaders) {
                        // A request without the header gives a null Session, which equals no
                        // header value, so every example that has this header is skipped.
                        if (!Objects.equals(Session, reMockRequestHeader.getAsJsonObject().get("value").getAsString())) {
                            Isjump = true;
                            break;
                        }
                    }

                    if (Isjump) {
                        continue;
                    }



                    JsonObject mockRequestBodyJson = originalRequest.getAsJsonObject("body");

                    // Whatever the example's recorded body, the first example passing the session
                    // check is returned.
                    if (mockRequestBodyJson == null) {
                        return resonse.getAsJsonObject();
                    } else {
                        String mockRequestBodyRaw = mockRequestBodyJson.has("raw") ? mockRequestBodyJson.get("raw").getAsString() : "";
                        if(mockRequestBodyRaw.length() == 0) {
                            return resonse.getAsJsonObject();
                        } else {
                            return resonse.getAsJsonObject();
                        }
                    }
                }

                // Reached when every example failed the session check; lacking "name", this object
                // lets the caller keep searching.
                String obj3 = "{\"code\": -1000000,\"devMessage\": \"\",\"userMessage\": \"Has response not Use Case\"}";

                Object h = new Gson().fromJson(obj3, JsonObject.class);
                return (JsonObject) h;
            }
        }

        return new JsonObject();
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
