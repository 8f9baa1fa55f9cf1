/*
 * Checks the comparator used on signed request parameters: sorting with it orders the pairs by
 * their first value, and a null entry goes after every real pair.
 */
package app.config.api;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;

public class PairKeyComparatorTest {
    @Test
    public void signedParamsSortByKeyWithEmptyEntriesLast() {
        List<Pair<String, String>> params = new ArrayList<>(Arrays.asList(
                new Pair<>("time", "1"), null, new Pair<>("brand", "b"), new Pair<>("deviceId", "d")));
        params.sort(PairKeyComparator.Companion.getINSTANCE());
        // "time" sorts after "deviceId" because 't' follows 'd', and the null entry lands last
        // instead of throwing.
        assertEquals(Arrays.asList(new Pair<>("brand", "b"), new Pair<>("deviceId", "d"), new Pair<>("time", "1"), null), params);
    }
}
