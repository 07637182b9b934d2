/*
 * Checks that CSLib.setDebugLog switches the shared CSLib.log on and off; ShadowLog records what
 * reaches android.util.Log.
 */
package com.transsion.commonlib.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CSLibTest {

    @Test
    public void setDebugLogSwitchesTheSharedLog() {
        CSLib.setDebugLog(true);
        CSLib.log.d("CSLibTest", "shown");
        CSLib.setDebugLog(false);
        CSLib.log.d("CSLibTest", "hidden");

        // One entry under the tag shows that the call made after disabling wrote nothing.
        assertEquals(1, ShadowLog.getLogsForTag("CSLibTest").size());
        assertEquals("shown", ShadowLog.getLogsForTag("CSLibTest").get(0).msg);
    }
}
