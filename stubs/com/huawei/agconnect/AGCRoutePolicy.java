// Stand-in for Huawei AGConnect core (com.huawei.agconnect): AGCRoutePolicy, the region the services are routed to.
package com.huawei.agconnect;

public enum AGCRoutePolicy {
    UNKNOWN, CHINA, GERMANY, RUSSIA, SINGAPORE
}
