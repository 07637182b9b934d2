/*
 * Decides whether the privacy policy is treated as agreed, using the Settings.System value
 * "user_experience", the "state" record read through FileUtil, and the time elapsed since that
 * record's initTime. isPrivacyPolicyAgreed first asks isUserPrivacyPolicyAgreed, and only when
 * that returns false does it fall back to the expiry check. Both methods take their context from
 * CoreUtil, and the state file can be read twice in one call.
 */
package com.transsion.commonlib.util;

import android.content.Context;
import android.provider.Settings;

import com.transsion.common.log.CS;
import com.transsion.commonlib.constant.Constants;
import com.transsion.commonlib.model.RecordStateData;
import com.transsion.core.CoreUtil;

public class PrivacyPolicyUtil {
    private static final String TAG = PrivacyPolicyUtil.class.getSimpleName();

    /**
     * Whether the privacy policy counts as agreed: either the user agreed, or the stored
     * policy has passed its validity interval.
     */
    public static boolean isPrivacyPolicyAgreed() {
        boolean isAgreed;
        if (isUserPrivacyPolicyAgreed()) {
            isAgreed = true;
        } else {
            RecordStateData recordStateData =
                    FileUtil.readRecordStateData(CoreUtil.getContext());
            // The cast to long before multiplying keeps the default in range: 100 days become 100
            // × 86,400,000 = 8,640,000,000 ms, which is above int's maximum.
            long validInterval = (long) Constants.PRIVACY_POLICY_DEFAULT_EFFECTIVE_DAYS * 24 * 60 * 60 * 1000;
            long initTime = 0;
            if (recordStateData != null && recordStateData.getInvalidInterval() > 0) {
                CS.log.d(TAG, "privacy policy invalid = " + recordStateData.getInvalidInterval());
                validInterval = recordStateData.getInvalidInterval() * 24 * 60 * 60 * 1000L;
            }
            // A missing record or an initTime of 0 leaves initTime at 0, so the check below fails
            // and the policy is reported as not agreed.
            if (recordStateData != null && recordStateData.getInitTime() > 0) {
                initTime = recordStateData.getInitTime();
            }
            // Example: with a stored interval of 30 days and initTime 31 days ago, the elapsed
            // 2,678,400,000 ms is at least 2,592,000,000 ms, so the policy counts as agreed.
            if (initTime > 0 && (System.currentTimeMillis() - initTime) >= validInterval) {
                CS.log.d(TAG, "privacy policy not effective");
                isAgreed = true;
            } else {
                CS.log.d(TAG, "all privacy policy disagreed");
                isAgreed = false;
            }
        }
        return isAgreed;
    }

    /**
     * Whether the user has agreed to the terms
     *
     * @return true if already agreed; false if not yet agreed.
     */
    public static boolean isUserPrivacyPolicyAgreed() {
        Context context = CoreUtil.getContext();
        if (context == null) {
            return false;
        }

        boolean isAgreed;
        // The setting defaults to 0 when absent, which never equals USER_EXPERIENCE_AGREED (1), so
        // in that case the state record decides.
        int result = Settings.System.getInt(context.getContentResolver(), "user_experience",
                0);
        CS.log.d(TAG, "experience " + result);
        if (result == Constants.USER_EXPERIENCE_AGREED) {
            CS.log.d(TAG, "settings privacy policy agreed");
            isAgreed = true;
        } else {
            RecordStateData recordStateData = FileUtil.readRecordStateData(CoreUtil.getContext());
            if (recordStateData != null && recordStateData.isUserAgreed()) {
                CS.log.d(TAG, "app update privacy policy agreed");
                isAgreed = true;
            } else {
                isAgreed = false;
            }
        }
        return isAgreed;
    }
}
