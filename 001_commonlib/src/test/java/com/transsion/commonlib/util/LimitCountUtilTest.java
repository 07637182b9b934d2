/*
 * Exercises LimitCountUtil.isLimit(key, maxCount, window). For one key the first maxCount calls
 * return false and later ones return true. Counting restarts once the key's stored record time is
 * older than the window, and each key keeps its own count.
 */
package com.transsion.commonlib.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.transsion.core.CoreUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LimitCountUtilTest {

    @Before
    public void setUp() {
        // Preferences reached through SpUtil depend on the Context handed to CoreUtil, so init
        // runs before each test.
        CoreUtil.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void firstMaxCountCallsPassThenTheRestAreLimited() {
        for (int call = 1; call <= 3; call++) {
            // With maxCount 3, calls one to three must each pass; the message names the call that
            // failed.
            assertFalse("call " + call, LimitCountUtil.isLimit("a", 3, 10));
        }
        assertTrue(LimitCountUtil.isLimit("a", 3, 10));
        assertTrue(LimitCountUtil.isLimit("a", 3, 10));
    }

    @Test
    public void countStartsAgainOnceTheWindowHasPassed() {
        assertFalse(LimitCountUtil.isLimit("a", 1, 10));
        assertTrue(LimitCountUtil.isLimit("a", 1, 10));

        // Backdating the record time to 11 minutes ago puts it outside a window of 10. The next
        // call with maxCount 1 therefore passes again, and the one after it is limited.
        long elevenMinutesAgo = System.currentTimeMillis() - 11 * 60 * 1000L;
        SpUtil.getSP().putLong("LIMIT_COUNT_RECORD_TIME_a", elevenMinutesAgo);

        assertFalse(LimitCountUtil.isLimit("a", 1, 10));
        assertTrue(LimitCountUtil.isLimit("a", 1, 10));
    }

    @Test
    public void targetsCountApart() {
        assertFalse(LimitCountUtil.isLimit(LimitCountUtil.KEY_TMS_BIND, 1, 10));
        assertTrue(LimitCountUtil.isLimit(LimitCountUtil.KEY_TMS_BIND, 1, 10));

        // The unbind key still passes on its first call, although the bind key is already limited.
        assertFalse(LimitCountUtil.isLimit(LimitCountUtil.KEY_TMS_UNBIND, 1, 10));
    }
}
