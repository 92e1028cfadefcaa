/*
 * Bottom-sheet share panel built on DialogPlus that lays out a caller-ordered list of ShareChannel
 * entries in a five-column grid and acts on the one tapped. The constructor inflates the layout
 * and fills the grid. Then show or showScreenHeight creates the DialogPlus and stores it in the
 * static mDialog, which onItemClick, closeShareDialog and onDismiss all use. A tap routes to the
 * Umeng ShareAction helpers, the clipboard, the album, a system chooser, a view intent or the
 * session-forward screen, depending on the channel and the mIsFile and mIsImage flags. onDismiss
 * clears mDialog and then forwards to the optional listener.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.enums.ForwardEnums;
import com.renraren.investmentmanager.enums.ShareChannel;
import com.renraren.investmentmanager.params.FileShareParams;
import com.renraren.investmentmanager.params.ShareParams;
import com.renraren.investmentmanager.utils.FileUriUtils;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.chat.SelectSessionForwardActivity;
import com.renraren.investmentmanager.view.adapter.ShareAdapter;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;

import unnamed.PermissionInterceptor;

public class ShareDialog implements OnClickListener, BaseQuickAdapter.OnItemClickListener, OnDismissListener {

    /**
     * Static, so it holds the dialog of whichever instance was shown last. onItemClick dismisses
     * through it, so show or showScreenHeight must run before any grid tap.
     */
    private static DialogPlus mDialog;
    private Context mContext;
    private ViewHolder mViewHolder;
    private View mDialogView;
    /**
     * Filled once in init from the constructor's varargs. A list position equals the adapter
     * position, which onItemClick uses to look up the tapped channel.
     */
    private List<ShareChannel> mShareChannels = new ArrayList<>();
    private RecyclerView mRvList;
    private OnDismissListener dismissListener;

    private ShareParams mShareParams;
    /**
     * When true, a WECHAT tap opens ShareWXDialog and mShareParams is cast to FileShareParams.
     */
    private boolean mIsFile;

    /**
     * When true, WECHAT, WECHAT_CIRCLE and MORE send mShareParams.bitmap as an image instead of a
     * link or text.
     */
    private boolean mIsImage = false;


    /**
     * @param shareChannel 传入的有序
     */
    public ShareDialog(Context context, ShareParams shareParams, boolean isFile, boolean isImage, ShareChannel... shareChannel) {
        mContext = context;
        mShareParams = shareParams;
        mIsFile = isFile;
        mIsImage = isImage;
        mDialogView = View.inflate(context, R.layout.dialog_share, null);
        mViewHolder = new ViewHolder(mDialogView);
        init(shareChannel);

    }

    /**
     * Dismisses the last shown dialog from anywhere. It does nothing if none was shown or if
     * onDismiss has already cleared it.
     */
    public static void closeShareDialog() {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
    }

    /**
     * Returns null unless the file is non-null, exists and is a regular file, so directories and
     * missing paths give null rather than a Uri.
     */
    public static Uri getUriFromFile(File file) {
        return file != null && file.exists() && file.isFile() ? Uri.fromFile(file) : null;
    }

    private void init(ShareChannel... shareChannel) {
        mRvList = (RecyclerView) mDialogView.findViewById(R.id.rv_list);
        // Five columns. The decoration below must be given the same column count so its per-column
        // offsets line up.
        mRvList.setLayoutManager(new GridLayoutManager(mContext, 5));
        mRvList.addItemDecoration(new EvenItemDecoration(SizeUtils.dp2px(15f), 5));
        // Channels are copied in the order passed, which is the order they appear in the grid.
        for (ShareChannel o : shareChannel) {
            mShareChannels.add(o);
        }
        BaseQuickAdapter<ShareChannel, BaseViewHolder> adapter = new ShareAdapter(mShareChannels);
        adapter.setOnItemClickListener(this);
        mRvList.setAdapter(adapter);
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        // DialogPlus routes clicks on content views here. Only tv_dismiss is handled; every other
        // id is ignored.
        switch (view.getId()) {
            case R.id.tv_dismiss:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss(DialogPlus dialog) {
        // The field is cleared only when the dismissed dialog is the one stored, so an older
        // dialog closing late cannot wipe the reference to a newer one.
        if (mDialog == dialog) {
            mDialog = null;
        }
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShareChannel channel = mShareChannels.get(position);
        switch (channel) {
            // 分享到好友
            case WECHAT: {
                // File shares hand off to ShareWXDialog and return without dismissing this panel.
                if (mIsFile) {
                    ShareWXDialog shareWXDialog = new ShareWXDialog(mContext, (FileShareParams) mShareParams);
                    shareWXDialog.show();
                    return;
                }
                // For link and image shares the panel closes first, then the Umeng share starts
                // from the current activity.
                mDialog.dismiss();
                if (mIsImage) {
                    shareWXI(SHARE_MEDIA.WEIXIN);
                } else {
                    shareWX(SHARE_MEDIA.WEIXIN);
                }
            }
            break;
            // 分享到朋友圈
            case WECHAT_CIRCLE: {
                mDialog.dismiss();
                if (mIsImage) {
                    shareWXI(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    shareWX(SHARE_MEDIA.WEIXIN_CIRCLE);
                }
            }
            break;
            // 复制链接
            case COPY_LINK: {
                mDialog.dismiss();
                ClipboardUtils.copyText(mShareParams.mUrl);
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.replicated));
            }
            break;
            // 保存图片
            case SAVE_IMG: {
                // Without a bitmap there is nothing to save, so the tap is ignored and the panel
                // stays open.
                if (mShareParams.bitmap == null) {
                    return;
                }
                // If the permission is already held, the image is saved at once, with a toast only
                // when save2Album returned a file. Otherwise XXPermissions asks for it, and the
                // same save runs in onGranted.
                if (selfPermissionGranted(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (ImageUtils.save2Album(mShareParams.bitmap, Bitmap.CompressFormat.JPEG) != null) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.saved_successfully));
                    }
                } else {
                    XXPermissions.with(mContext)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .interceptor(new PermissionInterceptor(false))
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                    if (ImageUtils.save2Album(mShareParams.bitmap, Bitmap.CompressFormat.JPEG) != null) {
                                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.saved_successfully));
                                    }
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                    // doNotAskAgain means the system will not prompt again, so the
                                    // user is sent to the app's permission settings. The toast is
                                    // shown in both kinds of denial.
                                    if (doNotAskAgain) {
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(mContext, permissions);
                                    }
                                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                                }
                            });

                }
            }
            break;
            // 更多
            case MORE: {
                mDialog.dismiss();
                if (mIsImage) {
                    // The bitmap is first written to the album so there is a file Uri to attach.
                    // If that yields null, nothing is shared and the panel stays closed.
                    Uri uri = FileUriUtils.file2Uri(ImageUtils.save2Album(mShareParams.bitmap, Bitmap.CompressFormat.JPEG));
                    LogUtils.e(uri);
                    if (uri == null) {
                        break;
                    }
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.setType("image/*");
                    mContext.startActivity(Intent.createChooser(shareIntent, "share"));
                } else {
                    Intent textIntent = new Intent(Intent.ACTION_SEND);
                    textIntent.setType("text/plain");
                    // The text share puts the title and the URL on two lines, e.g. title T and URL
                    // U give "T\nU".
                    textIntent.putExtra(Intent.EXTRA_TEXT, mShareParams.mTitle + "\n" + mShareParams.mUrl);
                    mContext.startActivity(Intent.createChooser(textIntent, "share"));
                }
            }
            break;
            // 查看网页
            case WEB: {
                mDialog.dismiss();
                LogUtils.e(mShareParams.mUrl);
                // When no installed app can handle the view intent, startActivity throws. Any
                // exception here ends in the no-apps toast instead of a crash.
                try {
                    Intent it = new Intent();
                    it.setData(Uri.parse(mShareParams.mUrl));
                    it.setAction(Intent.ACTION_VIEW);
                    AppManager.getAppManager().currentActivity().startActivity(it);
                } catch (Exception e) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.no_apps_found_to_open));
                }
            }
            break;
            // mShareParams must be a FileShareParams here, because its document path, name and
            // size are cast out. They are passed to SelectSessionForwardActivity under the keys
            // below, along with the forward-to-share-file state.
            case SEND_SESSION: {
                mDialog.dismiss();
                Intent intent = new Intent(mContext, SelectSessionForwardActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("select_session_state", ForwardEnums.STATE_FORWARD_2_SHARE_FILE);
                bundle.putString(PathConstants.DOC_PATH, ((FileShareParams) mShareParams).docPath);
                bundle.putString("doc_name", ((FileShareParams) mShareParams).fileName);
                bundle.putLong("file_size", ((FileShareParams) mShareParams).fileSize);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
            break;
            default:
                break;
        }
    }

    /**
     * 是否已授予权限(>android22)
     */
    public boolean selfPermissionGranted(Context activity, String perm) {
        // Runtime permissions start at API 23 (M). Below it the result stays true; from M on, the
        // context's permission check decides.
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                result = activity.checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED;
            } else {
                result = ContextCompat.checkSelfPermission(activity, perm) == PackageManager.PERMISSION_GRANTED;
            }
        }
        return result;
    }

    /**
     * The listener is called from onDismiss after this class has cleared mDialog.
     */
    public void setOndismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    public void shareWX(SHARE_MEDIA share_media) {
        // With no title, only the URL goes out as plain text. With a title, a web card is built
        // from the URL, title and description, plus a PNG-compressed thumbnail loaded from mResID.
        if (TextUtils.isEmpty(mShareParams.mTitle)) {
            new ShareAction(AppManager.getAppManager().currentActivity())
                    .withText(mShareParams.mUrl)
                    .setPlatform(share_media)
                    .share();
        } else {
            UMWeb umWeb = new UMWeb(mShareParams.mUrl);
            umWeb.setTitle(mShareParams.mTitle);//标题
            UMImage thumb = new UMImage(mContext, mShareParams.mResID);
            thumb.compressFormat = Bitmap.CompressFormat.PNG;
            umWeb.setThumb(thumb);  //缩略图
            umWeb.setDescription(mShareParams.mDesc);//描述
            new ShareAction(AppManager.getAppManager().currentActivity())
                    .setPlatform(share_media)
                    .withMedia(umWeb)
                    .share();
        }
    }

    public void shareWXI(SHARE_MEDIA share_media) {
        // The image serves as its own thumbnail, and SCALE selects Umeng's scaling compress style.
        UMImage thumb = new UMImage(mContext, mShareParams.bitmap);
        thumb.setThumb(thumb);
        thumb.compressStyle = UMImage.CompressStyle.SCALE;
        new ShareAction(AppManager.getAppManager().currentActivity())
                .setPlatform(share_media)
                .withMedia(thumb)
                .share();
    }

    public void show() {
        // Anchored to the bottom with the bg_share background. This instance receives both the
        // content clicks and the dismiss event.
        mDialog = DialogPlus.newDialog(mContext)
                .setContentHolder(mViewHolder)
                .setContentBackgroundResource(R.drawable.bg_share)
                .setOnClickListener(this)
                .setOnDismissListener(this)
                .setGravity(Gravity.BOTTOM)
                .create();
        mDialog.show();
    }

    /**
     * Same as show but with a transparent background, expanded to the screen height less 30dp, so
     * the panel nearly fills the screen.
     */
    public void showScreenHeight() {
        mDialog = DialogPlus.newDialog(mContext)
                .setContentHolder(mViewHolder)
                .setContentBackgroundResource(R.color.transparent)
                .setOnClickListener(this)
                .setExpanded(true, ScreenUtil.getScreenHeight(mContext) - SizeUtils.dp2px(30))
                .setOnDismissListener(this)
                .setGravity(Gravity.BOTTOM)
                .create();
        mDialog.show();
    }

    /**
     * Spreads a grid's horizontal gaps evenly: every gap between neighbouring cells and both outer
     * edges equal space, and each cell gives up the same total width.
     */
    private class EvenItemDecoration extends RecyclerView.ItemDecoration {
        public int space, column;

        public EvenItemDecoration(int space, int column) {
            this.space = space;
            this.column = column;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int itemPosition = parent.getChildAdapterPosition(view);
            // 每列分摊的间距
            int rbSpace = (space * (column + 1)) / column;
            int left = 0;
            int right = 0;
            // With the numbers above, column index i gets left = 30 - 6i and right = 6(i+1).
            // Column 0 gets 30/6, column 2 gets 18/18 and column 4 gets 6/30, so each neighbouring
            // pair adds up to 30 and both outer edges get 30.
            left = space * ((itemPosition % column) + 1) - (itemPosition % column) * rbSpace;
            right = rbSpace * ((itemPosition % column) + 1) - space * ((itemPosition % column) + 1);
            // 添加间距
            outRect.left = left;
            outRect.right = right;
        }
    }
}
