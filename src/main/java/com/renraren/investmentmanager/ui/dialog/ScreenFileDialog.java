/*
 * Shows a filter picker for one of two tabs. It holds the choice groups in a list of
 * ScreenFileBean shown in a RecyclerView and saves the selection in SPUtils under a separate key
 * for each tab. After construction, setAdapter(tabNo) must run: it records the tab, loads that
 * tab's saved JSON or, when none is saved, builds defaults through setData, and attaches the click
 * handlers. Tapping an item keeps one selection per group. Finish writes the list as JSON to the
 * tab's key and posts the tab's RxBus event, while reset blanks the key and rebuilds the defaults.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ScreenFileBean;
import com.renraren.investmentmanager.event.FileEvent;
import com.renraren.investmentmanager.event.ScreenCallOnEvent;
import com.renraren.investmentmanager.utils.JsonUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.ScreenFileAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * 选择筛选条件dialog
 */
public class ScreenFileDialog extends AbstractDialog implements View.OnClickListener {

    private Context mContext;
    /**
     * SPUtils store, set in setAdapter and then used by onClick to write the current tab's key.
     */
    private SPUtils instance;
    /**
     * tabNo chooses the storage key and the event: 0 uses SCREEN_FILE_BEAN with FileEvent, and 1
     * uses SCREEN_FILE_CALL_ON with ScreenCallOnEvent. Any other value loads nothing, builds no
     * groups, and saves or posts nothing on finish.
     */
    private int tabNo;
    private ScreenFileAdapter screenFileAdapter;

    /**
     * Group markers stored in each ScreenFileBean so the type, time and operation groups can be
     * told apart.
     */
    public int FILE_TYPE = 0;
    public int FILE_TIME = 1;
    public int FILE_OPERATE = 2;

    String[] stringsType = {"\u5168\u90e8", "doc/docx", "pdf", "xls/xlsx", "txt", "png", "jpg/jpeg"};
    /**
     * Holds the same entries as the first type array plus two more at the end; setData uses it for
     * every tab except 0.
     */
    String[] stringsTypeTwo = {"\u5168\u90e8", "doc/docx", "pdf", "xls/xlsx", "txt", "png", "jpg/jpeg", "\u6587\u4ef6\u5939", "\u9879\u76ee\u6587\u4ef6\u5939"};
    String[] stringTime = {"\u5168\u90e8", "\u4eca\u5929", "\u6628\u5929", "\u4e00\u5468", "\u534a\u4e2a\u6708", "\u4e00\u4e2a\u6708"};
    String[] stringOperate = {"\u5168\u90e8", "\u6d4f\u89c8", "\u4e0a\u4f20", "\u7f16\u8f91", "\u8fd8\u539f", "\u65b0\u5efa", "\u8bbe\u4e3a\u5feb\u901f\u8bbf\u95ee"};
    /**
     * Each shown array matches its value array by index and length, and setData builds every item
     * from the value entry and the shown entry at the same index.
     */
    String[] showStringsType = {ResourceUtils.getStringById(R.string.all), "doc/docx", "pdf", "xls/xlsx", "txt", "png", "jpg/jpeg"};
    String[] showStringsTypeTwo = {ResourceUtils.getStringById(R.string.all), "doc/docx", "pdf", "xls/xlsx", "txt", "png", "jpg/jpeg", ResourceUtils.getStringById(R.string.file_folder),
            ResourceUtils.getStringById(R.string.project_file_folder)};
    String[] showStringTime = {ResourceUtils.getStringById(R.string.all), ResourceUtils.getStringById(R.string.today), ResourceUtils.getStringById(R.string.yesterday), ResourceUtils.getStringById(R.string.a_week),
            ResourceUtils.getStringById(R.string.half_a_month), ResourceUtils.getStringById(R.string.one_month)};
    String[] showStringOperate = {ResourceUtils.getStringById(R.string.all), ResourceUtils.getStringById(R.string.browse), ResourceUtils.getStringById(R.string.upload), ResourceUtils.getStringById(R.string.edit), ResourceUtils.getStringById(R.string.restore),
            ResourceUtils.getStringById(R.string.newly_built), ResourceUtils.getStringById(R.string.set_as_fast_access)};

    private ArrayList<ScreenFileBean> screenFileBeans = new ArrayList<>();

    public ScreenFileDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        setContentView(R.layout.dialog_sreen_file);
        // With cancel off, the back key and outside touches do not close the dialog, so only the
        // close and finish buttons dismiss it.
        setCancelable(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.resetText:
                // setAdapter only appends, so the list is cleared first. Blanking the stored key
                // then makes setAdapter find no saved selection and rebuild the defaults instead
                // of reloading the old choice.
                screenFileBeans.clear();
                if (tabNo == 0) {
                    instance.put("SCREEN_FILE_BEAN", "");
                }
                if (tabNo == 1) {
                    instance.put("SCREEN_FILE_CALL_ON", "");
                }
                setAdapter(tabNo);
                break;
            case R.id.finishText:
                // The selection is saved for this tab before the event is posted. Receivers of
                // FileEvent or ScreenCallOnEvent can then read the new value from SPUtils.
                String s = new Gson().toJson(screenFileBeans);
                if (tabNo == 0) {
                    instance.put("SCREEN_FILE_BEAN", s);
                    RxBus.getDefault().post(new FileEvent());
                }
                if (tabNo == 1) {
                    instance.put("SCREEN_FILE_CALL_ON", s);
                    RxBus.getDefault().post(new ScreenCallOnEvent());
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Loads this tab's groups into the shared list and wires the views. Click listeners are
     * attached only here, so the buttons do nothing until this call has run.
     */
    public void setAdapter(int tabNo) {
        this.tabNo = tabNo;
        instance = SPUtils.getInstance();
        // Both keys are read, but only the one matching tabNo is used below. An empty value means
        // no selection has been saved for that tab, which leads to setData.
        String beanJson = instance.getString("SCREEN_FILE_BEAN");
        String beanCallJsonString = instance.getString("SCREEN_FILE_CALL_ON");
        if (tabNo == 0) {
            if (!TextUtils.isEmpty(beanJson)) {
                ArrayList<ScreenFileBean> products = JsonUtils.jsonToArrayList(beanJson, ScreenFileBean.class);
                screenFileBeans.addAll(products);
            } else {
                setData();
            }
        }

        if (tabNo == 1) {
            if (!TextUtils.isEmpty(beanCallJsonString)) {
                ArrayList<ScreenFileBean> products = JsonUtils.jsonToArrayList(beanCallJsonString, ScreenFileBean.class);
                screenFileBeans.addAll(products);
            } else {
                setData();
            }
        }

        ImageView iv_close = (ImageView) findViewById(R.id.iv_close);
        RecyclerView screenRecycler = (RecyclerView) findViewById(R.id.screenRecycler);
        TextView resetText = (TextView) findViewById(R.id.resetText);
        TextView finishText = (TextView) findViewById(R.id.finishText);
        iv_close.setOnClickListener(this);
        resetText.setOnClickListener(this);
        finishText.setOnClickListener(this);
        screenRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        screenFileAdapter = new ScreenFileAdapter(R.layout.item_sreen_file, screenFileBeans);
        screenRecycler.setAdapter(screenFileAdapter);
        screenFileAdapter.notifyDataSetChanged();
        // Keeps one choice per group: every item in the tapped group is cleared except
        // itemPosition. For example, on tab 1 with nine type entries, tapping index 7 leaves only
        // the eighth entry selected and the time group unchanged.
        screenFileAdapter.setOnItemChildClick((groupPosition, itemPosition) -> {
            List<ScreenFileBean.DataBean> data = screenFileBeans.get(groupPosition).data;
            for (int i = 0; i < data.size(); i++) {
                ScreenFileBean.DataBean dataBean = data.get(i);
                if (i == itemPosition) {
                    dataBean.isSelect = true;
                } else {
                    dataBean.isSelect = false;
                }
            }
            screenFileAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 设置数据
     */
    public void setData() {
        ArrayList<ScreenFileBean.DataBean> dataBeansType = new ArrayList<>();
        ArrayList<ScreenFileBean.DataBean> dataBeansTime = new ArrayList<>();
        ArrayList<ScreenFileBean.DataBean> dataBeansOperate = new ArrayList<>();

        // Tab 0 uses the seven-entry type arrays and any other tab uses the nine-entry ones; the
        // length, the value array and the shown array all come from the same test, so indexes stay
        // in range.
        int length = tabNo == 0 ? stringsType.length : stringsTypeTwo.length;
        for (int i = 0; i < length; i++) {
            dataBeansType.add(new ScreenFileBean.DataBean(tabNo == 0 ? stringsType[i] : stringsTypeTwo[i], i == 0 ? true : false, tabNo == 0 ? showStringsType[i] : showStringsTypeTwo[i]));
        }

        for (int i = 0; i < stringTime.length; i++) {
            // Index 0 starts selected, so each group begins with its first option chosen.
            dataBeansTime.add(new ScreenFileBean.DataBean(stringTime[i], i == 0 ? true : false, showStringTime[i]));
        }

        for (int i = 0; i < stringOperate.length; i++) {
            dataBeansOperate.add(new ScreenFileBean.DataBean(stringOperate[i], i == 0 ? true : false, showStringOperate[i]));
        }

        // The type group always comes first. Tab 0 then adds the time and operation groups, for
        // three groups in all. Tab 1 adds only a time group under the recent update heading, for
        // two. Both time groups carry FILE_TIME.
        ScreenFileBean fileBean = new ScreenFileBean(ResourceUtils.getStringById(R.string.file_type), dataBeansType, FILE_TYPE);
        screenFileBeans.add(fileBean);
        if (tabNo == 0) {

            ScreenFileBean timeBean = new ScreenFileBean(ResourceUtils.getStringById(R.string.time), dataBeansTime, FILE_TIME);
            ScreenFileBean OperateBean = new ScreenFileBean(ResourceUtils.getStringById(R.string.file_operation), dataBeansOperate, FILE_OPERATE);

            screenFileBeans.add(timeBean);
            screenFileBeans.add(OperateBean);
        }
        if (tabNo == 1) {
            ScreenFileBean timeBeanTwo = new ScreenFileBean(ResourceUtils.getStringById(R.string.recent_update_time), dataBeansTime, FILE_TIME);
            screenFileBeans.add(timeBeanTwo);
        }

    }

    /**
     * Anchors the window to the bottom at full width and height with a transparent background,
     * then shows it.
     */
    public void showDialog() {
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.BottomDialog_Animation);//添加动画
        window.setBackgroundDrawableResource(android.R.color.transparent);//背景透明
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;//居于底部
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        this.show();
    }
}
