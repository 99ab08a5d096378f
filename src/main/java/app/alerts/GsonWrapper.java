/*
 * Converts objects to JSON and back, using a new Gson for each call, behind one shared instance
 * created on first use. A null object is written as the JSON null literal. When reading, a
 * primitive target class is swapped for its boxed class before the parsed result is cast.
 */
package app.alerts;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;

public class GsonWrapper {
  public static GsonWrapper instance;

  public static synchronized GsonWrapper getInstance() {
    if (instance == null) {
      instance = new GsonWrapper();
    }

    return instance;
  }

  public String toJson(Object object) {
    Gson gson = new Gson();
    String json;
    // Null is written as JsonNull because there is no runtime class to ask Gson about. Any other
    // object is written using its runtime class rather than a declared type.
    if (object == null) {
      JsonNull jsonNull = JsonNull.INSTANCE;
      StringWriter writer = new StringWriter();
      try {
        gson.toJson(jsonNull, gson.newJsonWriter(writer));
      } catch (IOException e) {
        // An I/O failure from the writer is rethrown as the unchecked JsonIOException.
        throw new JsonIOException(e);
      }
      json = writer.toString();
    } else {
      Class type = object.getClass();
      StringWriter writer = new StringWriter();
      try {
        gson.toJson(object, type, gson.newJsonWriter(writer));
      } catch (IOException e) {
        throw new JsonIOException(e);
      }
      json = writer.toString();
    }
    return json;
  }

  public <T> T fromJson(String json, Class<T> type) {
    // Gson gives back a boxed value even for a primitive target, so fromJson("5", int.class)
    // returns an Integer. int.class.cast would reject that Integer.
    Object object = new Gson().fromJson(json, (Type) type);
    // Box primitive types so the cast succeeds
    if (type == int.class) {
      type = (Class<T>) Integer.class;
    } else if (type == float.class) {
      type = (Class<T>) Float.class;
    } else if (type == byte.class) {
      type = (Class<T>) Byte.class;
    } else if (type == double.class) {
      type = (Class<T>) Double.class;
    } else if (type == long.class) {
      type = (Class<T>) Long.class;
    } else if (type == char.class) {
      type = (Class<T>) Character.class;
    } else if (type == boolean.class) {
      type = (Class<T>) Boolean.class;
    } else if (type == short.class) {
      type = (Class<T>) Short.class;
    } else if (type == void.class) {
      type = (Class<T>) Void.class;
    }
    return type.cast(object);
  }
}
