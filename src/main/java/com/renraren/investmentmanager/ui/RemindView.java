/*
 * Shows three reminder channels (in-site message, email and SMS) that can each be switched on and
 * off, and keeps one boolean per channel in step with how its TextView looks. Taps go through
 * onClick, which refuses to turn off a channel when that would leave no visible channel selected,
 * and otherwise passes the new state to setSelect and on to setStage. setRemindOpen only shows or
 * hides the email or SMS view. getSelectRemindStr turns the three flags into the comma-separated
 * code string that callers read back.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renraren.investmentmanager.R;

public class RemindView extends ConstraintLayout implements View.OnClickListener {
    private View mView;
    private TextView mTvMessage;
    private TextView mTvEmail;
    private TextView mTvSms;
    private Drawable mClearDrawable;
    private boolean isSMSSelect=false;
    private boolean isEmailSelect=false;
    /**
     * These three flags are the only selection state; getSelectRemindStr reads them rather than
     * the views. Only the in-site message starts out selected.
     */
    private boolean isMessageSelect=true;//默认站内信必须选中

    public RemindView(Context context) {
        this(context, null);
    }

    public RemindView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemindView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    //view初始化
    private void initView(){
        mView=View.inflate(getContext(), R.layout.view_remind,this);
        mTvSms=mView.findViewById(R.id.tv_sms);
        mTvEmail=mView.findViewById(R.id.tv_email);
        mTvMessage=mView.findViewById(R.id.tv_message);
        // Marker drawn at the right end of a selected channel's text and removed again when that
        // channel is turned off.
        mClearDrawable=getResources().getDrawable(R.mipmap.img_remind_ok);
        mTvSms.setOnClickListener(this);
        mTvEmail.setOnClickListener(this);
        mTvMessage.setOnClickListener(this);
    }

    /**
     * 设置选中状态
     * @param type 0-站内信 1-邮件 2-短信
     * @param amount true-选中 false-未选中
     */
    private void setStage(TextView mTv, boolean amount,int type){
        // The flag is chosen by type while the styling goes to mTv, so the type code must match
        // the view passed in. Each type has its own pair of selected and unselected backgrounds.
        if(type==0){
            isMessageSelect=amount;
            mTv.setBackgroundResource(amount?R.drawable.bg_send_type:R.drawable.bg_send_type_line);
        }else if(type==1){
            isEmailSelect=amount;
            mTv.setBackgroundResource(amount?R.drawable.bg_send_type_2:R.drawable.bg_send_type_line_2);
        }else if(type==2){
            isSMSSelect=amount;
            mTv.setBackgroundResource(amount?R.drawable.bg_send_type_1:R.drawable.bg_send_type_line_1);
        }
        // The drawable and text colour below are shared by all three types: the marker and white
        // text when selected, no marker and #0061A9 text when not.
        mTv.setCompoundDrawablesWithIntrinsicBounds(null,null,amount?mClearDrawable:null,null);
        mTv.setTextColor(amount?Color.parseColor("#FFFFFF"):Color.parseColor("#0061A9"));
    }

    /**
     * 返回选中的提醒方式
     * @return 逗号分隔 0 站内信 1邮件 2短信
     */
    public String getSelectRemindStr(){
        // Codes are appended in the order 0, 2, 1 rather than by value, and the empty check
        // decides whether a comma goes first. All three selected gives "0,2,1", only email gives
        // "1", and nothing selected gives an empty string.
        StringBuffer buffer=new StringBuffer();
        if(isMessageSelect){
            buffer.append("0");
        }
        if(isSMSSelect){
            if(TextUtils.isEmpty(buffer.toString())){
                buffer.append("2");
            }else{
                buffer.append(",2");
            }
        }
        if(isEmailSelect){
            if(TextUtils.isEmpty(buffer.toString())){
                buffer.append("1");
            }else{
                buffer.append(",1");
            }
        }
        return buffer.toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_sms://短信
                // Turning SMS on is always allowed. Turning it off is refused if it is the only
                // selected channel, or if the in-site message is off and the email view is hidden,
                // because a hidden email selection does not count.
                if(isSMSSelect){
                    if(!(isEmailSelect||isMessageSelect)){
                        return;
                    }
                    if((!isMessageSelect)&&mTvEmail.getVisibility()==GONE){
                        return;
                    }
                }
                setSelect(2,!isSMSSelect);
                break;
            case R.id.tv_email://邮件
                if(isEmailSelect){
                    if(!(isSMSSelect||isMessageSelect)){
                        return;
                    }
                    if((!isMessageSelect)&&mTvSms.getVisibility()==GONE){
                        return;
                    }
                }
                setSelect(1,!isEmailSelect);
                break;
            case R.id.tv_message://站内信
                // Turning off the in-site message needs another channel that is both selected and
                // visible. For example, SMS selected but hidden with email off makes the tap a
                // no-op.
                if(isMessageSelect){
                    if(!(isSMSSelect||isEmailSelect)){
                        return;
                    }
                    if(mTvEmail.getVisibility()==GONE&&mTvSms.getVisibility()==GONE){
                        return;
                    }
                    boolean sms=mTvSms.getVisibility()==VISIBLE&&isSMSSelect;
                    boolean email=mTvEmail.getVisibility()==VISIBLE&&isEmailSelect;
                    if(!(sms||email)){
                        return;
                    }
                }
                setSelect(0,!isMessageSelect);
                break;
            default:
                break;
        }
    }

    /**
     * 设置启动关闭
     * @param type 2-短信 1-邮件
     * @param amount true-启动
     */
    public void setRemindOpen(int type,boolean amount){
        // Type 1 picks email and any other value picks SMS. Only visibility changes and the
        // selection flag is kept, so a selected channel that is hidden is still listed by
        // getSelectRemindStr.
        TextView tv= (type==1? mTvEmail:mTvSms);
        tv.setVisibility(amount?VISIBLE:GONE);
    }

    /**
     * 设置选中
     * @param type 0-站内信 1-邮件 2-短信
     * @param amount true-选中 false-未选中
     */
    public void setSelect(int type,boolean amount){
        // Any type other than 0 or 1 goes to the SMS view.
        if(type==0){
            setStage(mTvMessage,amount,type);
        }else if(type==1){
            setStage(mTvEmail,amount,type);
        }else{
            setStage(mTvSms,amount,type);
        }
    }
}
