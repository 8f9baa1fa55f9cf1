/*
 * Contract for counting, loading and saving CategoryItem lists. loadAll and saveAll are Kotlin
 * suspend functions as seen from Java.
 */
package datasource;

import app.category.item.CategoryItem;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface DataSource {
    int countItems(int id);

    Object loadAll(boolean refresh, Continuation<? super List<CategoryItem>> continuation);

    Object saveAll(List<CategoryItem> items, Continuation<? super Boolean> continuation);
}
