/*
 * A white popup that shows one image for each entry of CameraFloatBean.getFlashList inside a
 * LinearLayout; setFlashData rebuilds those images each time it is called.
 */
package com.renraren.investmentmanager.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.CameraFloatBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CameraFloatPop extends BasePopupWindow {

    private Context mContext;
    private LinearLayout linearView;

    public CameraFloatPop(Context context) {
        super(context);
        setContentView(onCreateContentView());
        // Assigned after setContentView, so onCreateContentView cannot use mContext; setFlashData
        // relies on it and must run after construction.
        mContext = context;
    }
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pop_camera_float);
        linearView = contentView.findViewById(R.id.linearView);
        setBackgroundColor(Color.WHITE);
        return contentView;
    }

    public void setFlashData() {
        // Clearing first keeps repeated calls from stacking duplicate images.
        linearView.removeAllViews();
        // One wrap-content params object is shared by every image view added below.
        LinearLayout.LayoutParams params  = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        List<CameraFloatBean> flashList = CameraFloatBean.getFlashList();
        for (int i = 0; i < flashList.size(); i++) {
            final CameraFloatBean bean = flashList.get(i);
            ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(bean.getImage());
            imageView.setLayoutParams(params);
            linearView.addView(imageView);
        }
    }
}
