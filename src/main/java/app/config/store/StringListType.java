package app.config.store;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Subclass of TypeToken that keeps the generic List<? extends String> type at runtime so Gson can
 * deserialize string lists.
 */
public final class StringListType extends TypeToken<List<? extends String>> {
}
