/*
 * A contact field that accepts a mobile number or an email address, with an error line and a
 * delete icon. Losing focus runs checkInputRight on the trimmed text, which shows or hides the
 * error line. Tapping the delete icon posts an IdEvent on the RxBus carrying the stored id, so a
 * listener can remove this field. The id lives in the class's own field and is set through the
 * overridden setId.
 */
package com.renraren.investmentmanager.ui.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.event.IdEvent;
import com.renraren.investmentmanager.ui.BaseControlView;
import com.renraren.investmentmanager.utils.FormValidator;
import com.renraren.investmentmanager.utils.ResourceUtils;

import me.goldze.mvvmhabit.bus.RxBus;

public class InputPhoneAndEmailView extends BaseControlView<String> {
    private View mView;
    private TextView mTvErrorMsg;
    private CursorEditText mTvContent;
    private ImageView mIvDelete;

    /**
     * Backs the overridden getId and setId; it is the value sent with the delete event and is 0
     * until setId is called.
     */
    private int Id;

    public InputPhoneAndEmailView(Context context) {
        super(context);
    }

    public InputPhoneAndEmailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InputPhoneAndEmailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        mView = inflate(getContext(), R.layout.view_input_phoneandemail, this);
        mTvErrorMsg = mView.findViewById(R.id.tv_error_msg);
        mTvContent = mView.findViewById(R.id.tv_content);
        mIvDelete = mView.findViewById(R.id.iv_delete);
        mTvContent.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    checkInputRight(getContent());
                }
            }
        });
        mIvDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getDefault().post(new IdEvent(Id));
            }
        });
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE and passes it straight through.
     */
    public void setDeleteIconShow(int isShow){
        mIvDelete.setVisibility(isShow);
    }

    @Override
    public int getId() {
        return Id;
    }

    @Override
    public void setId(int id) {
        this.Id = id;
    }

    public void setTvErrorMsg(String errorMsg) {
        // Null or empty hides the error line, so passing "" clears the error.
        mTvErrorMsg.setVisibility(TextUtils.isEmpty(errorMsg)?GONE:VISIBLE);
        mTvErrorMsg.setText(errorMsg);
    }

    /**
     * The mobile check runs first. A failing value keeps the phone-format error unless it contains
     * '@', in which case the email check decides. For example, "abc" shows the phone error, an '@'
     * string that isEmail rejects shows the email error, and a valid email clears the line.
     */
    public void checkInputRight(String content){
        if(TextUtils.isEmpty(content)){
            setTvErrorMsg(ResourceUtils.getStringById(R.string.please_enter_the_mobile_phone_number_or_mailbox));
        }else {
            if(!FormValidator.getInstance().isMobile(content)){
                setTvErrorMsg(ResourceUtils.getStringById(R.string.wrong_format_of_cell_phone_number));
                if(content.contains("@")){
                    if(!FormValidator.getInstance().isEmail(content)){
                        setTvErrorMsg(ResourceUtils.getStringById(R.string.email_format_error));
                    }else {
                        setTvErrorMsg("");
                    }
                }
            }else{
                setTvErrorMsg("");
            }
        }

    }

    @Override
    public String getContent() {
        return mTvContent.getText().toString().trim();
    }
}
