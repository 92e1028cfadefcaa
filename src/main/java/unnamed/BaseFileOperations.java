/*
 * Shows a bottom-sheet menu of file actions for one file entry and routes each tapped item to an
 * action. The constructor inflates the menu layout once and titles it with the file's docName.
 * setShowView, which a subclass implements, adjusts the items on rootView, and show then wraps
 * that view in a DialogPlus. A tap dismisses the dialog before onMenuClick maps the view id to an
 * abstract action. Upload new version is the exception: it goes straight to the callback.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.FileBean;

/**
 * 文件“更多”菜单（底部弹窗）：setShowView 按文件类型调整菜单项，show 显示；
 * 点击菜单项先关闭菜单，再执行对应操作。各操作由子类按文件所在位置实现。
 */
public abstract class BaseFileOperations {

    protected final Activity activity;
    protected final XBaseViewModel viewModel;
    protected final FileBean.ContentBean contentBean;
    protected final FileActionCallback callback;
    protected final DataRepository dataRepository;
    protected final View rootView;
    /**
     * show sets this and dismiss reads it; it is null before the first show, so dismiss does
     * nothing then.
     */
    private DialogPlus menuDialog;

    public BaseFileOperations(Activity activity, XBaseViewModel viewModel, FileBean.ContentBean contentBean, FileActionCallback callback) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.contentBean = contentBean;
        this.callback = callback;
        // The repository is fetched once per menu instance for subclasses to use in their actions.
        this.dataRepository = RepositoryProvider.provideRenrarenRepository();
        this.rootView = View.inflate(activity, R.layout.dialog_file_operate, null);
        TextView title = rootView.findViewById(R.id.tv_tip);
        // The layout may lack tv_tip, and contentBean may be null; in either case the title keeps
        // the text from the layout.
        if (title != null && contentBean != null) {
            title.setText(contentBean.docName);
        }
    }

    public void show() {
        // Each call builds a new dialog around the same rootView and replaces menuDialog, so
        // dismiss can reach only the latest dialog.
        menuDialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(rootView))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setOnClickListener((dialog, view) -> {
                    // Because this dismiss comes first, the menu is already closed when the chosen
                    // action starts.
                    dialog.dismiss();
                    onMenuClick(view.getId());
                })
                .create();
        menuDialog.show();
    }

    public void dismiss() {
        if (menuDialog != null && menuDialog.isShowing()) {
            menuDialog.dismiss();
        }
    }

    private void onMenuClick(int id) {
        if (id == R.id.tv_rename) {
            reName();
        } else if (id == R.id.tv_upload_new) {
            // Upload new version has no abstract method; it is only forwarded, and it is ignored
            // when no callback was given.
            if (callback != null) {
                callback.uploadNewVersion();
            }
        } else if (id == R.id.tv_download) {
            downloadFile();
        } else if (id == R.id.tv_version) {
            getVersion();
        } else if (id == R.id.tv_file_attribute) {
            fileAttribute();
        } else if (id == R.id.ll_file_link) {
            fileLink();
        } else if (id == R.id.ll_file_delete) {
            deleteFile();
        } else if (id == R.id.tv_send_vx) {
            sendVxFile();
        } else if (id == R.id.tv_send_session) {
            sendSessionFile();
        } else if (id == R.id.tv_file_open) {
            // Any other clicked id falls through and does nothing beyond the dismiss above.
            openFile();
        }
    }

    /**
     * 按文件或文件夹显示对应的菜单项
     */
    public abstract void setShowView();

    public abstract void deleteFile();

    public abstract void downloadFile();

    public abstract void fileAttribute();

    public abstract void fileLink();

    public abstract void getVersion();

    public abstract void openFile();

    public abstract void reName();

    public abstract void sendSessionFile();

    public abstract void sendVxFile();
}
