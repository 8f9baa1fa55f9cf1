/*
 * Sorts AppInitializer objects by getPriority in descending order, so the highest priority comes
 * first.
 */
package app.init;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PriorityComparator implements Comparator {
  @Override
  public final int compare(Object t1, Object t2) {
    // The arguments are swapped. For example, comparing priority 1 against priority 5 evaluates
    // compareValues(5, 1), which is positive, so the priority-1 initializer sorts after. Any
    // argument that is not an AppInitializer throws ClassCastException.
    final AppInitializer it = (AppInitializer) t2;
    return ComparisonsKt.compareValues(it.getPriority(), ((AppInitializer) t1).getPriority());
  }
}
