/*
 * Bottom-sheet-style picker that shows twelve colour swatches in a six-column grid and saves the
 * chosen index per CRM id. The constructor builds the list, then reads the saved index and marks
 * that swatch. Item clicks move the mark, and only a click on tv_quit writes the choice back to
 * SharedPreferences, so dismissing the dialog any other way discards the change. Each show call
 * builds a new DialogPlus around the same view holder.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ColorBlankBean;
import com.renraren.investmentmanager.view.adapter.ColorAdapter;

import java.util.ArrayList;
import java.util.List;

public class ColorBlankDialog  implements BaseQuickAdapter.OnItemClickListener {

    private List<ColorBlankBean> mColorBlankBeans = new ArrayList<>();
    private Context mContext;
    private int mSelectColor;
    private DialogPlus mDialog;
    private ViewHolder mViewHolder;
    private View mDialogView;
    /**
     * SharedPreferences file "RD_SP_NAME". The key is the CRM id followed by "camera_color", so
     * each id keeps its own choice.
     */
    private final SPUtils mInstance;
    private String mCrmId;

    public ColorBlankDialog(Context context,String crmId) {

        this.mContext = context;
        this.mCrmId = crmId;
        mDialogView = View.inflate(context, R.layout.dialog_color_black, null);
        mViewHolder = new ViewHolder(mDialogView);

        mInstance = SPUtils.getInstance("RD_SP_NAME");
        // The list must be filled before initColor, which indexes into it with the saved value.
        initColorList();
        initColor();
    }

    private void initColor() {
        RecyclerView rvList = mDialogView.findViewById(R.id.rv_list);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,6);
        rvList.setLayoutManager(layoutManager);
        // Defaults to 0, the first swatch, when nothing has been saved for this id. The value is
        // used directly as a list index.
        mSelectColor = mInstance.getInt(mCrmId+"camera_color",0);
        mColorBlankBeans.get(mSelectColor).isSelect = true;
        ColorAdapter colorAdapter = new ColorAdapter(R.layout.item_color,mColorBlankBeans);
        rvList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
    }

    private void initColorList() {
        // Each id equals the bean's list index, which lets a stored id also serve as a position in
        // onItemClick and initColor.
        mColorBlankBeans.add(new ColorBlankBean(0,"#000000","#0080ff"));
        mColorBlankBeans.add(new ColorBlankBean(1,"#F70200","#ffffff"));
        mColorBlankBeans.add(new ColorBlankBean(2,"#FEB000","#ffffff"));
        mColorBlankBeans.add(new ColorBlankBean(3,"#FEEB00","#ffffff"));
        mColorBlankBeans.add(new ColorBlankBean(4,"#53DE86","#ffffff"));
        mColorBlankBeans.add(new ColorBlankBean(5,"#0EC1E4","#ffffff"));
        mColorBlankBeans.add(new ColorBlankBean(6,"#0078F7","#ffffff"));
        mColorBlankBeans.add(new ColorBlankBean(7,"#9F3AF1","#ffffff"));
        mColorBlankBeans.add(new ColorBlankBean(8,"#3CCDFF","#ffffff"));
        mColorBlankBeans.add(new ColorBlankBean(9,"#FF73C5","#ffffff"));
        mColorBlankBeans.add(new ColorBlankBean(10,"#000000","#ffffff"));
        mColorBlankBeans.add(new ColorBlankBean(11,"#7B7B7B","#ffffff"));
    }

    public void dismiss(){
        mDialog.dismiss();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clears the old mark first, so exactly one swatch stays selected. Choosing the
        // already-selected swatch clears it and then sets it again.
        mColorBlankBeans.get(mSelectColor).isSelect = false;
        ColorBlankBean colorBlankBean = mColorBlankBeans.get(position);
        colorBlankBean.isSelect = true;
        mSelectColor = colorBlankBean.id;
        // Redraws every cell, since both the old and the new swatch change.
        adapter.notifyDataSetChanged();
    }


    public  void show(int gravity){
        // Cancelable by default.
        show(gravity , true);
    }

    public  void show(int gravity,boolean deCancelBle) {
        mDialog = DialogPlus.newDialog(mContext)
                .setContentHolder(mViewHolder)
                .setCancelable(deCancelBle)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        if (view.getId() == R.id.tv_quit) {
                            // The only place the selection is saved. Closing by back press or
                            // outside touch skips it.
                            mInstance.put(mCrmId+"camera_color",mSelectColor);
                            dialog.dismiss();
                        }
                    }
                })
                .setContentBackgroundResource(R.drawable.shape_dialog_background )
                .setGravity(gravity)
                .create();
        mDialog.show();
    }
}
