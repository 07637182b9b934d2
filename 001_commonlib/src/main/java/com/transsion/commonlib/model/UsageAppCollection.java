/*
 * Holds a serializable list of package usage records. It can collapse that list to one record per
 * package name, and the result replaces the stored list.
 */
package com.transsion.commonlib.model;

import com.transsion.json.annotations.TserializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class UsageAppCollection {

    @TserializedName
    public ArrayList<PackageInfo> data = new ArrayList<>();

    public ArrayList<PackageInfo> getData() {
        return data;
    }

    public void setData(ArrayList<PackageInfo> data) {
        this.data = data;
    }

    public ArrayList<PackageInfo> filterPackageInfo(){
        ArrayList<PackageInfo> infoArrayList = new ArrayList<>(data.size());
        HashMap<String, Long> map = new HashMap<>(data.size());
        // Walking from the end means an earlier entry's put overwrites a later one, e.g. [A@5,
        // A@9] leaves A mapped to 5.
        for (int index = data.size() - 1; index >= 0; index--) {//按包名去重,保留列表中最靠前的那条时间
            map.put(data.get(index).packageName, data.get(index).currentTime);
        }
        // Output order follows HashMap iteration, not the original list order.
        for (String packageName : map.keySet()) {
            PackageInfo packageInfo = new PackageInfo();
            packageInfo.packageName = packageName;
            packageInfo.currentTime = map.get(packageName);
            infoArrayList.add(packageInfo);
        }
        // Because data is replaced, getData afterwards returns the deduplicated list.
        data = infoArrayList;
        return data;
    }
}
