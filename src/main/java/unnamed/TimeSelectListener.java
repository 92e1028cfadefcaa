package unnamed;

/**
 * 时间选择改变的回调接口。
 */
public interface TimeSelectListener {
    /**
     * 时间 选择改变。
     */
    void onTimeSelectChanged();
}
