package com.transsion.commonlib.constant;

public class Constants {
    /**
     * Validity of the privacy policy used when the stored state data has no interval of its own.
     * Valid for 100 days
     */
    public static final int PRIVACY_POLICY_DEFAULT_EFFECTIVE_DAYS = 100;

    /**
     * Value of the "user_experience" system setting that means agreed. Any other value, including
     * the default 0, falls back to the state file.
     */
    public static final int USER_EXPERIENCE_AGREED = 1;
}
