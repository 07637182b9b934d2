/*
 * Checks SpUtil round trips for strings, ints, longs, booleans and a string list, with defaults
 * for missing keys. The int is also read straight from the storm_ui_pref SharedPreferences.
 */
package com.transsion.commonlib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.transsion.core.CoreUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SpUtilTest {

    @Before
    public void setUp() {
        CoreUtil.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void valuesComeBackFromThePreferencesOrTheirDefaults() {
        SpUtil sp = SpUtil.getSP();
        sp.putString("s", "text");
        sp.putInt("i", 7);
        sp.putLong("l", 1L << 40);
        sp.putBoolean("b", true);
        // The string list is stored alongside the single values and must come back with both of
        // its entries.
        sp.put("strings", Arrays.asList("a", "b"));

        assertEquals("text", sp.getString("s", null));
        assertEquals(7, sp.getInt("i", 0));
        assertEquals(1L << 40, sp.getLong("l", 0L));
        assertTrue(sp.getBoolean("b", false));
        assertEquals(2, sp.getStringList("strings").size());
        // Reading the raw storm_ui_pref preferences confirms the int was written under that name.
        assertEquals(7, RuntimeEnvironment.getApplication()
                .getSharedPreferences("storm_ui_pref", 0).getInt("i", 0));

        // For missing keys, the one-argument getString yields an empty string and getStringList
        // yields an empty list, not null.
        assertEquals("", sp.getString("absent"));
        assertEquals(-1, sp.getInt("absent", -1));
        assertFalse(sp.getBoolean("absent", false));
        assertTrue(sp.getStringList("absent").isEmpty());
    }

    @Test
    public void intListComesBackAsIntegersInItsOrder() {
        SpUtil.getSP().putIntList("ints", Arrays.asList(3, 1, 2, 1));

        // The null default is never used because the key exists; the order and the repeated 1 must
        // be kept.
        assertEquals(Arrays.asList(3, 1, 2, 1), SpUtil.getSP().getIntList("ints", null));
        // For a missing key, getIntList returns the default list given.
        assertEquals(Arrays.asList(0), SpUtil.getSP().getIntList("absent", Arrays.asList(0)));
    }
}
