package unnamed;

/**
 * 应用前后台状态回调（AppForegroundMonitor 的订阅者）
 */
public interface AppStatusCallback {

    /**
     * @param foreground true 应用处于前台，false 应用处于后台
     */
    void appStatue(boolean foreground);
}
