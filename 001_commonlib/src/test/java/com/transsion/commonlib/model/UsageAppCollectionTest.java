/*
 * Checks UsageAppCollection.filterPackageInfo on JSON parsed by Tson. Duplicate package names must
 * collapse to one entry each, and the filtered list must be the one getData returns afterwards.
 */
package com.transsion.commonlib.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.transsion.json.Tson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UsageAppCollectionTest {

    @Test
    public void filterKeepsOneEntryPerPackageWithItsFirstTime() {
        // Each package appears twice, with the higher time listed first, so the expected 30 for a
        // and 20 for b are the times of the first entries.
        String json = "{\"data\":["
                + "{\"packageName\":\"a\",\"currentTime\":30},"
                + "{\"packageName\":\"b\",\"currentTime\":20},"
                + "{\"packageName\":\"a\",\"currentTime\":10},"
                + "{\"packageName\":\"b\",\"currentTime\":5}]}";
        UsageAppCollection collection = Tson.fromJson(json, UsageAppCollection.class);

        ArrayList<PackageInfo> filtered = collection.filterPackageInfo();

        // The order of the filtered list is not asserted, so the times are gathered into a map
        // keyed by package name.
        Map<String, Long> times = new HashMap<>();
        for (PackageInfo info : filtered) {
            times.put(info.packageName, info.currentTime);
        }
        assertEquals(2, filtered.size());
        assertEquals(Long.valueOf(30), times.get("a"));
        assertEquals(Long.valueOf(20), times.get("b"));
        // assertSame requires the very same list object, not an equal copy.
        assertSame(filtered, collection.getData());
    }
}
