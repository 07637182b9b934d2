/*
 * Checks PrivacyPolicyUtil's two agreement tests against the state file and the user_experience
 * system setting. isUserPrivacyPolicyAgreed follows the file's isUserAgreed flag or the setting.
 * isPrivacyPolicyAgreed also becomes true once enough days pass after initTime, depending on
 * invalidInterval.
 */
package com.transsion.commonlib.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import com.transsion.core.CoreUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyUtilTest {

    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        CoreUtil.init(context);
    }

    /**
     * Builds the state JSON by hand, so these keys must match what readRecordStateData reads.
     */
    private void saveState(int invalidInterval, long initTime, boolean agreed) {
        FileUtil.saveRecordData("state", "{\"invalidInterval\":" + invalidInterval
                + ",\"initTime\":" + initTime + ",\"isUserAgreed\":" + agreed + "}", context);
    }

    @Test
    public void agreedBySystemSettingOrStateFile() {
        // With neither the state file nor the setting present, both checks report false.
        assertFalse(PrivacyPolicyUtil.isUserPrivacyPolicyAgreed());
        assertFalse(PrivacyPolicyUtil.isPrivacyPolicyAgreed());

        // Interval and initTime are both zero, so a true result here can come only from the
        // isUserAgreed flag.
        saveState(0, 0, true);
        assertTrue(PrivacyPolicyUtil.isUserPrivacyPolicyAgreed());

        FileUtil.deleteFile(context, "state");
        // The state file is removed first, so a true result can come only from user_experience set
        // to 1.
        Settings.System.putInt(context.getContentResolver(), "user_experience", 1);
        assertTrue(PrivacyPolicyUtil.isUserPrivacyPolicyAgreed());
        assertTrue(PrivacyPolicyUtil.isPrivacyPolicyAgreed());
    }

    @Test
    public void policyCountsAsAgreedOnceItsIntervalHasPassed() {
        long now = System.currentTimeMillis();
        // With interval 0, the cut-off lies between 99 and 101 days after initTime.
        saveState(0, now - 99 * DAY, false);
        assertFalse(PrivacyPolicyUtil.isPrivacyPolicyAgreed());
        saveState(0, now - 101 * DAY, false);
        assertTrue(PrivacyPolicyUtil.isPrivacyPolicyAgreed());

        // With interval 30, the cut-off lies between 29 and 31 days, so the interval is counted in
        // days.
        saveState(30, now - 29 * DAY, false);
        assertFalse(PrivacyPolicyUtil.isPrivacyPolicyAgreed());
        saveState(30, now - 31 * DAY, false);
        assertTrue(PrivacyPolicyUtil.isPrivacyPolicyAgreed());

        // An initTime of 0 lies far more than 30 days in the past, yet the check still reports
        // false, so a zero initTime is not measured as elapsed time.
        saveState(30, 0, false);
        assertFalse(PrivacyPolicyUtil.isPrivacyPolicyAgreed());
    }
}
