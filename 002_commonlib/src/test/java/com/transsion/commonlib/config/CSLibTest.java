/*
 * Checks that CSLib.setDebugLog also controls logging inside the library.
 * PrivacyPolicyUtil.isUserPrivacyPolicyAgreed, which logs under the PrivacyPolicyUtil tag, serves
 * as the probe.
 */
package com.transsion.commonlib.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.transsion.commonlib.util.PrivacyPolicyUtil;
import com.transsion.core.CoreUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CSLibTest {

    @Test
    public void setDebugLogSwitchesWhatTheLibraryLogs() {
        // CoreUtil gets the application first, as in the other tests that reach stored state.
        CoreUtil.init(RuntimeEnvironment.getApplication());
        CSLib.setDebugLog(true);
        PrivacyPolicyUtil.isUserPrivacyPolicyAgreed();
        // This count must be non-zero, and the call made after logging is turned off must leave it
        // unchanged.
        int shown = ShadowLog.getLogsForTag("PrivacyPolicyUtil").size();
        CSLib.setDebugLog(false);
        PrivacyPolicyUtil.isUserPrivacyPolicyAgreed();

        assertFalse(ShadowLog.getLogsForTag("PrivacyPolicyUtil").isEmpty());
        assertEquals(shown, ShadowLog.getLogsForTag("PrivacyPolicyUtil").size());
    }
}
