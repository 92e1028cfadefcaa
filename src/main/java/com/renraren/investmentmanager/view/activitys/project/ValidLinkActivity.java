/*
 * Shows an invitation link and its QR code for a project, and turns view-model events into
 * clipboard copies, gallery saves and share dialogs. initParam reads the intent extras first.
 * initData then passes them to the view model, loads the header image and starts building the QR
 * bitmap asynchronously into mQrCode. createQRAndShareImage composes the shared picture from a
 * background resource, mQrCode, the header view's drawing cache and the two text views' current
 * strings. onDestroy disposes the QR subscription before recycling the bitmap it filled.
 */
package com.renraren.investmentmanager.view.activitys.project;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ShareUtils;
import com.renraren.investmentmanager.utils.StringCutUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.camera.QrCodeHelper;
import com.renraren.investmentmanager.viewmodel.ValidLinkViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import unnamed.ValidLinkBinding;

/**
 * 生成有效期链接或二维码
 */
public class ValidLinkActivity extends XBaseActivity<ValidLinkBinding, ValidLinkViewModel> {
    /**
     * Image address from the "project_name_image" extra; it is loaded into ivHead only when
     * non-empty.
     */
    private String imageHead;

    /**
     * 邀请链接
     */
    private String mLink;
    private int projectId;
    private String mProjectName;
    private String mCreateName;
    /**
     * Set by the async QR callback, so it is null until generation finishes or if generation
     * fails.
     */
    private Bitmap mQrCode;
    private Disposable mQrDisposable;

    /**
     * 调用的链接或者二维码
     */
    private String mJudgeString = "link";

    /**
     * Copies whatever ivHead currently shows, through its drawing cache, and centres it
     * horizontally at 143dp from the top. For example, with width 1080 and a 200px cache, x = 540
     * - 100 = 440.
     */
    private void drawHeader(Canvas canvas, int width) {
        binding.ivHead.setDrawingCacheEnabled(true);
        binding.ivHead.buildDrawingCache();
        Bitmap bitmap = binding.ivHead.getDrawingCache();
        // getDrawingCache can return null if the view has no size yet, and drawBitmap would then
        // throw.
        canvas.drawBitmap(bitmap,width / 2 - bitmap.getWidth() / 2 , SizeUtils.dp2px(143), null);

    }

    /**
     * Skipped silently while the QR code is still being generated, or once it has been recycled,
     * so the shared image then has no code.
     */
    private void drawQR(Canvas canvas, int width) {
        //绘制二维码
        if (mQrCode != null && !mQrCode.isRecycled()) {
            // The QR bitmap is requested at 180dp square, so subtracting 90dp from the centre line
            // centres it horizontally.
            canvas.drawBitmap(mQrCode, width / 2 - SizeUtils.dp2px(90), SizeUtils.dp2px(252), null);
        }
    }

    /**
     * 生成二维码以及Banner
     */
    public Bitmap createQRAndShareImage() {
        //获取图片
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_share_bg);
        //创建一个一样大小的图片
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        //创建画布
        Canvas canvas = new Canvas(newBitmap);
        //去锯齿
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, 0, 0);
        //绘制圆角
        canvas.drawRoundRect(rectF, 100, 100, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        //绘制背景图
        canvas.drawBitmap(bitmap, 0, 0, null);
        //绘制二维码
        drawQR(canvas, bitmap.getWidth());
        //绘制前面的banner
        drawHeader(canvas, bitmap.getWidth());
        /**
         * 绘制中间的标题文字
         */
        TextPaint textPaint = binding.tvTitle.getPaint();
        // The text comes from the view model, not from the TextView, but it is measured with the
        // TextView's text size and drawn with its paint.
        String title = viewModel.inviteTitle.get();
        float titleWidth = StringCutUtils.getTextWidth(title, binding.tvTitle.getTextSize());
        // Centres the text on the bitmap. For example, with width 1000 and titleWidth 300, startX
        // = 500 - 150 = 350. drawText uses y as the baseline, at 211dp.
        float startX = newBitmap.getWidth() / 2 - titleWidth / 2;
        canvas.drawText(title, startX, SizeUtils.dp2px(211), textPaint);
        /**
         * 绘制下方的项目文字
         */
        TextPaint textPaint1 = binding.tvProjectName.getPaint();
        String projectName = viewModel.projectNameText.get();
        float projectNameWidth = StringCutUtils.getTextWidth(projectName, binding.tvProjectName.getTextSize());
        float projectNameX = newBitmap.getWidth() / 2 - projectNameWidth / 2;
        canvas.drawText(projectName, projectNameX, SizeUtils.dp2px(237), textPaint1);
        // Returns a full-size copy of the composed bitmap. Neither the decoded background nor
        // newBitmap is recycled here.
        return Bitmap.createBitmap(newBitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
    }


    @Override
    public void initData() {
        super.initData();
        /**
         * 设置链接参数
         */
        viewModel.setLink(mLink, mProjectName, mCreateName);
        if (!TextUtils.isEmpty(imageHead)) {
            ImageLoadUtils.loadPic(binding.ivHead, imageHead);
        }
        // Generates at 180dp by 180dp, the size drawQR's 90dp offset assumes. The Disposable is
        // kept so onDestroy can stop the callback from touching a destroyed activity.
        mQrDisposable = QrCodeHelper.generateBitmapAsync(mLink,
                SizeUtils.dp2px(180), SizeUtils.dp2px(180)).subscribe(new BiConsumer<Bitmap, Throwable>() {
            @Override
            public void accept(Bitmap bitmap, Throwable throwable) {
                // A BiConsumer receives either a bitmap or a throwable. On failure bitmap is null,
                // so mQrCode stays null and the ImageView is left unchanged.
                mQrCode = bitmap;
                if (mQrCode != null) {
                    binding.ivQrCode.setImageBitmap(mQrCode);
                }
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        mLink = getIntent().getStringExtra("link");
        // The id defaults to 0 when the extra is absent.
        projectId = getIntent().getIntExtra("project_id", 0);
        mProjectName = getIntent().getStringExtra("project_name");
        mCreateName = getIntent().getStringExtra("create_name");
        imageHead = getIntent().getStringExtra("project_name_image");
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        /**
         * 复制链接
         */
        viewModel.copyLinkEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, mLink);
                //将ClipData 内容放到系统剪贴板里。
                clipboardManager.setPrimaryClip(clipData);
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.link_copied), 2000);
            }
        });
        /**
         * 保存二维码至图库
         */
        viewModel.copyCodeEvent.observe(this, v -> {
            // With storage permission, the composite is built and saved straight away. The success
            // toast appears only when save2Album returns a non-null result.
            if (selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //有权限的时候直接保存
                if (ImageUtils.save2Album(createQRAndShareImage(), Bitmap.CompressFormat.JPEG) != null) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.saved_successfully));
                }
            } else {
                //没权限的时候先申请权限
                checkCameraPermissions(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant saves nothing and shows no message.
                        if (all) {
                            if (ImageUtils.save2Album(createQRAndShareImage(), Bitmap.CompressFormat.JPEG) != null) {
                                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.saved_successfully));
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When the user chose never to be asked again, the system permission page
                        // is opened. The disabled-permission toast is shown in both denial cases.
                        if (never) {
                            XXPermissions.startPermissionActivity(ValidLinkActivity.this, permissions);
                        }
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                    }
                });
            }
        });
        /**
         * 分享二维码图片
         */
        viewModel.shareLinkEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                //生成分享图片
                Bitmap bitmap = createQRAndShareImage();
                ShareUtils.shareCodingDialog(ValidLinkActivity.this, bitmap);
            }
        });
        /**
         * 分享文字
         */
        viewModel.shareTextEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                LogUtils.e(s);
                // The event's text and mLink are passed separately to the share dialog.
                ShareUtils.shareLinkDialog(ValidLinkActivity.this, s, mLink);
            }
        });
        /**
         * 切换链接或者二维码
         */
        viewModel.modeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Only stored here; nothing else in this class reads mJudgeString.
                mJudgeString = s;
            }
        });
    }

    /**
     * 页面统计：链接与二维码
     */
    @Override
    public void onPause() {
        super.onPause();
        // Both page names end together, mirroring onResume, so the link and code pages are timed
        // as one visit.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_invitation_project_link));
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_invitation_project_code));

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_invitation_project_link));
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_invitation_project_code));

    }

    @Override
    protected void onDestroy() {
        //退出时回收二维码位图
        if (mQrDisposable != null) {
            mQrDisposable.dispose();
        }
        if (mQrCode != null && !mQrCode.isRecycled()) {
            mQrCode.recycle();
        }
        super.onDestroy();
    }

    @Override
    public ValidLinkViewModel initViewModel() {
        //使用ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(ValidLinkViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_valid_link;
    }
}
