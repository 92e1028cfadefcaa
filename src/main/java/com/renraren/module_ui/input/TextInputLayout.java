/*
 * A text input field for a form. initLayout inflates the layout, adds focus styling and a length
 * limit, and creates the BusinessData record that setTitle and setIsRequired then fill in. The
 * title changes colour and size on focus changes, like a floating label. The visibility of the
 * required marker is the only source for getIsRequired. getBusinessData copies the trimmed text
 * and businessId into that record and serialises it to JSON. All views and businessData stay null
 * until initLayout runs, so every other method needs it to have been called first.
 */
package com.renraren.module_ui.input;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.renraren.module_ui.BaseView;
import com.renraren.module_ui.R;
import com.renraren.module_ui.bean.BusinessData;
import com.renraren.module_ui.bean.ProjectLogContentBean;

/**
 * 文本输入自定义控件
 */
public class TextInputLayout extends BaseView implements View.OnFocusChangeListener {
    /**
     * Type code passed to BusinessData in initLayout.
     */
    public static final int TYPE_TEXT_INPUT = 1;
    private View requiredView;
    private View rootView;
    private EditText editText;
    private TextView titleView;
    private BusinessData<String> businessData;
    /**
     * Limit applied in initLayout; a later setMaxLength call replaces it.
     */
    public final int defaultMaxLength = 100;

    public TextInputLayout(@NonNull Context context) {
        super(context);
    }

    public TextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean checkRequired() {
        // True means the check fails: the field is required and blank. Text made only of spaces
        // counts as blank because of trim.
        if (getIsRequired()) {
            return TextUtils.isEmpty(editText.getText().toString().trim());
        }
        return false;
    }



    @Override
    public ProjectLogContentBean getBusinessData() {
        ProjectLogContentBean contentBean = new ProjectLogContentBean();
        // This changes the one shared businessData, so each call overwrites the id and value left
        // by the last call. blockOrder reuses the id, and blockValue is the JSON of the whole
        // record, including title, required flag and text.
        businessData.id = businessId;
        businessData.moduleValue = getContent();
        contentBean.blockOrder = businessData.id;
        String result = GsonUtils.toJson(businessData);
        contentBean.blockValue = result;
        return contentBean;
    }

    @Override
    public String getContent() {
        return editText.getText().toString().trim();
    }

    @Override
    public boolean getIsRequired() {
        // The marker's visibility is the required state; setIsRequired keeps it in step with
        // businessData.required.
        return requiredView.getVisibility() == View.VISIBLE;
    }

    @Override
    public String getTitle() {
        return titleView.getText().toString().trim();
    }

    @Override
    public void initLayout() {
        rootView = View.inflate(getContext(), R.layout.view_text_input, this);
        requiredView = rootView.findViewById(R.id.isRequired);
        editText = rootView.findViewById(R.id.et_content);
        titleView = rootView.findViewById(R.id.tv_title);
        // setMaxLength has to come after editText is found, because it writes the filters onto it.
        editText.setOnFocusChangeListener(this);
        setMaxLength(defaultMaxLength);
        businessData = new BusinessData<>(TYPE_TEXT_INPUT);
        editText.setOnTouchListener((v, event) -> {
            // Asks the sixth ancestor to stop intercepting touches, so the edit text keeps the
            // gesture. Returning false lets the EditText handle the event as usual. This needs the
            // view to sit at least six levels deep.
            v.getParent().getParent().getParent().getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focused gives the highlight colour at 13sp. On blur, empty text goes back to 15sp in the
        // dark colour, and filled text stays at 13sp in grey.
        if (hasFocus) {
            titleView.setTextColor(Color.parseColor("#0080FF"));
            titleView.setTextSize(13);
        } else {
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                titleView.setTextColor(Color.parseColor("#262626"));
                titleView.setTextSize(15);
            } else {
                titleView.setTextSize(13);
                titleView.setTextColor(Color.parseColor("#909399"));
            }
        }
    }

    public void setContent(String content) {
        // Null or empty content is ignored and leaves the old text. HTML becomes plain text and is
        // trimmed, so "<b>Hi</b> " becomes "Hi". setText still passes through the length filter,
        // so longer text is cut to the limit.
        if (!TextUtils.isEmpty(content)) {
            content = Html.fromHtml(content).toString().trim();
            editText.setText(content);
        }
    }

    @Override
    public void setIsRequired(boolean required) {
        // Writes the flag and the marker together, so getIsRequired and the serialised required
        // value agree.
        businessData.required = required ? 1 : 0;
        requiredView.setVisibility(required ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 设置最大输入的长度
     */
    public void setMaxLength(int maxLength) {
        // Zero or a negative value means 2000, so setMaxLength(0) allows 2000 characters.
        // setFilters replaces every earlier filter, which is why ContentInputFilter is added again
        // each time.
        int max = maxLength <= 0 ? 2000 : maxLength;
        InputFilter[] filters = new InputFilter[]{new ContentInputFilter(), new InputFilter.LengthFilter(max)};
        editText.setFilters(filters);
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
        // Also stored as subTitle, so the serialised block carries the title.
        businessData.subTitle = title;
    }
}
