/*
 * Lists the one supported encoding, BASE64, as a Moshi-serializable enum.
 */
package app.codec;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum Encoding {
  BASE64;

}
