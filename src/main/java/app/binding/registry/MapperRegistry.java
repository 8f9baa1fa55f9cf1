/*
 * Holds one static, insertion-ordered map from string keys to MapperBase objects; the instance
 * field is null.
 */
package app.binding.registry;

import java.util.LinkedHashMap;

import app.binding.base.MapperBase;

public final class MapperRegistry {
  public static final MapperRegistry instance = null;

  public static final LinkedHashMap<String, MapperBase> registry =
      new LinkedHashMap<String, MapperBase>();
}
