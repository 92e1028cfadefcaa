/*
 * A single-method contract, so callers need no reference to the concrete dialog class.
 */
package unnamed;

/**
 * 已显示的弹层（对话框、底部弹窗或页面上的遮罩层），hide 关闭它
 */
public interface DialogLayer {
    void hide();
}
