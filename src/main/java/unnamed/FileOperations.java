/*
 * Runs the menu actions for one cloud-disk item (file or folder): delete, rename, view attributes
 * or versions, make an external link, share to WeChat or a chat session, and open. Most actions
 * either start an activity with the item's fields as extras, or send a request through the
 * inherited dataRepository. Those requests show the view model's loading dialog and hide it again
 * in the observer, and delete and rename then call callback.updateUI. Opening a file looks for a
 * complete local copy in the download directory first. Otherwise it fetches a download URL,
 * downloads the file with a progress dialog and then opens it. setShowView picks which menu rows
 * are visible for a file or a folder.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.DiskFileLinkBean;
import com.renraren.investmentmanager.bean.DownLoadFileBean;
import com.renraren.investmentmanager.bean.ExternalLinkDocBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FilelinkBean;
import com.renraren.investmentmanager.enums.FILE_TYPE;
import com.renraren.investmentmanager.enums.ForwardEnums;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.network.RetrofitClient;
import com.renraren.investmentmanager.params.DeleteDiskDocsParams;
import com.renraren.investmentmanager.params.DiskFileLinkParams;
import com.renraren.investmentmanager.params.DiskReNameParams;
import com.renraren.investmentmanager.params.FileShareParams;
import com.renraren.investmentmanager.params.OutsideLinkParams;
import com.renraren.investmentmanager.params.VerifyReNameParams;
import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.ui.dialog.DownLoadDialog;
import com.renraren.investmentmanager.ui.dialog.FileLinkDefaultDialog;
import com.renraren.investmentmanager.ui.dialog.ShareWXDialog;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.DownLoadCallback;
import com.renraren.investmentmanager.utils.FileOpenUtils;
import com.renraren.investmentmanager.utils.FileTransferClient;
import com.renraren.investmentmanager.utils.FileTypeUtils;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ShareUtils;
import com.renraren.investmentmanager.utils.ToastUtils2;
import com.renraren.investmentmanager.view.activitys.chat.SelectSessionForwardActivity;
import com.renraren.investmentmanager.view.activitys.disk.DiskFileAttributeActivity;
import com.renraren.investmentmanager.view.activitys.disk.DiskFileLinkActivity;
import com.renraren.investmentmanager.view.activitys.disk.DiskFileVersionActivity;
import com.renraren.saas_cloud.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class FileOperations extends BaseFileOperations {
    /**
     * Set by showDownLoadDialog before each download; the download callbacks return early while it
     * is still null.
     */
    private DownLoadDialog downLoadDialog;
    private final int fileType = 0;
    /**
     * A docType equal to this is treated as a folder by setShowView and the rename dialog; any
     * other value is handled as a file.
     */
    private final int folderType = 1;
    /**
     * The item every action works on, fixed by the constructor.
     */
    private FileBean.ContentBean content;
    /**
     * Reused list that deleteDiskDocs clears and refills before each request.
     */
    private ArrayList<Integer> selectedDocIds = new ArrayList<>();

    public FileOperations(final Activity activity, XBaseViewModel viewModel, FileBean.ContentBean content, FileActionCallback callback) {
        super(activity, viewModel, content, callback);
        this.content = content;
    }

    /**
     * 创建dialog
     *
     * @param shower        上下文
     * @param dialogLayout  dialog布局
     * @param showListener  显示的监听器
     * @param clickListener 点击的监听器
     */
    public static void createAlertDialog(Activity shower, final @LayoutRes int dialogLayout,
                                         final DialogHelper.DialogShowListener showListener, final DialogHelper.DialogClickListener clickListener) {
        // The builder uses the app's mdialog style, and the layout is inflated without a parent so
        // it can become the dialog's content view.
        final AlertDialog.Builder mDialog = new AlertDialog.Builder(shower, com.renraren.saas_cloud.R.style.mdialog);
        View layout = View.inflate(shower, dialogLayout, null);
        mDialog.setView(layout);
        final AlertDialog dialog = mDialog.create();
        // One listener serves every view with an id; it receives the layout and dialog so the
        // handler can read inputs and branch on v.getId().
        View.OnClickListener onClickListener = v -> clickListener.onClick(layout, dialog, v);
        // Walks the whole inflated tree and hands each view that has an id to OnClickCallback
        // together with the shared listener.
        foreachView(layout, new OnClickCallback(onClickListener));
        // The show listener gets the dialog and layout so it can fill views once the dialog is
        // shown.
        dialog.setOnShowListener(dialog1 -> showListener.onShow(dialog, layout));
        dialog.show();
    }

    /**
     * Visits the tree depth-first, children before their parent. A view without an id is skipped,
     * but its children are still visited; a null view ends that branch.
     */
    private static void foreachView(View view, ActionCallback<View> viewActionCallback) {
        if (view == null) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            // Children are visited from last to first: for a group with three children the order
            // is index 2, 1, 0, then the group itself if it has an id.
            for (int i = childCount - 1; i >= 0; i--) {
                foreachView(viewGroup.getChildAt(i), viewActionCallback);
            }
        }
        //只回调设置了id的view
        if (view.getId() != View.NO_ID) {
            viewActionCallback.call(view);
        }
    }

    static void bindClickListener(View.OnClickListener onClickListener, View view) {
        // A View holds one click listener, so this replaces any listener set earlier.
        view.setOnClickListener(onClickListener);
    }

    @Override
    public void deleteFile() {
        // Confirmation dialog: the show callback records the event and picks the prompt by
        // docType, and only the yes button starts the delete.
        DialogHelper.createAlertDialog(activity, R.layout.dialog_two_button, (dialog, mView) -> {
            TextView textView = mView.findViewById(R.id.tv_tip);
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianjiashanchu);

            textView.setText(contentBean.docType == FILE_TYPE.FILE.type ? ResourceUtils.getStringById(R.string.whether_to_delete_the_file) :
                    ResourceUtils.getStringById(R.string.whether_to_delete_the_file_folder));
        }, (view, dialog, v) -> {
            int id = v.getId();
            if (id == R.id.tv_no) {
                dialog.dismiss();
            } else if (id == R.id.tv_yes) {
                dialog.dismiss();
                deleteDiskDocs();
                dialog.dismiss();
            }
        });
    }

    /**
     * 删除文件文件夹
     */
    @SuppressLint("CheckResult")
    public void deleteDiskDocs() {
        // Clearing first makes the request carry exactly one id, this item's, however many times
        // delete runs.
        selectedDocIds.clear();
        selectedDocIds.add(content.id);
        // The loading dialog is shown before the request, and both onError and onResult hide it,
        // so a failed delete does not leave it on screen.
        viewModel.showLoadingDialog();
        dataRepository.deleteDiskDocs(new DeleteDiskDocsParams(selectedDocIds))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onError(Throwable t) {
                        viewModel.dismissLoadingDialog();
                        // Hides the dialog first, then leaves the rest of the error handling to
                        // ResultObserver.
                        super.onError(t);
                    }

                    @Override
                    public void onResult(BaseResponse<Boolean> diskFileLinkBeanBaseResponse) {
                        viewModel.dismissLoadingDialog();
                        // The Boolean in the response is not read; any delivered result refreshes
                        // the UI when a callback exists.
                        if (callback != null) {
                            callback.updateUI();
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void diskReName(String name) {
        // Two chained requests: the name check runs first, and its result feeds the rename. The
        // loading dialog appears when the chain is subscribed.
        dataRepository.verifyRepetitionForDocName(new VerifyReNameParams(content.parentId, content.id, name,
                content.docType))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showLoadingDialog();
                    }
                })
                .flatMap(new Function<BaseResponse<String>, io.reactivex.Observable<BaseResponse<FileBean.ContentBean>>>() {
                    @Override
                    public io.reactivex.Observable<BaseResponse<FileBean.ContentBean>> apply(BaseResponse<String> s) throws Exception {
                        // The rename sends s.data, the name returned by the check, rather than the
                        // name passed into diskReName.
                        return dataRepository.diskReName(new DiskReNameParams(content.parentId, content.id, s.data, content.docType));
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<FileBean.ContentBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        // Through flatMap, a failure of either request ends up here and hides the
                        // loading dialog.
                        viewModel.dismissLoadingDialog();
                        super.onError(t);
                    }

                    @Override
                    public void onResult(BaseResponse<FileBean.ContentBean> fileBeanBaseResponse) {
                        viewModel.dismissLoadingDialog();
                        if (callback != null) {
                            callback.updateUI();
                        }
                    }
                });
    }

    @Override
    public void downloadFile() {
        // Downloading is handed entirely to the callback given at construction.
        callback.downloadFile();
    }

    /**
     * 文件属性
     */
    @Override
    public void fileAttribute() {
        // The attribute screen gets the item's id, docType and rfsId under these keys.
        Intent intent = new Intent(activity, DiskFileAttributeActivity.class);
        intent.putExtra("file_doc_id", content.id);
        intent.putExtra("finnacing_type", content.docType);
        intent.putExtra("rfs_id", content.rfsId);
        activity.startActivity(intent);
    }

    /**
     * 文件连接
     */
    @SuppressLint("CheckResult")
    @Override
    public void fileLink() {
        // The link request carries a one-element id list plus one ExternalLinkDocBean that
        // describes the same item.
        List<Integer> diskIds = new ArrayList<>();
        diskIds.add(content.id);

        ExternalLinkDocBean eld = new ExternalLinkDocBean();
        // docId is held as a string and parsed here; a null docId is sent as 0.
        eld.docId = content.docId != null ? Integer.parseInt(content.docId) : 0;
        eld.docSourceId = content.id;
        eld.docType = content.docType;
        eld.docVersion = content.docVersionNumber;

        List<ExternalLinkDocBean> externalLinkDocSign = new ArrayList<>();
        externalLinkDocSign.add(eld);
        viewModel.showLoadingDialog();
        // The same params object is also passed to the link dialog once the link arrives.
        OutsideLinkParams params = new OutsideLinkParams(content.docType, dataRepository.getCrmId(), content.id, content.docName, dataRepository.getUserName(), diskIds, externalLinkDocSign);

        dataRepository.diskGenerateOutside290Link(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<FilelinkBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        viewModel.dismissLoadingDialog();
                        super.onError(t);
                    }

                    @Override
                    public void onResult(BaseResponse<FilelinkBean> filelinkBeanBaseResponse) {
                        viewModel.dismissLoadingDialog();
                        // Waits 500 ms after hiding the loading dialog, then shows the bottom
                        // dialog with the returned link address.
                        RxHelper.timer(500, () -> {
                            FileLinkDefaultDialog dialog = new FileLinkDefaultDialog(content.docName, activity, filelinkBeanBaseResponse.data.linkAddress, params, 1);
                            dialog.show(Gravity.BOTTOM);
                        });
                    }
                });
    }

    /**
     * 历史版本
     */
    @Override
    public void getVersion() {
        // The version screen gets id, name, type and parent id; note it reads content.type here,
        // not docType.
        Intent intent = new Intent(activity, DiskFileVersionActivity.class);
        intent.putExtra("file_doc_id", content.id);
        intent.putExtra("file_name", content.docName);
        intent.putExtra("file_type", content.type);
        intent.putExtra("parent_id", content.parentId);
        activity.startActivity(intent);
    }

    /**
     * 打开文件
     */
    @Override
    public void openFile() {
        // Opening always goes through showOtherOpen, which prefers a local copy.
        showOtherOpen(activity);
    }

    /**
     * 重命名
     */
    @Override
    public void reName() {
        // The dialog yields the final name, extension included, which diskReName then sends
        // through the name check and rename.
        showRenameDialog(activity, new ActionCallback<String>() {
            @Override
            public void call(String s) {
                diskReName(s);
            }
        });
    }

    /**
     * 转发到会话发送文件
     */
    @Override
    public void sendSessionFile() {
        // The item id is sent as a string in a one-element list, together with the forward state
        // that tells the session picker this is a disk file.
        ArrayList<String> imagePath = new ArrayList<>();
        imagePath.add(content.id + "");
        Intent intent = new Intent(activity, SelectSessionForwardActivity.class);
        intent.putStringArrayListExtra("disk_file", imagePath);
        intent.putExtra("select_session_state", ForwardEnums.DISK_FILE_SEND_SESSION);
        activity.startActivity(intent);
    }

    /**
     * 发送微信
     */
    @SuppressLint("CheckResult")
    @Override
    public void sendVxFile() {
        // Fetches the item's download info by id, then builds a link with shareType 0, which ends
        // in the WeChat share dialog.
        dataRepository.downloadOuterNetByDocId(content.id)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<DownLoadFileBean>>() {
                    @Override
                    public void onResult(BaseResponse<DownLoadFileBean> downLoadFileBeanBaseResponse) {
                        createFileLink(downLoadFileBeanBaseResponse.data.url, downLoadFileBeanBaseResponse.data.path, 0);
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void getDiskFileDirLink() {
        // Requests an external link for the item and opens the link screen with it, marking the
        // item as not a file through "is_file" false.
        dataRepository.generateOutsideLink(new DiskFileLinkParams(content.docType, dataRepository.getUserName(), dataRepository.getCrmId(), content.id, content.docName, false))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<DiskFileLinkBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onResult(BaseResponse<DiskFileLinkBean> diskFileLinkBean) {
                        Intent intent = new Intent(activity, DiskFileLinkActivity.class);
                        intent.putExtra("link", diskFileLinkBean.data.linkAddress);
                        intent.putExtra("USER_NAME", dataRepository.getUserName());
                        intent.putExtra("file_name", content.docName);
                        intent.putExtra("file_doc_id", content.id);
                        intent.putExtra("file_type", content.docType);
                        intent.putExtra("is_file", false);
                        activity.startActivity(intent);
                    }
                });
    }

    @Override
    public void setShowView() {

        // First sets the visibility shared by both kinds: editing, lock and discussion rows
        // hidden, send and attribute rows shown. The folder branch below then overrides part of
        // it, so this order matters.
        KeyboardUtils.hideSoftInput(activity);
        rootView.findViewById(com.renraren.saas_cloud.R.id.ll_file_float).setVisibility(View.GONE);
        rootView.findViewById(com.renraren.saas_cloud.R.id.ll_file_del_float).setVisibility(View.GONE);
        rootView.findViewById(com.renraren.saas_cloud.R.id.ll_file_edit).setVisibility(View.GONE);
        rootView.findViewById(com.renraren.saas_cloud.R.id.tv_add_call_on).setVisibility(View.GONE);
        rootView.findViewById(com.renraren.saas_cloud.R.id.tv_discuss).setVisibility(View.GONE);
        rootView.findViewById(com.renraren.saas_cloud.R.id.tv_lock).setVisibility(View.GONE);
        rootView.findViewById(com.renraren.saas_cloud.R.id.tv_unlock).setVisibility(View.GONE);
        rootView.findViewById(com.renraren.saas_cloud.R.id.view11).setVisibility(View.GONE);
        rootView.findViewById(com.renraren.saas_cloud.R.id.view2).setVisibility(View.GONE);
        rootView.findViewById(com.renraren.saas_cloud.R.id.view6).setVisibility(View.GONE);
        rootView.findViewById(com.renraren.saas_cloud.R.id.view7).setVisibility(View.GONE);
        rootView.findViewById(com.renraren.saas_cloud.R.id.tv_send_vx).setVisibility(View.VISIBLE);
        rootView.findViewById(com.renraren.saas_cloud.R.id.tv_send_session).setVisibility(View.VISIBLE);
        rootView.findViewById(com.renraren.saas_cloud.R.id.view12).setVisibility(View.VISIBLE);
        rootView.findViewById(com.renraren.saas_cloud.R.id.view120).setVisibility(View.VISIBLE);
        rootView.findViewById(com.renraren.saas_cloud.R.id.tv_file_attribute).setVisibility(View.VISIBLE);

        // Folders also lose both send rows and every file-only row (upload new, download,
        // versions, open) along with their divider views.
        if (content.docType == folderType) {
            rootView.findViewById(com.renraren.saas_cloud.R.id.tv_send_vx).setVisibility(View.GONE);
            rootView.findViewById(com.renraren.saas_cloud.R.id.tv_send_session).setVisibility(View.GONE);
            rootView.findViewById(com.renraren.saas_cloud.R.id.view120).setVisibility(View.GONE);

            rootView.findViewById(com.renraren.saas_cloud.R.id.tv_upload_new).setVisibility(View.GONE);
            rootView.findViewById(com.renraren.saas_cloud.R.id.view4).setVisibility(View.GONE);
            rootView.findViewById(com.renraren.saas_cloud.R.id.tv_download).setVisibility(View.GONE);
            rootView.findViewById(com.renraren.saas_cloud.R.id.view5).setVisibility(View.GONE);
            rootView.findViewById(com.renraren.saas_cloud.R.id.tv_version).setVisibility(View.GONE);
            rootView.findViewById(com.renraren.saas_cloud.R.id.view8).setVisibility(View.GONE);
            rootView.findViewById(com.renraren.saas_cloud.R.id.tv_file_open).setVisibility(View.GONE);
            rootView.findViewById(com.renraren.saas_cloud.R.id.view9).setVisibility(View.GONE);
        }

    }

    /**
     * For files the string is treated as a file name. Its extension (for "report.pdf", "pdf") is
     * mapped to a type name and then to an icon resource; folders always get the folder image.
     */
    public static int getFileIcon(boolean isFile, String docType) {
        if (isFile) {
            String extension = FileUtils.getFileExtension(docType);
            String suffix = FileTypeUtils.getResourceTypeName(extension);
            return FileTypeUtils.FileIconMap.getResourceByFileType(suffix);
        } else {
            return R.mipmap.share_folder_image;
        }
    }

    /**
     * 生成外链后分享文件,shareType为0时分享到微信
     */
    @SuppressLint("CheckResult")
    public void createFileLink(String url, String path, int shareType) {
        // Sends the same link request as getDiskFileDirLink. shareType 0 then opens the WeChat
        // share dialog; any other value opens the generic file share dialog.
        dataRepository.generateOutsideLink(new DiskFileLinkParams(content.docType, dataRepository.getUserName(), dataRepository.getCrmId(), content.id, content.docName, false))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<DiskFileLinkBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        viewModel.dismissLoadingDialog();
                        super.onError(t);
                    }

                    @Override
                    public void onResult(BaseResponse<DiskFileLinkBean> diskFileLinkBean) {
                        viewModel.dismissLoadingDialog();
                        // The share dialog appears 500 ms after the loading dialog is hidden.
                        RxHelper.timer(500, () -> {
                            if (shareType == 0) {
                                // The title is filled with the current user's name and the item's
                                // name.
                                String title = ResourceUtils.getStringById(R.string.share_a_file_to_you,
                                        dataRepository.getUserName(), content.docName);
                                // The icon comes from the file name's extension, because the item
                                // is passed as a file.
                                FileShareParams params = new FileShareParams(getFileIcon(true, content.docName), title,
                                        ResourceUtils.getStringById(R.string.renraren_smart_cloud_intelligent_project_full_life_cycle_management_platform),
                                        diskFileLinkBean.data.linkAddress, url, content.docId, content.docSize,
                                        content.docName, content.rfsId, path);
                                new ShareWXDialog(activity, params).show();
                            } else {
                                ShareUtils.showFileShareDialog(activity, dataRepository.getUserName(), content.docName,
                                        diskFileLinkBean.data.linkAddress, path, url, content.docId, content.docSize,
                                        content.rfsId);
                            }
                        });
                    }
                });
    }

    private void showRenameDialog(Activity activity, ActionCallback<String> renameCallback) {
        // Prefills the field and sets its length limit. A folder shows its full name; a file shows
        // its name without the extension.
        DialogHelper.createAlertDialog(activity, R.layout.dialog_rename, (dialog, mView) -> {
            // Touches outside do not close the dialog, so it ends only through its buttons.
            dialog.setCanceledOnTouchOutside(false);
            ClearEditText editText = mView.findViewById(R.id.et_rename);
            // The field height is fixed at 36 dp, converted to pixels for the current screen.
            editText.setHeight(com.blankj.utilcode.util.SizeUtils.dp2px(36.0F));
            if (content.docType == folderType) {
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianjiachongminming);
                editText.setText(content.docName);
                // Puts the cursor after the prefilled text.
                editText.setSelection(editText.getText().toString().length());
                // The limit is 250 characters, or the current length if the name is already
                // longer, so the name is not cut when shown. A 300-character name gets a 300
                // limit; a 40-character name gets 250.
                if (content.docName.length() > 250) {
                    editText.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(content.docName.length())});
                } else {
                    editText.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(250)});
                }
            } else {
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianchongminming);
                editText.setText(FileUtils.getFileNameNoExtension(content.docName));
                editText.setSelection(editText.getText().toString().length());
                // The check and the limit both use the length of the name without its extension.
                if (FileUtils.getFileNameNoExtension(content.docName).length() > 250) {
                    editText.setUserFilters(FileUtils.getFileNameNoExtension(content.docName).length());
                } else {
                    editText.setUserFilters(250);
                }
            }
        }, (view, dialog, v) -> {
            int id = v.getId();
            if (id == R.id.tv_no) {
                dialog.dismiss();
            } else if (id == R.id.tv_yes) {
                // The dialog closes before validation, so an empty name is reported by a toast
                // after the dialog is gone.
                dialog.dismiss();
                Editable text = ((ClearEditText) view.findViewById(R.id.et_rename)).getText();
                // A null text and a blank text after trimming both give the same empty-name toast.
                if (text == null) {
                    ToastUtils2.toast(ResourceUtils.getStringById(R.string.the_name_of_file_or_file_folder__cannot_be_empty));
                    return;
                }
                String name = text.toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils2.toast(ResourceUtils.getStringById(R.string.the_name_of_file_or_file_folder__cannot_be_empty));
                    return;
                }
                // A name equal to the name shown in the dialog does nothing.
                if (!TextUtils.equals(content.docType == folderType ? content.docName
                        : FileUtils.getFileNameNoExtension(content.docName), name)) {
                    //文件重命名时保留原扩展名
                    String newName = name;
                    // A file keeps its old extension: typing "notes" for "report.pdf" gives
                    // "notes.pdf". A file without an extension keeps just the typed name.
                    if (content.docType != folderType) {
                        String extension = FileUtils.getFileExtension(content.docName);
                        if (!TextUtils.isEmpty(extension)) {
                            newName = name + "." + extension;
                        }
                    }
                    // Checked on the trimmed name without extension, after the unchanged-name
                    // test. Example: an existing 300-character name allows 300 in the field, but a
                    // 299-character edit is still refused here.
                    if (name.length() > 250) {
                        ToastUtils2.toast(String.format(ResourceUtils.getStringById(R.string.the_name_of_the_file_and_the_file_folder_cannot_exceed__characters_), 250));
                        return;
                    }
                    renameCallback.call(newName);
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void showOtherOpen(Activity activity) {
        // The local copy lives at DOWNLOAD_DIR + rfsId + "/" + docName, the same place the
        // download writes to.
        String downloadDir = PathConstants.DOWNLOAD_DIR;
        File file = new File(downloadDir + content.rfsId + "/", content.docName);
        //本地已有完整文件时直接打开
        if (file.exists() && file.length() >= content.docSize) {
            // Asks the system to scan the download directory, then opens the local copy.
            FileUtils.notifySystemToScan(downloadDir);
            File localFile = new File(downloadDir + content.rfsId, content.docName);
            FileOpenUtils.getInstance().openFile(activity, localFile);
            return;
        }
        // With no complete local copy, docId is parsed to int and the download URL is fetched; a
        // failure shows the "could not get download address" toast.
        RetrofitClient.getInstance().create(InvestmentManagerApiService.class)
                .downloadOuterNetByDocId(Integer.parseInt(content.docId))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(response -> downLoadFileAndOpenFile(response.data.url, file),
                        throwable -> ToastUtils2.toast(ResourceUtils.getStringById(R.string.failure_to_obtain_the_download_address)));
    }

    private void showDownLoadDialog() {
        // Each download gets a new dialog, stored in the field. Its button stops
        // FileTransferClient and closes the dialog, and it starts out labelled "cancel".
        downLoadDialog = new DownLoadDialog(activity);
        downLoadDialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                if (view.getId() == R.id.tv_yes) {
                    FileTransferClient.getInstance().stop();
                    dialog.dismiss();
                }
            }
        });
        downLoadDialog.setTitleColor(Color.BLACK, ResourceUtils.getStringById(R.string.progress_downloading));
        downLoadDialog.setOkText(ResourceUtils.getStringById(R.string.cancel));
        downLoadDialog.show(Gravity.CENTER);
    }

    private void downLoadFileAndOpenFile(String url, File file) {
        // After a 500 ms wait, the progress dialog is shown and the download starts into the same
        // directory and name as the file checked in showOtherOpen.
        RxHelper.timer(500, () -> {
            showDownLoadDialog();
            FileTransferClient.getInstance().load(url, new DownLoadCallback<ResponseBody>(PathConstants.DOWNLOAD_DIR + content.rfsId + "/", content.docName) {
                @Override
                public void onError(Throwable t) {
                    t.printStackTrace();
                    if (downLoadDialog == null)
                        return;
                    // On failure the title turns red, the button text changes and the bar is
                    // filled. The dialog stays open until the button, which also calls stop, is
                    // tapped.
                    downLoadDialog.setTitleColor(Color.RED, ResourceUtils.getStringById(R.string.download_failed));
                    downLoadDialog.setOkText(ResourceUtils.getStringById(R.string.get_it));
                    downLoadDialog.setDownLoadProgress(100);
                }

                @Override
                public void progress(long progress, long maxProgress) {
                    if (downLoadDialog == null)
                        return;
                    // Float division gives a percentage: 512 of 2048 bytes gives 25. With
                    // maxProgress 0 the division yields NaN or Infinity, which the int cast turns
                    // into 0 or Integer.MAX_VALUE.
                    downLoadDialog.setDownLoadProgress((int) (((float) progress / maxProgress * 100)));
                }

                @Override
                public void onSuccess(ResponseBody responseBody) {
                    if (downLoadDialog == null)
                        return;
                    //文件未下载完整时不打开
                    long fileSize = file.length();
                    // A file shorter than docSize opens nothing and leaves the progress dialog
                    // showing.
                    if (fileSize < content.docSize) {
                        return;
                    }
                    downLoadDialog.dismiss();
                    String path = PathConstants.DOWNLOAD_DIR;
                    FileUtils.notifySystemToScan(path);
                    // Opens the file at the path it was downloaded to, after the system scan
                    // request.
                    File localFile = new File(path + content.rfsId, content.docName);

                    FileOpenUtils.getInstance().openFile(activity, localFile);
                }
            });
        });
    }

}
