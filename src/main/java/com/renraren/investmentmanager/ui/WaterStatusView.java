/*
 * Status banner whose look is switched by setShowType among three WATER_BANNER_STATUS cases: path
 * set, upload in progress and network error. Each case sets the background, text, text color and
 * icon. Only the network-error case shows the retry and ignore buttons and wires them to the
 * optional RetryListener. The last type passed is kept and read back through getStatus.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.enums.WATER_BANNER_STATUS;
import com.renraren.investmentmanager.utils.ResourceUtils;

public class WaterStatusView extends ConstraintLayout {
    private Context mContext;
    private View mView;
    private TextView hint_text;
    private   TextView  retryTv;
    private   TextView  ignoreTv;
    private   ConstraintLayout parentll;
    private   ImageView  hint_img;
    private int typeStatus;
    /**
     * Returns the last value given to setShowType, or 0 before any call.
     */
    public int getStatus(){
        return  this.typeStatus;
    }
    private  RetryListener  retryListener;

    /**
     * May be set before or after setShowType, because the button handlers read this field when
     * clicked. Null is allowed; the clicks then do only their local part.
     */
    public void setRetryListener(RetryListener listener) {
        this.retryListener = listener;
    }

    public interface RetryListener {
      void retry();
      void ignore();
    }
    public WaterStatusView(@NonNull Context context) {
        this(context, null);
    }

    public WaterStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // inflate with this view as the root returns the view itself, so mView and this are the
        // same banner.
        mView = inflate(getContext(), R.layout.view_water_status_hint, this);
        hint_text = mView.findViewById(R.id.hint_text);
        ignoreTv = mView.findViewById(R.id.ignore);
        retryTv = mView.findViewById(R.id.retry);
        parentll =mView.findViewById(R.id.parentll);
        hint_img =mView.findViewById(R.id.hint_img);
    }


    /**
     * The type is stored before the checks, so a value that matches no case still changes
     * getStatus but leaves every view as it was.
     */
    public void setShowType(int type) {
        this.typeStatus=type;
        if (type==WATER_BANNER_STATUS.PATH_SET_SUCESS.id){
            parentll.setBackgroundResource(R.drawable.shape_top_dfeeff);
            hint_text.setText(ResourceUtils.getStringById(R.string._路径设置成功));
            hint_text.setTextColor(Color.parseColor("#262626"));
            hint_img.setImageResource(R.mipmap.icon_path_sucess);
            // Hiding the buttons also keeps any listeners set by an earlier network-error call
            // from being reached.
            retryTv.setVisibility(View.GONE);
            ignoreTv.setVisibility(View.GONE);
        }else if (type==WATER_BANNER_STATUS. FILE_UPLOAD_ING.id){
            parentll.setBackgroundResource(R.drawable.shape_top_dfeeff);
            hint_text.setText(ResourceUtils.getStringById(R.string._正在同步智慧云项目文档));
            hint_img.setImageResource(R.mipmap.icon_upload_file);
            hint_text.setTextColor(Color.parseColor("#262626"));
            retryTv.setVisibility(View.GONE);
            ignoreTv.setVisibility(View.GONE);
        }else if (type==WATER_BANNER_STATUS. NET_ERROR.id){
            parentll.setBackgroundResource(R.drawable.shape_top_fff7e8);
            hint_text.setText(ResourceUtils.getStringById(R.string._无法获取定位信息_请检查网络设置));
            hint_text.setTextColor(Color.parseColor("#F77C00"));
            hint_img.setImageResource(R.mipmap.icon_location_fail);
            retryTv.setVisibility(View.VISIBLE);
            ignoreTv.setVisibility(View.VISIBLE);
            // Each network-error call replaces the previous listeners, because setOnClickListener
            // keeps only one per view.
            ignoreTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignore hides the whole banner before notifying; retry below only notifies
                    // and leaves the banner as it is.
                    WaterStatusView.this.setVisibility(View.GONE);
                    if (retryListener!=null){
                        retryListener.ignore();
                    }
                }
            });
            retryTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (retryListener!=null){
                        retryListener.retry();
                    }
                }
            });

        }
    }
}
