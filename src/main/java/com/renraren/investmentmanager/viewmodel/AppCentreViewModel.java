/*
 * Loads the app-centre list and shows it in a RecyclerView, and lets the user long-press an item's
 * icon and drag it to the right edge to make it a floating quick icon. getData fetches the list,
 * caches it as JSON in the repository and reloads from that cache, falling back to any earlier
 * cached copy on error. Touch events for each item flow through one listener: ACTION_DOWN builds a
 * DragIconView and schedules a long-press message, the handler then enters drag mode, ACTION_MOVE
 * repositions the icon and swaps the hint, and ACTION_UP or ACTION_CANCEL either adds the icon to
 * QuickIconButton with a flying animation or discards it. The drag fields, touchDownTime and the
 * layout manager's scroll flag carry state between these events, and setAdapter must run before
 * any data load or touch.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Path;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.florent37.viewanimator.ViewAnimator;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.AppCentreBean;
import com.renraren.investmentmanager.db.DragQuickIconDB;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.ui.DragIconView;
import com.renraren.investmentmanager.ui.QuickIconButton;
import com.renraren.investmentmanager.ui.SlideItemLayoutManager;
import com.renraren.investmentmanager.utils.JsonUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.AppCenterAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class AppCentreViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Handed to the adapter by reference, so it is cleared and refilled in place rather than
     * replaced.
     */
    public List<AppCentreBean> appCentreList = new ArrayList<>();
    public AppCenterAdapter adapter;
    /**
     * Top-left screen position of the drag icon, computed on ACTION_DOWN and used as the baseline
     * for ACTION_MOVE.
     */
    private float dragIconX;
    private float dragIconY;
    /**
     * Created on every ACTION_DOWN but only added to dragContainer once the long press fires; set
     * to null again on release or cancel.
     */
    private DragIconView dragIconView;
    private SlideItemLayoutManager layoutManager;
    private FrameLayout dragContainer;

    // RecyclerView item点击监听
    public SingleLiveEvent<AppCentreBean> itemClickLiveData = new SingleLiveEvent<>();

    /**
     * Hint shown in the drop zone; switches between two texts and icons depending on whether the
     * dragged icon is past the right-edge threshold.
     */
    public ObservableField<String> hintText = new ObservableField<>("拖到此区域\n将设为浮窗");
    public ObservableInt hintIcon = new ObservableInt(R.mipmap.img_app_float);
    /**
     * Set to VISIBLE when the long press starts and to GONE on release or cancel of an active
     * drag.
     */
    public SingleLiveEvent<Integer> dragVisibility = new SingleLiveEvent<>();

    public AppCentreViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Both branches end in loadAppCentreBean, so after a failed request the last cached list is
     * still shown; the loading dialog opened on subscribe is dismissed in both.
     */
    public void getData() {
        addSubscribe(model.getAppAppletList(new NoneParams())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<List<AppCentreBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        loadAppCentreBean();
                    }

                    @Override
                    public void onResult(BaseResponse<List<AppCentreBean>> result) {
                        dismissLoadingDialog();
                        // The JSON must be saved before loadAppCentreBean runs, because that
                        // method reads the list back from the repository.
                        model.saveAppCentreBean(GsonUtils.toJson(result.data));
                        loadAppCentreBean();
                    }
                }));
    }

    /**
     * An empty or missing cache returns early and leaves the current list untouched; adapter must
     * already exist, so setAdapter has to be called first.
     */
    public void loadAppCentreBean() {
        String data = model.loadAppCentreBean();
        if (TextUtils.isEmpty(data)) return;
        // Clearing before addAll keeps repeated loads from duplicating entries.
        appCentreList.clear();
        ArrayList<AppCentreBean> list = JsonUtils.jsonToArrayList(data, AppCentreBean.class);
        appCentreList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        AppCentreBean bean = appCentreList.get(position);
        itemClickLiveData.setValue(bean);
    }

    // 长按触发后进入拖动状态
    private Handler longPressHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Only message code 1054, which longPressRunnable sends, enters drag mode.
            if (msg.what == 1054) {
                VibrateUtils.vibrate(100);
                dragVisibility.setValue(View.VISIBLE);

                hintText.set(ResourceUtils.getStringById(R.string._拖到此区域_n将设为浮窗));
                hintIcon.set(R.mipmap.img_app_float);

                QuickIconButton.getInstance().hideButton();

                // Disabling scroll also marks a drag in progress: ACTION_UP and ACTION_CANCEL
                // check isScrollEnabled() to know whether the drag icon was attached.
                layoutManager.setScrollEnabled(false);

                // 拖动view添加到容器里
                dragContainer.addView(dragIconView);
            }
        }
    };

    /**
     * Time of the last ACTION_DOWN, compared on ACTION_UP to tell a tap from a long press.
     */
    long touchDownTime = 0;
    /**
     * Posted with the long-press timeout on ACTION_DOWN and removed on ACTION_UP and
     * ACTION_CANCEL, so a release before the timeout never reaches the handler.
     */
    Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            Message message = Message.obtain();
            message.what = 1054;
            longPressHandler.sendMessage(message);
        }
    };

    /**
     * Stores the layout manager and container used by the handler and the touch listener; call
     * this before loadAppCentreBean, which uses adapter.
     */
    public void setAdapter(RecyclerView rvList, SlideItemLayoutManager manager, FrameLayout container) {
        this.layoutManager = manager;
        this.dragContainer = container;
        rvList.setLayoutManager(manager);
        adapter = new AppCenterAdapter(R.layout.item_app_centre, appCentreList);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The listener returns true for every event, consuming it, so item clicks are raised by
        // hand on ACTION_UP instead of by the adapter.
        adapter.setOnTouchItemListener(new AppCenterAdapter.OnTouchItemListener() {
            @Override
            public boolean onTouchItem(int position, @NonNull BaseQuickAdapter adapter, @NonNull View view, ImageView slideView, @NonNull MotionEvent event) {
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownTime = System.currentTimeMillis();

                        // icon的原始x，y值，图标左上角在屏幕中X,Y轴坐标
                        dragIconX = rawX + slideView.getWidth() / 2 - SizeUtils.dp2px(50);
                        dragIconY = rawY - SizeUtils.dp2px(77) - slideView.getHeight() / 2;

                        // 新建一个快速拖动icon
                        FrameLayout.LayoutParams moveParams = new FrameLayout.LayoutParams(slideView.getWidth(), slideView.getHeight());
                        moveParams.topMargin = (int) dragIconY;
                        moveParams.leftMargin = (int) dragIconX;
                        dragIconView = new DragIconView(slideView.getContext());
                        dragIconView.setLayoutParams(moveParams);
                        dragIconView.setImage(slideView.getDrawable());

                        // Arms the long press; if the finger is still down after the system
                        // long-press timeout, the handler attaches the icon.
                        longPressHandler.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // 相对图标初始位置的移动距离
                        int disX = (int) (rawX - dragIconX);

                        int disY = (int) (rawY - dragIconY);

                        FrameLayout.LayoutParams moveParams2 = (FrameLayout.LayoutParams) dragIconView.getLayoutParams();
                        // Because disY is rawY - dragIconY, this works out to about rawY -
                        // dp2px(77) - height/2, the same offset used on ACTION_DOWN, so the icon
                        // keeps its position relative to the finger.
                        moveParams2.topMargin = (int) dragIconY + disY - SizeUtils.dp2px(77) - slideView.getHeight() / 2;
                        // Likewise reduces to about rawX + width/2 - dp2px(50).
                        moveParams2.leftMargin = (int) dragIconX + disX + slideView.getWidth() / 2 - SizeUtils.dp2px(50);

                        dragIconView.setLayoutParams(moveParams2);

                        // Example on a 1080 px wide screen where dp2px(86) = 258: a left margin
                        // above 822 switches the hint to the release text and quick icon.
                        if (moveParams2.leftMargin > ScreenUtils.getScreenWidth() - SizeUtils.dp2px(86)) {
                            hintText.set(ResourceUtils.getStringById(R.string._松手收起));
                            hintIcon.set(R.mipmap.img_app_quick);
                        } else {
                            hintText.set(ResourceUtils.getStringById(R.string._拖到此区域_n将设为浮窗));
                            hintIcon.set(R.mipmap.img_app_float);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Only a drag that actually started, meaning the view exists and scrolling
                        // was disabled by the handler, is dropped or discarded here.
                        if (dragIconView != null && layoutManager.isScrollEnabled() == false) {
                            // The release test uses the icon's left margin, like the hint above.
                            if (((FrameLayout.LayoutParams) dragIconView.getLayoutParams()).leftMargin > ScreenUtils.getScreenWidth() - SizeUtils.dp2px(86))
                            {
                                // Builds a quick-icon record from the touched item; the id is set
                                // to null and the creation time is the moment of release.
                                DragQuickIconDB db = new DragQuickIconDB();
                                AppCentreBean bean = appCentreList.get(position);

                                db.set_id(null);
                                db.setAppName(bean.name);
                                db.setLogoApp(bean.logoApp);
                                db.setUniqueMark(bean.uniqueMark);
                                db.setAppCentreId(bean.id);
                                db.setAppletPathApp(bean.appletPathApp);
                                db.setCreateTime(System.currentTimeMillis());

                                QuickIconButton.getInstance().addNewIcon(AppManager.getAppManager().currentActivity(), db);

                                //设置震动
                                VibrateUtils.vibrate(100);

                                // Target position of the quick icon button; the icon flies from
                                // its own screen location along a quadratic curve toward a point
                                // dp2px(58) to the right of it.
                                final float[] dXY = QuickIconButton.getInstance().getXY();
                                int[] xy = new int[2];
                                dragIconView.getLocationOnScreen(xy);

                                Path path = new Path();
                                path.moveTo(xy[0], xy[1]);
                                path.quadTo(xy[0] - 100, dXY[0] - 100, dXY[0] + SizeUtils.dp2px(58), dXY[1]);
                                // Keeps a local reference so that onStop removes this exact view
                                // even if a new ACTION_DOWN has replaced dragIconView during the
                                // 400 ms animation.
                                final DragIconView flyingView = dragIconView;
                                ViewAnimator.animate(flyingView)
                                        .path(path)
                                        .alpha(0.3f)
                                        .scale(0.3f)
                                        .accelerate()
                                        .duration(400)
                                        .onStop(() -> {
                                            container.removeView(flyingView);
                                            // The field is cleared only when no newer drag icon
                                            // has replaced it.
                                            if (dragIconView == flyingView) dragIconView = null;
                                        })
                                        .start();
                            } else {
                                container.removeView(dragIconView);
                                dragIconView = null;
                            }
                            dragVisibility.setValue(View.GONE);
                            QuickIconButton.getInstance().showButton();
                        }

                        // Cancels a pending long press so it cannot fire after the finger has
                        // lifted.
                        longPressHandler.removeCallbacks(longPressRunnable);

                        // 把触摸事件交还给RecyclerView
                        manager.setScrollEnabled(true);

                        // Example: down at 1000 ms, up at 1300 ms with a 500 ms timeout counts as
                        // a tap and is forwarded to onItemClick, which posts the item to
                        // itemClickLiveData.
                        if (System.currentTimeMillis() - touchDownTime < ViewConfiguration.getLongPressTimeout())
                            AppCentreViewModel.this.adapter.getOnItemClickListener().onItemClick(adapter, view, position);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // The view is removed from the container only if it was attached (scroll
                        // disabled); the field is cleared and the quick button shown whenever a
                        // drag icon exists.
                        if (dragIconView != null) {
                            if (layoutManager.isScrollEnabled() == false) {
                                container.removeView(dragIconView);
                                dragVisibility.setValue(View.GONE);
                            }
                            dragIconView = null;

                            QuickIconButton.getInstance().showButton();
                        }

                        longPressHandler.removeCallbacks(longPressRunnable);

                        // 把触摸事件交还给RecyclerView
                        manager.setScrollEnabled(true);
                        break;
                }

                // Returning true means this listener owns the whole gesture.
                return true;
            }
        });
    }
}
