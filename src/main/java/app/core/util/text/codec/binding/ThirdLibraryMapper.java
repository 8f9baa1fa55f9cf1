/*
 * An empty abstract class that defines no fields, methods or behavior.
 */
package app.core.util.text.codec.binding;

public abstract class ThirdLibraryMapper {
}
