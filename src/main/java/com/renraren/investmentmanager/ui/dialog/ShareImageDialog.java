/*
 * Plain Android Dialog that shows a share bitmap in an image view above a five-column grid of
 * caller-ordered ShareChannel entries. initView inflates the layout, sizes the window, wires the
 * close button, fills the grid and displays the bitmap, and onItemClick then acts on the tapped
 * channel. Unlike ShareDialog, WECHAT and WECHAT_CIRCLE here always send the bitmap as an image,
 * and SAVE_IMG stores a snapshot of the image view rather than the bitmap itself. Dismissal goes
 * through the Dialog's own dismiss, with no static reference.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.enums.ForwardEnums;
import com.renraren.investmentmanager.enums.ShareChannel;
import com.renraren.investmentmanager.params.FileShareParams;
import com.renraren.investmentmanager.params.ShareParams;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.chat.SelectSessionForwardActivity;
import com.renraren.investmentmanager.view.adapter.ShareAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;

import unnamed.PermissionInterceptor;

public class ShareImageDialog extends Dialog implements BaseQuickAdapter.OnItemClickListener {
    private List<ShareChannel> mShareChannels = new ArrayList<>();
    private ShareParams mShareParams;
    private RecyclerView mRvList;
    private Context mContext;
    /**
     * Shows the share bitmap. It is also the view that getBitmapByScorw snapshots when the image
     * is saved.
     */
    private ImageView qrcode;

    public ShareImageDialog(@NonNull Context context, ShareParams shareParams, ShareChannel... shareChannel) {
        super(context);
        mContext = context;
        mShareParams = shareParams;
        initView(shareChannel);
    }

    /**
     * The view must already be laid out, because its current width and height size the ARGB_8888
     * bitmap and Bitmap.createBitmap rejects zero sizes. The canvas is painted white before the
     * view draws, so transparent areas come out white in the saved JPEG.
     */
    public static Bitmap getBitmapByScorw(View viewLayout) {
        Bitmap bitmap = Bitmap.createBitmap(viewLayout.getWidth(), viewLayout.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);    //装载画布
        canvas.drawColor(Color.WHITE);
        viewLayout.draw(canvas);
        return bitmap;
    }

    private void initView(ShareChannel... shareChannel) {
        View view = View.inflate(mContext, R.layout.dialog_share_img, null);
        setContentView(view);
        // The transparent window background lets the layout's own shapes show.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Edits the window's layout attributes so it spans the full width and height, with its
        // content gravity at the bottom.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        mRvList = (RecyclerView) view.findViewById(R.id.rv_list);
        // The close button dismisses the dialog directly.
        view.findViewById(R.id.tv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        qrcode = view.findViewById(R.id.img);
        mRvList.setLayoutManager(new GridLayoutManager(mContext, 5));
        // Same column count as the layout manager, so the decoration's per-column offsets match
        // the grid.
        mRvList.addItemDecoration(new EvenItemDecoration(SizeUtils.dp2px(15f), 5));
        for (ShareChannel o : shareChannel) {
            mShareChannels.add(o);
        }
        BaseQuickAdapter<ShareChannel, BaseViewHolder> adapter = new ShareAdapter(mShareChannels);
        adapter.setOnItemClickListener(this);
        mRvList.setAdapter(adapter);
        // The image view is filled only when a bitmap was supplied; otherwise it keeps whatever
        // the layout defines.
        if (mShareParams.bitmap != null) {
            qrcode.setImageBitmap(matrixBitmap(mShareParams.bitmap, 1f));
        }

    }

    /**
     * Applies a uniform scale s to both axes. With 1f the result keeps the source's width and
     * height.
     */
    private Bitmap matrixBitmap(Bitmap bitmap, Float s) {
        Matrix matrix = new Matrix();
        matrix.setScale(s, s);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShareChannel channel = mShareChannels.get(position);
        switch (channel) {
            // 分享到好友
            case WECHAT: {
                // The dialog closes before sharing, so the share flow starts over the current
                // activity.
                dismiss();
                shareWXI(SHARE_MEDIA.WEIXIN);
            }
            break;
            // 分享到朋友圈
            case WECHAT_CIRCLE: {
                dismiss();
                shareWXI(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
            break;
            // 复制链接
            case COPY_LINK: {
                dismiss();
                ClipboardUtils.copyText(mShareParams.mUrl);
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.replicated));
            }
            break;
            // 保存图片
            case SAVE_IMG: {
                // A null bitmap ends the tap here with the dialog left open, even though the saved
                // image comes from the view.
                if (mShareParams.bitmap == null) {
                    return;
                }
                // Saves the rendered image view, not mShareParams.bitmap, so the JPEG matches what
                // is on screen over a white background.
                if (selfPermissionGranted(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ImageUtils.save2Album(getBitmapByScorw(qrcode), Bitmap.CompressFormat.JPEG);
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.saved_successfully));
                } else {
                    XXPermissions.with(mContext)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .interceptor(new PermissionInterceptor(false))
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                    ImageUtils.save2Album(getBitmapByScorw(qrcode), Bitmap.CompressFormat.JPEG);
                                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.saved_successfully));
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                    // When the user chose not to be asked again, only the settings
                                    // screen can grant the permission, so it is opened. The
                                    // disabled-permission toast shows for both kinds of denial.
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

            // 查看网页
            case WEB: {
                dismiss();
                LogUtils.e(mShareParams.mUrl);
                // Any exception from building or starting the view intent, such as no app able to
                // open the URL, ends in a toast instead of a crash.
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
            // mShareParams must be a FileShareParams here. Its path, name and size are handed to
            // SelectSessionForwardActivity together with the forward-to-share-file state.
            case SEND_SESSION: {
                dismiss();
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
        boolean result = true;
        // Runtime permissions begin at API 23 (M); below it the method keeps result true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                result = activity.checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED;
            } else {
                result = ContextCompat.checkSelfPermission(activity, perm) == PackageManager.PERMISSION_GRANTED;
            }
        }
        return result;
    }


    public void shareWXI(SHARE_MEDIA share_media) {
        // The bitmap serves as its own thumbnail, and SCALE picks Umeng's scaling compress style
        // for the image sent to the chosen platform.
        UMImage thumb = new UMImage(mContext, mShareParams.bitmap);
        thumb.setThumb(thumb);
        thumb.compressStyle = UMImage.CompressStyle.SCALE;
        new ShareAction(AppManager.getAppManager().currentActivity())
                .setPlatform(share_media)
                .withMedia(thumb)
                .share();
    }


    /**
     * Gives every gap between neighbouring grid cells, and both outer edges, the same width space
     * by splitting the column+1 gaps evenly across the cells.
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
            // Column index i gets left = 20 - 4i and right = 4(i+1). Column 0 gets 20/4, column 1
            // gets 16/8 and column 4 gets 4/20, so each neighbouring pair sums to 20 and both
            // edges get 20.
            left = space * ((itemPosition % column) + 1) - (itemPosition % column) * rbSpace;
            right = rbSpace * ((itemPosition % column) + 1) - space * ((itemPosition % column) + 1);
            // 添加间距
            outRect.left = left;
            outRect.right = right;
        }
    }
}
