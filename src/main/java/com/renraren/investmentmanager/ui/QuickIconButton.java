/*
 * Keeps one floating, draggable window of quick-launch icons for the whole app, behind a lazily
 * built singleton. Icons live in the repository. The list backing the adapter shows either only
 * the newest icon (collapsed) or all of them (expanded), while currentIconSize counts the stored
 * icons apart from that list and drives the badge and expand control. createQuickIconButton builds
 * the window at the position saved in shared preferences, drags save the position back, and
 * addNewIcon and deleteIcon keep storage, list, count and views in step. A tap deletes in delete
 * mode; otherwise it opens a screen by icon type, with camera routes checking memory and
 * permissions first.
 */
package com.renraren.investmentmanager.ui;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.widget.MsgView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.db.DragQuickIconDB;
import com.renraren.investmentmanager.enums.APP_CENTRE_TYPE;
import com.renraren.investmentmanager.enums.ClickApplicationBehavior;
import com.renraren.investmentmanager.enums.ClickCameraBehavior;
import com.renraren.investmentmanager.ui.toast.XToast;
import com.renraren.investmentmanager.ui.toast.draggable.QuickIconDraggable;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.StorageChecker;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.view.activitys.home.CommonWebViewActivity;
import com.renraren.investmentmanager.view.activitys.home.WatermarkCameraActivity;
import com.renraren.investmentmanager.view.activitys.voucher.ui.VoucherCameraActivity;
import com.renraren.investmentmanager.view.adapter.QuickIconAdapter;
import com.renraren.investmentmanager.view.fragment.home.ElectronicSignatureActivity;
import com.renraren.investmentmanager.view.fragment.home.IntelligenceNetFindActivity;
import com.renraren.investmentmanager.view.fragment.home.TutorialExaminationActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;

import unnamed.DataRepository;

/**
 * 编辑的快速图标 插入1-n个图标
 */
public class QuickIconButton implements XToast.OnToastListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Backing list shared with quickIconAdapter; it is changed in place and never replaced,
     * because the adapter was built on this instance.
     */
    private final List<DragQuickIconDB> allQucikIconFloat = new ArrayList<>();
    private final SPUtils instance;
    private final QuickIconAdapter quickIconAdapter;
    /**
     * Count of icons in the repository, not of the list above; it is kept in step by hand on each
     * successful insert and each delete.
     */
    private int currentIconSize = 0;
    /**
     * rvExpand, msgView and quitDel are set only by createQuickIconButton, so code that touches
     * them needs the window built first.
     */
    private RelativeLayout rvExpand;
    private MsgView msgView;
    /**
     * True when the list shows every stored icon, false when it shows only the newest; it survives
     * closeButton because the singleton lives on.
     */
    private boolean isExpand = false;
    private TextView quitDel;
    /**
     * Null whenever no window is shown; createQuickIconButton and closeButton are the only places
     * that set it.
     */
    private XToast<XToast<?>> mXToast;
    private static DataRepository sRenrarenRepository;
    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile QuickIconButton INSTANCE;

    /**
     * Starts collapsed: the list holds at most the newest stored icon, while the count comes from
     * the full stored list.
     */
    private QuickIconButton() {
        instance = SPUtils.getInstance("RD_SP_NAME");
        DragQuickIconDB newQuickIconFloat = sRenrarenRepository.getNewQuickIconFloat();
        if (newQuickIconFloat != null) {
            allQucikIconFloat.add(newQuickIconFloat);
        }

        currentIconSize = sRenrarenRepository.getAllQucikIconFloat().size();
        quickIconAdapter = new QuickIconAdapter(R.layout.item_quick_icon, allQucikIconFloat);
        // 事件点击/长按
        quickIconAdapter.setOnItemChildClickListener(this);
        quickIconAdapter.setOnItemLongClickListener(this);
        // item点击
        quickIconAdapter.setOnItemClickListener(this);
    }

    public static QuickIconButton getInstance() {
        if (INSTANCE == null) {
            synchronized (QuickIconButton.class) {
                if (INSTANCE == null) {
                    // Must run before the constructor, which reads sRenrarenRepository.
                    sRenrarenRepository = RepositoryProvider.provideRenrarenRepository();
                    INSTANCE = new QuickIconButton();
                }
            }
        }
        return INSTANCE;
    }


    /**
     * 添加一个图标
     */
    public void addNewIcon(Activity context, DragQuickIconDB dragQuickIconDB) {
        // With no window yet, the icon is saved, counted if the insert succeeds, and the window is built around it.
        if (mXToast == null) {
            // If the insert fails, nothing is counted or listed, yet the window is still
            // attempted; it stays closed when the count is zero.
            if (sRenrarenRepository.insertQuickIconFloat(dragQuickIconDB)) {
                currentIconSize++;
                // Collapsed mode keeps only the newest icon, so the old entry is dropped before
                // the new one goes in front.
                if (!isExpand) {
                    allQucikIconFloat.clear();
                }
                // 将最新的图标放入列表中
                allQucikIconFloat.add(0, dragQuickIconDB);
            }
            createQuickIconButton(context);
            return;
        }

        if (sRenrarenRepository.insertQuickIconFloat(dragQuickIconDB)) {
            currentIconSize++;
            // The expand control and badge appear only from two icons up; for example, going from
            // 1 to 2 icons makes both visible.
            rvExpand.setVisibility(currentIconSize > 1 ? View.VISIBLE : View.GONE);
            msgView.setVisibility(currentIconSize > 1 ? View.VISIBLE : View.GONE);
            if (isExpand) {
                // 将最新的图标放入列表中
                allQucikIconFloat.add(0, dragQuickIconDB);
            } else {
                // Collapsed: the new icon replaces whatever was shown, since it is now the newest.
                allQucikIconFloat.clear();
                allQucikIconFloat.add(dragQuickIconDB);
            }
            quickIconAdapter.notifyDataSetChanged();
            msgView.setText(currentIconSize + "");
        }
    }

    /**
     * 关闭按钮
     */
    public void closeButton() {
        // Leaving delete mode here means the next window opens in normal mode; the list, count and
        // isExpand are kept.
        if (mXToast != null) {
            quickIconAdapter.setDeleteMode(false);
            mXToast.recycle();
            mXToast = null;
        }
    }

    /**
     * 创建图标
     */
    public void createQuickIconButton(Activity context) {
        // There is nothing to show with no stored icons, and a second call while a window exists
        // is ignored, so at most one window is live.
        if (currentIconSize == 0) {
            return;
        }

        if (mXToast != null) {
            return;
        }
        mXToast = new XToast<>(context);

        View mView = View.inflate(context, R.layout.view_drag_quick_icon, null);
        msgView = mView.findViewById(R.id.mv_count);
        quitDel = mView.findViewById(R.id.quit_del);
        rvExpand = mView.findViewById(R.id.rv_expand);
        ImageView ivArrow = mView.findViewById(R.id.iv_arrow);
        rvExpand.setVisibility(currentIconSize > 1 ? View.VISIBLE : View.GONE);
        msgView.setVisibility(currentIconSize > 1 ? View.VISIBLE : View.GONE);
        // Toggling reloads from the repository instead of reusing the list: collapsing keeps only
        // the newest icon and expanding loads all of them.
        rvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isExpand) {
                    // 收缩
                    isExpand = false;
                    // 旋转
                    ivArrow.setRotation(0);
                    // 展示1条最新的图标
                    allQucikIconFloat.clear();
                    allQucikIconFloat.add(sRenrarenRepository.getNewQuickIconFloat());
                } else {
                    // 展开
                    isExpand = true;
                    // 旋转
                    ivArrow.setRotation(180);
                    // 展示所有的图标
                    allQucikIconFloat.clear();
                    allQucikIconFloat.addAll(sRenrarenRepository.getAllQucikIconFloat());
                }
                quickIconAdapter.notifyDataSetChanged();
            }
        });

        // Leaves the delete mode entered by a long press and hides this button again.
        quitDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quitDel.setVisibility(View.GONE);
                quickIconAdapter.setDeleteMode(false);
                quickIconAdapter.notifyDataSetChanged();
            }
        });

        msgView.setText(currentIconSize + "");
        RecyclerView rvList = mView.findViewById(R.id.rv_list);
        rvList.setAdapter(quickIconAdapter);

        // The position is stored as two floats joined by one space; onUpdate writes the same
        // format, and the parsing below depends on it.
        String string = instance.getString("QUICK_ICON_XY");
        float[] xy = new float[2];
        if (TextUtils.isEmpty(string)) {
            // 初始位置 x 是屏幕宽度-68dp
            xy[0] = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(68);
            // y 是屏幕180dp的位置
            xy[1] = SizeUtils.dp2px(180);
            WindowManager.LayoutParams params = mXToast.getWindowParams();
            // The default is saved at once, so getXY finds a value even before the first drag. For
            // example, on a 1080-pixel-wide screen at 3 px per dp, x = 1080 - 204 = 876 and y =
            // 540.
            instance.put("QUICK_ICON_XY", xy[0] + " " + xy[1]);
        } else {
            String[] split = string.split(" ");
            xy[0] = Float.parseFloat(split[0]);
            xy[1] = Float.parseFloat(split[1]);
        }
        quickIconAdapter.notifyDataSetChanged();
        // Both offsets subtract half the screen size, so a point at screen centre gives zero. With
        // x = 876 and width 1080, the x offset is 876 - 540 = 336. With y = 540, height 2340, 58
        // dp = 174 px and 2 icons, the y offset is 540 - 1170 + 174 * 2 / 2 = -456, so each icon
        // adds half of 58 dp to the y offset.
        mXToast.setContentView(mView)
                .setYOffset((int) xy[1] - ScreenUtils.getScreenHeight() / 2 + SizeUtils.dp2px(58) * currentIconSize / 2)
                .setXOffset((int) (-ScreenUtils.getScreenWidth() / 2 + xy[0]))
                .setOnToastListener(QuickIconButton.this)
                .setDraggable(new QuickIconDraggable())
                .show();
    }


    /**
     * 删除某个图标
     */
    public void deleteIcon(int position) {
        // The position indexes the displayed list, so in collapsed mode it is always 0. The icon
        // is removed from storage first so that the refill below fetches a different newest icon.
        DragQuickIconDB remove = allQucikIconFloat.get(position);
        sRenrarenRepository.deleteFloat(remove);
        allQucikIconFloat.remove(position);
        quickIconAdapter.notifyDataSetChanged();
        currentIconSize--;
        msgView.setText(currentIconSize + "");
        rvExpand.setVisibility(currentIconSize <= 1 ? View.GONE : View.VISIBLE);
        msgView.setVisibility(currentIconSize <= 1 ? View.GONE : View.VISIBLE);
        // At zero the window is torn down; otherwise a collapsed list, now empty, is refilled with
        // the newest remaining icon. Example: collapsed with 3 stored, a delete leaves 2, the
        // badge reads 2 and the next newest icon is shown.
        if (currentIconSize == 0) {
            closeButton();
        } else if (!isExpand) {
            allQucikIconFloat.add(sRenrarenRepository.getNewQuickIconFloat());
        }
    }


    /**
     * 获取当前的x y 轴坐标
     */
    public float[] getXY() {
        // Precondition: a position must already be stored by createQuickIconButton or onUpdate;
        // the string is split on its single space and both halves are parsed as floats.
        float[] xy = new float[2];
        String string = instance.getString("QUICK_ICON_XY");
        String[] split = string.split(" ");
        xy[0] = Float.parseFloat(split[0]);
        xy[1] = Float.parseFloat(split[1]);
        LogUtils.e(string, xy);
        return xy;
    }


    /**
     * 去凭证拍照
     */
    public void gotoVoucherCamera() {
        // Assumes the foreground activity is an XBaseActivity; the cast fails otherwise.
        XBaseActivity currentActivity = (XBaseActivity) AppManager.getAppManager().currentActivity();
        // Up to Android 10 (Q), both camera and external-storage write permission are needed;
        // newer versions need only the camera.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (currentActivity.selfPermissionGranted(Permission.CAMERA) && currentActivity.selfPermissionGranted(Permission.WRITE_EXTERNAL_STORAGE)) {
                Bundle bundle = new Bundle();
                // The same four extras are built in each launch path below, so a change to one
                // must be made in all of them.
                bundle.putInt("camera_doc_source", 999995);//来源
                bundle.putInt("camera_back_type", 1);//返回的类型
                bundle.putInt("ai_rename_camera_type", 0);//是否开启ai 重命名
                bundle.putInt("vouch_pdf_set_source", 0);
                currentActivity.startActivity(VoucherCameraActivity.class, bundle);
            } else {
                currentActivity.checkPermissions(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // Launches only when every requested permission was granted; a failure to
                        // start is caught and reported by toast.
                        if (allGranted) {
                            try {
                                Bundle bundle = new Bundle();
                                //来源
                                bundle.putInt("camera_doc_source", 999995);
                                //返回的类型
                                bundle.putInt("camera_back_type", 1);
                                //是否开启ai 重命名
                                bundle.putInt("ai_rename_camera_type", 0);
                                bundle.putInt("vouch_pdf_set_source", 0);

                                currentActivity.startActivity(VoucherCameraActivity.class, bundle);
                            } catch (Throwable e) {
                                e.printStackTrace();
                                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.data_acquisition_failure__please_try_again));
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permission, boolean quick) {
                        // When the denial is permanent, the system permission page is opened as
                        // well; the toast is shown in either case.
                        if (quick) {
                            // 这种情况可以用跳转到设置页面让用户手动前往系统设置授予权限
                            XXPermissions.startPermissionActivity(currentActivity, permission);
                        }
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                    }
                });
            }
        } else {
            if (currentActivity.selfPermissionGranted(Permission.CAMERA)) {
                Bundle bundle = new Bundle();
                //来源
                bundle.putInt("camera_doc_source", 999995);
                //返回的类型
                bundle.putInt("camera_back_type", 1);
                //是否开启ai 重命名
                bundle.putInt("ai_rename_camera_type", 0);
                bundle.putInt("vouch_pdf_set_source", 0);
                currentActivity.startActivity(VoucherCameraActivity.class, bundle);
            } else {
                currentActivity.checkCameraPermissions(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        Bundle bundle = new Bundle();
                        //来源
                        bundle.putInt("camera_doc_source", 999995);
                        //返回的类型
                        bundle.putInt("camera_back_type", 1);
                        //是否开启ai 重命名
                        bundle.putInt("ai_rename_camera_type", 0);
                        bundle.putInt("vouch_pdf_set_source", 0);
                        currentActivity.startActivity(VoucherCameraActivity.class, bundle);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // A do-not-ask-again denial opens the permission settings page for this
                        // activity, with no permission list passed.
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(currentActivity);
                        }
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                    }
                });
            }

        }

    }

    /**
     * 去水印相机
     */
    public void gotoWaterCamera() {
        XBaseActivity currentActivity = (XBaseActivity) AppManager.getAppManager().currentActivity();
        // The watermark camera asks for camera and storage-write permission on every Android
        // version, with no split by version.
        if (currentActivity.selfPermissionGranted(Permission.CAMERA) && currentActivity.selfPermissionGranted(Permission.WRITE_EXTERNAL_STORAGE)) {
            currentActivity.startActivity(WatermarkCameraActivity.class);
        } else {
            currentActivity.checkPermissions(new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                    if (allGranted) {
                        try {
                            currentActivity.startActivity(WatermarkCameraActivity.class);
                        } catch (Throwable e) {
                            e.printStackTrace();
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.data_acquisition_failure__please_try_again));
                        }
                    }
                }

                @Override
                public void onDenied(List<String> permission, boolean quick) {
                    if (quick) {
                        // 这种情况可以用跳转到设置页面让用户手动前往系统设置授予权限
                        XXPermissions.startPermissionActivity(currentActivity, permission);
                    }
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                }
            });
        }
    }


    /**
     * 隐藏按钮
     */
    public void hideButton() {
        // Hiding and showing change only the window's visibility; the window, list and count stay
        // as they are, and both do nothing when no window exists.
        if (mXToast != null && mXToast.getDecorView() != null) {
            mXToast.getDecorView().setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // Only the per-item delete control is handled; other child clicks are ignored.
        if (id == R.id.iv_delete) {
            deleteIcon(position);
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DragQuickIconDB appCentreBean = allQucikIconFloat.get(position);
        // In delete mode, a tap on the item itself deletes it, the same as its delete control.
        if (quickIconAdapter.getIsDelete()) {
            deleteIcon(position);
            return;
        }

        // The stored uniqueMark picks the destination; types without a case here do nothing.
        APP_CENTRE_TYPE typeByIndex = APP_CENTRE_TYPE.getTypeByIndex(appCentreBean.uniqueMark);
        switch (typeByIndex) {
            case COMMON:
                toCommonVebView(appCentreBean);
                break;
            case VOUCHER_CAMERA:
                toVoucherCamera();
                break;
            case WATERMARK_CAMERA:
                toWaterCamera();
                break;
            case TUTOR_SHIP:
                toTutorship();
                break;
            case NET_FIND:
                toNetFind();
                break;
            case CD_ELECTRONIC_SIGNATURE:
                toCdElectronicSignature();
                break;
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns false while already in delete mode, leaving the event unconsumed; otherwise it
        // puts every item in delete mode and shows the exit button.
        if (quickIconAdapter.getIsDelete()) {
            return false;
        }
        quitDel.setVisibility(View.VISIBLE);
        quickIconAdapter.setDeleteMode(true);
        quickIconAdapter.notifyDataSetChanged();
        return true;
    }

    @Override
    public void onShow(XToast<?> toast) {

    }

    @Override
    public void onDismiss(XToast<?> toast) {

    }

    @Override
    public void onUpdate(float x, float y) {
        // Each update overwrites the stored position in the same "x y" form read by
        // createQuickIconButton and getXY, so the window reopens where it was left.
        instance.put("QUICK_ICON_XY", x + " " + y);
    }


    /**
     * 显示按钮
     */
    public void showButton() {
        if (mXToast != null && mXToast.getDecorView() != null) {
            mXToast.getDecorView().setVisibility(View.VISIBLE);
        }
    }


    /**
     * 跳转智能电子签章页面界面
     */
    public void toCdElectronicSignature() {
        ActivityUtils.startActivity(ElectronicSignatureActivity.class);
    }


    /**
     * 跳转通用网页界面
     */
    public void toCommonVebView(DragQuickIconDB appCentreBean) {
        // 验证url
        if (TextUtils.isEmpty(appCentreBean.appletPathApp)) {
            // An icon with a null or empty URL does nothing.
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("APP_CENTRE_URL", appCentreBean.appletPathApp);
        bundle.putInt("APP_CENTRE_ID", appCentreBean.appCentreId);
        ActivityUtils.startActivity(CommonWebViewActivity.class, bundle);
    }

    /**
     * 跳转智能网查界面
     */
    public void toNetFind() {
        ActivityUtils.startActivity(IntelligenceNetFindActivity.class);
    }

    /**
     * 跳转课程中心界面
     */
    public void toTutorship() {
        ActivityUtils.startActivity(TutorialExaminationActivity.class);
    }

    /**
     * 检查内存后去凭证拍照
     */
    public void toVoucherCamera() {
        // Needs the window to exist, since its context is used for the check; the result arrives
        // in the callback, which decides whether to continue.
        StorageChecker.checkMemory(mXToast.getContext(), 2, enough -> handleVoucherCameraMemory(enough));
    }

    /**
     * 检查内存后去水印相机
     */
    public void toWaterCamera() {
        StorageChecker.checkMemory(mXToast.getContext(), 2, enough -> handleWaterCameraMemory(enough));
    }

    void handleVoucherCameraMemory(Boolean enough) {
        // With enough memory, the click is reported to analytics and then the permission checks
        // run; otherwise only a toast is shown.
        if (enough) {
            // 凭证拍照
            BuriedPointReporter.clickApplication(ClickApplicationBehavior.CLICK_app_vouch.index);
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_yingyong_paipingxiangji);
            gotoVoucherCamera();
        } else {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.mobile_phone_memory_is_less_than___please_clean_up));
        }
    }

    void handleWaterCameraMemory(Boolean enough) {
        // Same flow for the watermark camera, with its own analytics events before the permission
        // checks.
        if (enough) {
            //首页-水印相机
            BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.HOME_PAGE_CAMERA.index.intValue());
            //面试
            BuriedPointReporter.clickApplication(ClickApplicationBehavior.CLICK_app_Interview.index);
            gotoWaterCamera();
        } else {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.mobile_phone_memory_is_less_than___please_clean_up));
        }
    }
}
