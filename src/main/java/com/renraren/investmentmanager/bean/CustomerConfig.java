/*
 * Per-customer settings: storage bucket name, statistics and map URLs, which map provider to use,
 * its keys, and whether the interview position is shown.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class CustomerConfig {

    public String bucketName;

    /**
     * 统计路径
     */
    public String buriedUrl;

    public String mapUrl;

    public boolean domesticMapFlag; //地图类型（false:amap  true :baidu map）

    public List<String> domesticMapKeys;

    public boolean interViewPositionStatus; //(false不显示定位 true显示定位)
}
