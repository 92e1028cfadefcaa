/*
 * A transparent popup whose only changing content is a path text; the constructor builds the view,
 * so setTvPath can be called right after creation.
 */
package com.renraren.investmentmanager.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.renraren.investmentmanager.R;

import razerdp.basepopup.BasePopupWindow;

public class CameraPopWindow extends BasePopupWindow {

    private TextView mTvPath;

    public CameraPopWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pop_camera);
        mTvPath = contentView.findViewById(R.id.tv_path);
        setBackgroundColor(Color.TRANSPARENT);
        return contentView;
    }

    /**
     * Overwrites the displayed text on each call.
     */
    public void setTvPath(String tvPath) {
        mTvPath.setText(tvPath);
    }
}
