/*
 * Converts a wrapped bundle into a JSONObject. For each value it looks up the value's exact
 * runtime class in a handler table built once when the class loads.
 */
package unnamed;

import android.os.BaseBundle;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BundleJsonConverter {

  /**
   * Keys are exact classes, so a subclass of a listed type finds no handler. The ValueHandler
   * number picks the branch in bundleToJson: 0 copies the value as is, 1 spreads a string array,
   * and 2 is rejected.
   */
  public static final HashMap handlers;

  static {
    handlers = new HashMap();
    handlers.put(
        String.class,
        new ValueHandler(0));
    handlers.put(
        String[].class,
        new ValueHandler(1));
    handlers.put(
        JSONArray.class,
        new ValueHandler(2));
  }

  public static JSONObject bundleToJson(
      BundleWrapper bundle)
      throws JSONException {
    // A null wrapper yields null rather than an empty object.
    if (bundle == null) {
      return null;
    }

    JSONObject json = new JSONObject();
    BaseBundle values = bundle.bundle;
    for (String key : values.keySet()) {
      Object value = values.get(key);
      // Null values are skipped, so their keys do not appear in the result.
      if (value == null) {
        continue;
      }
      ValueHandler converter =
          (ValueHandler) handlers.get(value.getClass());
      // Any class outside the table, such as Integer, stops the whole conversion with an
      // exception.
      if (converter == null) {
        throw new IllegalArgumentException(
            "Unsupported type: " + value.getClass());
      }
      switch (converter.kind) {
        case 0:
          json.put(key, value);
          break;
        case 1:
          JSONArray jsonArray = new JSONArray();
          String[] stringArray = (String[]) value;
          // Element order is kept, so {"a","b"} becomes the JSON array ["a","b"].
          for (String string : stringArray) {
            jsonArray.put(string);
          }
          json.put(key, jsonArray);
          break;
        default:
          throw new IllegalArgumentException(
              "JSONArray's are not supported in bundles.");
      }
    }
    return json;
  }
}
