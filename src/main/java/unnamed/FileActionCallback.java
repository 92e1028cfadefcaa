/*
 * A screen implements this so that file menu actions can call back into it.
 */
package unnamed;

/**
 * 文件菜单操作后交给页面处理的事：下载、刷新列表、上传新版本
 */
public interface FileActionCallback {

    void downloadFile();

    void updateUI();

    void uploadNewVersion();
}
