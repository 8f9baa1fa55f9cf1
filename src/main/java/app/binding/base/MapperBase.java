/*
 * Empty abstract base type with no members; MapperRegistry stores instances of it by string key.
 */
package app.binding.base;

public abstract class MapperBase {
}
