// Stand-in for Huawei AGConnect core (com.huawei.agconnect.AGCRoutePolicy): the region the services are routed to, under the name the app gives it in unnamed.
package unnamed;

public enum RoutePolicy {
    UNKNOWN, CHINA, GERMANY, RUSSIA, SINGAPORE
}
