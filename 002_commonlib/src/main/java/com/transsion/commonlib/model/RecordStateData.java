package com.transsion.commonlib.model;

import java.io.Serializable;

/**
 * Stored as JSON in the "state" file. A zero or negative interval or init time makes
 * PrivacyPolicyUtil fall back to its defaults.
 */
public class RecordStateData implements Serializable {
    private int invalidInterval; //Days after which the privacy terms become invalid
    /**
     * Milliseconds, since it is subtracted from System.currentTimeMillis().
     */
    private long initTime; //When the stored state was initialized
    private boolean isUserAgreed;  //Has the user agreed?

    public int getInvalidInterval() {
        return invalidInterval;
    }

    public void setInvalidInterval(int invalidInterval) {
        this.invalidInterval = invalidInterval;
    }

    public long getInitTime() {
        return initTime;
    }

    public void setInitTime(long initTime) {
        this.initTime = initTime;
    }

    public boolean isUserAgreed() {
        return isUserAgreed;
    }

    public void setUserAgreed(boolean userAgreed) {
        isUserAgreed = userAgreed;
    }
}
