/*
 * Rate-limits calls per tag using a window start time and a call count kept in SpUtil. isLimit
 * starts a fresh window when the interval has elapsed; otherwise it counts calls until the maximum
 * is reached. The bind and unbind constants supply the tag, count and interval a caller passes in.
 */
package com.transsion.commonlib.util;

public class LimitCountUtil {

    /**
     * 分组标识
     */
    public static final String KEY_TMS_BIND = "TMS_BIND";
    public static final String KEY_TMS_UNBIND = "TMS_UNBIND";

    /**
     * 每组的配置:调用次数和间隔时间
     */
    public static final int COUNT_TMS_BIND = 20;
    public static final int COUNT_TMS_UNBIND = 20;
    public static final int INTERVAL_TMS_BIND = 1440;// = 24*60 --> 24小时
    public static final int INTERVAL_TMS_UNBIND = 1440;//24小时

    /**
     * sp缓存文件标签
     * KEY_RECORD_TIME --> 记录起始时间的key前缀
     * KEY_RECORD_COUNT --> 记录调用次数的key前缀
     */
    private static final String KEY_RECORD_TIME = "LIMIT_COUNT_RECORD_TIME_";
    private static final String KEY_RECORD_COUNT = "LIMIT_COUNT_RECORD_COUNT_";

    /**
     * 判断是否达到最大调用次数
     *
     * @param target - 标签
     * @param maxCount - 最大调用次数
     * @param maxInterval - 最大有效时间(分钟)
     * @return T:限制调用;   F:正常流程
     */
    public static boolean isLimit(String target, int maxCount,int maxInterval){
        // A missing record reads as 0, so the first call for a tag always falls outside the window
        // and opens a new one.
        long recordTime = SpUtil.getSP().getLong(KEY_RECORD_TIME + target, 0L);
        long nowTime = System.currentTimeMillis();

        int nowCount = SpUtil.getSP().getInt(KEY_RECORD_COUNT + target, 0);

        // maxInterval is in minutes, e.g. 1440 becomes 86,400,000 ms, a full day.
        if (nowTime - recordTime > maxInterval * 60 * 1000) {
            //不在计算有效时间范围内，重置记录的时间为当前时间
            SpUtil.getSP().putLong(KEY_RECORD_TIME + target, nowTime);
            //重置调用次数为1
            SpUtil.getSP().putInt(KEY_RECORD_COUNT + target, 1);
            return false;
        } else {
            // With maxCount 20, the window's first call stores 1, so calls 1 through 20 pass and
            // the 21st is limited until the window expires; limited calls leave the count
            // unchanged.
            if (nowCount < maxCount) {
                //调用次数小于最大次数，不做限制,次数累加1
                SpUtil.getSP().putInt(KEY_RECORD_COUNT + target, nowCount + 1);
                return false;
            }
            else {
                // 时间未过期 && 调用次数大于等于最大次数 --> 限制本次调用
                return true;
            }
        }
    }
}
