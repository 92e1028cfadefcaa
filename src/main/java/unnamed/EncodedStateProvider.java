package unnamed;

/**
 * @Description: EncodedStateProvider接口 定义了具备获取编码状态数组能力的组件
 */
public interface EncodedStateProvider {

    /**
     * Returns the component's state as a byte array; callers receive a new array per call.
     */
    byte[] getEncodedState();

}
