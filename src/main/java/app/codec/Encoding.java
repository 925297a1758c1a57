package app.codec;

import json.JsonType;

@JsonType(generateAdapter = false)
public enum Encoding {
  /**
   * BASE64 is the only constant, so no other encoding can be named.
   */
  BASE64;

}
