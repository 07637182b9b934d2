/*
 * Checks that SpUtil.getSP() gives back what it stores, or the caller's default, once CoreUtil
 * holds the Robolectric application. A raw read of the storm_ui_pref SharedPreferences shows where
 * values land. The list helpers are checked for order and duplicates.
 */
package com.transsion.commonlib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.transsion.core.CoreUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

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
        // 1L << 40 is 1099511627776, beyond the int range, so a value cut down to an int would
        // fail the long check below.
        sp.putLong("l", 1L << 40);
        sp.putBoolean("b", true);

        assertEquals("text", sp.getString("s"));
        assertEquals(7, sp.getInt("i", 0));
        assertEquals(1L << 40, sp.getLong("l", 0L));
        assertTrue(sp.getBoolean("b", false));
        // Reading the storm_ui_pref preferences directly confirms the string was written under
        // that name.
        assertEquals("text", RuntimeEnvironment.getApplication()
                .getSharedPreferences("storm_ui_pref", 0).getString("s", null));

        // The one-argument getString gives an empty string for a missing key, while the
        // two-argument form returns the default passed in, here null.
        assertEquals("", sp.getString("absent"));
        assertNull(sp.getString("absent", null));
        assertEquals(-1, sp.getInt("absent", -1));
        assertEquals(-1L, sp.getLong("absent", -1L));
        assertFalse(sp.getBoolean("absent", false));
    }

    @Test
    public void intListComesBackAsIntegersInItsOrder() {
        List<Integer> defaults = Arrays.asList(0);
        // The order 3, 1, 2, 1, including the repeated 1, must survive the round trip, so the int
        // list must not come back as a set.
        SpUtil.getSP().putIntList("ints", Arrays.asList(3, 1, 2, 1));

        List<Integer> ints = SpUtil.getSP().getIntList("ints", defaults);
        assertEquals(Arrays.asList(3, 1, 2, 1), ints);
        // For a missing key, getIntList returns a list equal to the default.
        assertEquals(defaults, SpUtil.getSP().getIntList("absent", defaults));
    }

    @Test
    public void stringListComesBackAsASet() {
        // The repeated b is dropped and order is not kept, so the checks compare sets and a size
        // of 2.
        SpUtil.getSP().put("strings", Arrays.asList("b", "a", "b"));

        assertEquals(new HashSet<>(Arrays.asList("a", "b")),
                new HashSet<>(SpUtil.getSP().getStringList("strings")));
        assertEquals(2, SpUtil.getSP().getStringList("strings").size());
        // A missing key gives an empty list, not null.
        assertTrue(SpUtil.getSP().getStringList("absent").isEmpty());
    }
}
