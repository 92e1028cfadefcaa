/*
 * Builds a bottom-sheet filter picker with two groups, file type and time, whose choices are held
 * as a list of ScreenFileBean groups shown in one RecyclerView. After construction, setAdapter
 * must be called: it fills the list from JSON passed in by the caller, or from the default groups
 * that setData builds, and it attaches every click handler. showDialog then displays the window.
 * Tapping an item keeps one selection per group; finish serializes the whole list back to JSON and
 * hands it to the DiskOnClickListener, while reset rebuilds the defaults. Nothing is stored here,
 * so the caller must keep the JSON between openings.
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

import com.blankj.utilcode.util.GsonUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ScreenFileBean;
import com.renraren.investmentmanager.utils.JsonUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.ScreenFileAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 网盘中选择筛选条件dialog
 */
public class ScreenDiskFileDialog extends AbstractDialog implements View.OnClickListener {

    private Context mContext;
    private ScreenFileAdapter screenFileAdapter;
    /**
     * Group markers passed into each ScreenFileBean so the type group and the time group can be
     * told apart.
     */
    public int FILE_TYPE = 0;
    public int FILE_TIME = 1;

    /**
     * Value arrays and shown arrays are parallel: index i of each describes the same option, so
     * they must keep the same length and order, because setData reads them by one shared index.
     */
    String[] stringsType = {"\u5168\u90e8", "doc/docx", "pdf", "xls/xlsx", "txt", "png", "jpg/jpeg"};
    String[] stringTime = {"\u5168\u90e8", "\u4eca\u5929", "\u6628\u5929", "\u4e00\u5468", "\u534a\u4e2a\u6708", "\u4e00\u4e2a\u6708"};
    String[] showStringsType = {ResourceUtils.getStringById(R.string.all), "doc/docx","pdf", "xls/xlsx", "txt", "png", "jpg/jpeg"};
    String[] showStringTime = {ResourceUtils.getStringById(R.string.all), ResourceUtils.getStringById(R.string.today), ResourceUtils.getStringById(R.string.yesterday), ResourceUtils.getStringById(R.string.a_week),
            ResourceUtils.getStringById(R.string.half_a_month), ResourceUtils.getStringById(R.string.one_month)};

    private ArrayList<ScreenFileBean> screenFileBeans = new ArrayList<>();

    public DiskOnClickListener diskOnClickListener;

    public ScreenDiskFileDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        setContentView(R.layout.dialog_disk_sreen);
        // With cancel off, the back key and outside touches do not close the dialog, so only the
        // close and finish buttons call dismiss.
        setCancelable(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.resetText:
                // setAdapter only appends to the list, so the list is cleared first. The empty
                // string then makes setAdapter rebuild the defaults through setData.
                screenFileBeans.clear();
                setAdapter("", diskOnClickListener);
                break;
            case R.id.finishText:
                // The JSON holds every group with each item's isSelect flag, which is the same
                // form setAdapter accepts back as clickJson.
                String s = GsonUtils.toJson(screenFileBeans);
                diskOnClickListener.confirmClick(s);
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Loads groups into the shared list and wires the views; a non-empty clickJson restores an
     * earlier selection in place of the defaults. Button listeners exist only after this call.
     */
    public void setAdapter(String clickJson, DiskOnClickListener diskOnClickListener) {
        this.diskOnClickListener = diskOnClickListener;
        if (!TextUtils.isEmpty(clickJson)) {
            ArrayList<ScreenFileBean> products = JsonUtils.jsonToArrayList(clickJson, ScreenFileBean.class);
            screenFileBeans.addAll(products);
        } else {
            setData();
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
        // itemPosition. For example, tapping index 2 of the seven type items leaves only that item
        // selected, and the time group is left as it was.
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

        for (int i = 0; i < stringsType.length; i++) {
            // Index 0 starts selected, so each new group begins with its first option chosen.
            dataBeansType.add(new ScreenFileBean.DataBean(stringsType[i], i == 0 ? true : false, showStringsType[i]));
        }

        for (int i = 0; i < stringTime.length; i++) {
            dataBeansTime.add(new ScreenFileBean.DataBean(stringTime[i], i == 0 ? true : false, showStringTime[i]));
        }
        ScreenFileBean fileBean = new ScreenFileBean(ResourceUtils.getStringById(R.string.file_type), dataBeansType, FILE_TYPE);
        screenFileBeans.add(fileBean);

        ScreenFileBean timeBean = new ScreenFileBean(ResourceUtils.getStringById(R.string.time), dataBeansTime, FILE_TIME);
        screenFileBeans.add(timeBean);

    }

    public interface DiskOnClickListener {
        void confirmClick(String clickJson);
    }

    /**
     * Anchors the window to the bottom at full width and height with a transparent background, so
     * only the layout's own views are drawn over the screen.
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
