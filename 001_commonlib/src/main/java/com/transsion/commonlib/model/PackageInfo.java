/*
 * Holds one package name and a time, both mapped as JSON fields.
 */
package com.transsion.commonlib.model;

import com.transsion.json.annotations.TserializedName;

public class PackageInfo {

    @TserializedName
    public String packageName;

    @TserializedName
    public long currentTime;
}
