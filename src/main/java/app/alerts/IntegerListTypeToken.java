package app.alerts;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing with a concrete type argument records List<Integer> as the generic superclass, where
 * reflection can read it at runtime.
 */
public class IntegerListTypeToken extends TypeToken<List<Integer>> {

  // Type token for List<Integer>; the argument is the enclosing wrapper.
  public IntegerListTypeToken(GsonWrapper instance) {
  }
}
