package unnamed;

/**
 * @Description: ChannelInfoProvider接口 定义了具备获取频道ID和频道名称能力的组件
 * 接口可提供的方法包括：获取当前频道ID和当前频道名称
 */
public interface ChannelInfoProvider {

    /**
     * 获取当前频道ID
     * @return 当前频道ID
     */
    String getCurrentChannelId();

    /**
     * 获取当前频道名称
     * @return 当前频道名称
     */
    String getCurrentChannelName();

}
