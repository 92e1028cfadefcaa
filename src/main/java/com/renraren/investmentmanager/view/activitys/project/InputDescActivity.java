/*
 * Runs a single-field text editor that a caller opens with a numeric input_title type and optional
 * starting input_desc text, and that returns the edited text. initParam reads both extras.
 * initData sets the field's limits by type, prefills the text and sets the title.
 * initViewObservable sends the view model's result back with the type as the result code and shows
 * the clear button only while the field has text.
 */
package com.renraren.investmentmanager.view.activitys.project;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.viewmodel.InputDescViewModel;

import unnamed.ActivityInputDescBinding;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;

/**
 * 文本输入界面
 */

public class InputDescActivity extends XBaseActivity<ActivityInputDescBinding, InputDescViewModel> {
    /**
     * The type does three jobs: it chooses the input filters, sets the title through the view
     * model, and serves as the result code.
     */
    private int mTitleType;
    private String mDesc;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_input_desc;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        super.initData();
        initEditTextView(mTitleType);
        // Prefills only for non-empty text. setSelection(mDesc.length()) needs the field to
        // already hold the text, which arrives through the inputText binding, so it runs after a
        // 100 ms timer.
        if (!TextUtils.isEmpty(mDesc)) {
            viewModel.inputText.set(mDesc);
            RxHelper.timer(100, new RxHelper.TimerListener() {
                @Override
                public void doNext() {
                    binding.inputEditText.setSelection(mDesc.length());
                }
            });
        }
        viewModel.setTitleText(mTitleType);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // A missing input_title reads as 0, which falls to the default case with no length limit.
        mTitleType = bundle.getInt("input_title");
        mDesc = bundle.getString("input_desc");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.resultEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                Intent intent = new Intent();
                intent.putExtra("input_desc", s);
                // The result code is the type rather than RESULT_OK, so the caller can tell which
                // field came back. The text returns under the same input_desc key it was sent
                // with.
                setResult(mTitleType, intent);
                finish();
            }
        });
        // RxBinding's textChanges emits the current text on subscribe, so the clear button is set
        // right for prefilled text as well as for later edits.
        RxTextView.textChanges(binding.inputEditText)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        binding.clearView.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public InputDescViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(InputDescViewModel.class);
    }

    // 按输入类型设置输入方式和长度限制
    private void initEditTextView(int type) {
        // setFilters replaces any filters set before, and each case keeps RDInputFilter first,
        // followed by a LengthFilter counted in chars. For example, types 220 and 6711 accept up
        // to 6 characters on a number keyboard, type 213 allows 1000, and any unlisted type gets
        // RDInputFilter alone.
        switch (type) {
            case 211:
            case 216:
            case 219:
            case 6701:
            case 6703:
                binding.inputEditText.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(20)});
                break;
            case 220:
            case 6711:
                // Only the 6- and 11-character groups switch to the number keyboard; every other
                // type keeps the layout's input type.
                binding.inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.inputEditText.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(6)});
                break;
            case 210:
            case 212:
            case 215:
            case 6700:
            case 6704:
            case 9001:
                binding.inputEditText.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(50)});
                break;
            case 213:
                binding.inputEditText.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(1000)});
                break;
            case 217:
            case 6705:
            case 6904:
                binding.inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.inputEditText.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(11)});
                break;
            case 6901:
                binding.inputEditText.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(18)});
                break;
            case 214:
            case 221:
            case 222:
            case 6709:
            case 6902:
            case 6715:
                binding.inputEditText.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(100)});
                break;
            case 6900:
                binding.inputEditText.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(10)});
                break;
            case 223:
            case 6702:
            case 6708:
            case 6710:
                binding.inputEditText.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(2000)});
                break;
            default:
                binding.inputEditText.setFilters(new InputFilter[]{new RDInputFilter()});
                break;
        }
    }
}
