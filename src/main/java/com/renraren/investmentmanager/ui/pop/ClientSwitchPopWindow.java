/*
 * Shows a popup with three mutually exclusive text options (all / open / not open) and reports
 * each tap to a listener as a nullable Integer: null for the first option, 0 for the second and 1
 * for the third. The constructor does not build the content; delayInit does. setCurrentSelect
 * therefore only works after delayInit, because the TextView fields stay null until then. onClick
 * and setCurrentSelect apply the same highlight and store the same code in isOpen: pressed
 * drawable and blue text on the chosen option, normal drawable and dark text on the other two.
 * Only onClick notifies the listener.
 */
package com.renraren.investmentmanager.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.renraren.investmentmanager.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 菜单
 */
public class ClientSwitchPopWindow extends BasePopupWindow implements View.OnClickListener {
    /**
     * Receives the option code on every tap; it is set once in the constructor and never replaced.
     */
    private final OnSelectListener onSelectListener;
    private TextView tvAll;
    private TextView tvYes;
    private TextView tvNo;
    /**
     * Holds the code of the highlighted option (null, 0 or 1) and starts as null, matching the
     * initial highlight on the first option.
     */
    private Integer isOpen;

    /**
     * The content view is not created here, so delayInit must run before the popup is shown or
     * setCurrentSelect is called.
     */
    public ClientSwitchPopWindow(Context context, OnSelectListener listener) {
        super(context);
        this.onSelectListener = listener;
    }



    public void delayInit() {
        setContentView(onCreateContentView());
    }

    /**
     * Binds the three options, makes this popup their click listener and highlights the first
     * option, so the view starts in the "null" state. The transparent popup background leaves only
     * the layout's own drawing visible.
     */
    public View onCreateContentView() {
        View inflate = createPopupById(R.layout.pop_client_switch);
        tvAll = inflate.findViewById(R.id.textView127);
        tvYes = inflate.findViewById(R.id.textView126);
        tvNo = inflate.findViewById(R.id.textView128);
        tvAll.setOnClickListener(this);
        tvYes.setOnClickListener(this);
        tvNo.setOnClickListener(this);

        tvAll.setBackground(getContext().getDrawable(R.drawable.bg_client_color_press));
        tvAll.setTextColor(Color.parseColor("#0080FF"));
        setBackgroundColor(Color.TRANSPARENT);
        return inflate;
    }

    /**
     * Restyles the options without calling the listener, for syncing the view with a state chosen
     * elsewhere. Any non-null value other than 0 falls to the last branch; for example, 5
     * highlights the third option and stores 1, not 5.
     */
    public void setCurrentSelect(Integer openId ){
        if (openId == null) {
            tvAll.setBackground(getContext().getDrawable(R.drawable.bg_client_color_press));
            tvAll.setTextColor(Color.parseColor("#0080FF"));
            tvYes.setBackground(getContext().getDrawable(R.drawable.bg_client_color_nornal));
            tvYes.setTextColor(Color.parseColor("#262626"));
            tvNo.setBackground(getContext().getDrawable(R.drawable.bg_client_color_nornal));
            tvNo.setTextColor(Color.parseColor("#262626"));
            isOpen = null;
        }else if (openId == 0) {
            isOpen = 0;
            tvYes.setBackground(getContext().getDrawable(R.drawable.bg_client_color_press));
            tvYes.setTextColor(Color.parseColor("#0080FF"));
            tvAll.setBackground(getContext().getDrawable(R.drawable.bg_client_color_nornal));
            tvAll.setTextColor(Color.parseColor("#262626"));
            tvNo.setBackground(getContext().getDrawable(R.drawable.bg_client_color_nornal));
            tvNo.setTextColor(Color.parseColor("#262626"));
        }else {
            isOpen = 1;
            tvNo.setBackground(getContext().getDrawable(R.drawable.bg_client_color_press));
            tvNo.setTextColor(Color.parseColor("#0080FF"));
            tvYes.setBackground(getContext().getDrawable(R.drawable.bg_client_color_nornal));
            tvYes.setTextColor(Color.parseColor("#262626"));
            tvAll.setBackground(getContext().getDrawable(R.drawable.bg_client_color_nornal));
            tvAll.setTextColor(Color.parseColor("#262626"));
        }
    }

    @Override
    public void onClick(View v) {
        // The view id selects the branch, and each branch restyles before notifying. The first
        // option passes a literal null, so the listener cannot tell "all" apart from an unset
        // value.
        switch (v.getId()) {
            case R.id.textView127: //全部
                tvAll.setBackground(getContext().getDrawable(R.drawable.bg_client_color_press));
                tvAll.setTextColor(Color.parseColor("#0080FF"));
                tvYes.setBackground(getContext().getDrawable(R.drawable.bg_client_color_nornal));
                tvYes.setTextColor(Color.parseColor("#262626"));
                tvNo.setBackground(getContext().getDrawable(R.drawable.bg_client_color_nornal));
                tvNo.setTextColor(Color.parseColor("#262626"));
                isOpen = null;
                onSelectListener.onSelect(null);
                break;
            case R.id.textView126: //开放
                isOpen = 0;
                tvYes.setBackground(getContext().getDrawable(R.drawable.bg_client_color_press));
                tvYes.setTextColor(Color.parseColor("#0080FF"));
                tvAll.setBackground(getContext().getDrawable(R.drawable.bg_client_color_nornal));
                tvAll.setTextColor(Color.parseColor("#262626"));
                tvNo.setBackground(getContext().getDrawable(R.drawable.bg_client_color_nornal));
                tvNo.setTextColor(Color.parseColor("#262626"));
                onSelectListener.onSelect(isOpen);
                break;
            case R.id.textView128: //不开放
                isOpen = 1;
                tvNo.setBackground(getContext().getDrawable(R.drawable.bg_client_color_press));
                tvNo.setTextColor(Color.parseColor("#0080FF"));
                tvYes.setBackground(getContext().getDrawable(R.drawable.bg_client_color_nornal));
                tvYes.setTextColor(Color.parseColor("#262626"));
                tvAll.setBackground(getContext().getDrawable(R.drawable.bg_client_color_nornal));
                tvAll.setTextColor(Color.parseColor("#262626"));
                onSelectListener.onSelect(isOpen);
                break;
        }
    }

    public interface OnSelectListener {
        void onSelect(Integer isOpen);
    }
}
