/*
 * Edits a naming template for interview files, mixing typed text with label chips and showing a
 * live preview of the resulting name. Chips are RoundBackgroundColorSpan runs inside the edit
 * field; after every change getEditTextSp splits the text at span boundaries into templateData
 * segments, recomputes the length limit, refreshes the preview and hides labels already used from
 * the label list. The view model drives the rest through events: a loaded template refills the
 * field, a stop event turns templateData into the save request, and a successful save stores
 * templateData locally, posts InterviewRenameSavedEvent and closes the screen.
 */
package com.renraren.investmentmanager.view.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.InterviewLabelBean;
import com.renraren.investmentmanager.enums.ClickVouchTemplateBehavior;
import com.renraren.investmentmanager.event.InterviewRenameSavedEvent;
import com.renraren.investmentmanager.params.InterviewRequest;
import com.renraren.investmentmanager.params.TemplateParams;
import com.renraren.investmentmanager.ui.RoundBackgroundColorSpan;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.JsonUtils;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.viewmodel.InterviewReNameViewmodel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.InterviewReNameBinding;

/**
 * 访谈--重命名
 */

public class InterviewReNameActivity extends XBaseActivity<InterviewReNameBinding, InterviewReNameViewmodel> {

    /**
     * Length limit used by the input filter; the base is 50, and getEditTextSp raises it so that
     * each chip counts as one character however long its text is.
     */
    private int maxNum = 50;
    private boolean isShowKeyboard = true; //是否显示虚拟键盘
    /**
     * Text of each chip currently in the field, used to drop those labels from the choice list.
     */
    private ArrayList<String> editString = new ArrayList<>();

    /**
     * Ordered segments of the current field text, plain text with a null id and chips with their
     * label id; this is what gets saved and sent.
     */
    private ArrayList<TemplateParams.Data> templateData = new ArrayList<>();//模板数据

    /**
     * EditText获取Span的方法
     */
    public void getEditTextSp() {
        // Runs after every text change; its results go into maxNum, editString, templateData, the
        // preview and the label list rather than being returned.
        Editable editText = binding.nameEdit.getText();
        int length = editText.length();
        RoundBackgroundColorSpan[] spans = editText.getSpans(0, length, RoundBackgroundColorSpan.class);
        editString.clear();
        maxNum = 50;
        //记录span的起止位置
        Map<Integer, Integer> mapSAe = new HashMap<>();
        List<Integer> mapSA = new ArrayList<>();
        // Position 0 is always a boundary so that text before the first chip forms its own
        // segment.
        mapSA.add(0);
        for (RoundBackgroundColorSpan span : spans) {
            // Example: a 4-character chip adds 3, so with one such chip the limit is 53 raw
            // characters, which is 50 with the chip counted once.
            maxNum = maxNum + editText.getSpanEnd(span) - editText.getSpanStart(span) - 1;
            if (!mapSA.contains(editText.getSpanStart(span))) {
                mapSA.add(editText.getSpanStart(span));
            }
            if (!mapSA.contains(editText.getSpanEnd(span))) {
                mapSA.add(editText.getSpanEnd(span));
            }
            String substring = editText.toString().substring(editText.getSpanStart(span), editText.getSpanEnd(span));
            editString.add(substring);
            mapSAe.put(editText.getSpanStart(span), editText.getSpanEnd(span));
        }
        // Sorting puts the boundaries in text order whatever order getSpans returned the spans in.
        Collections.sort(mapSA); //排序
        LogUtils.e(mapSAe);
        LogUtils.e(mapSA);
        String editStr = editText.toString();
        String str = "";
        templateData = new ArrayList<>();
        // Example: "Q1" + chip "Name" + "x" (length 7) gives boundaries [0,2,6] and segments "Q1"
        // (0-2), "Name" (2-6, which matches a span and so gets an id) and "x" (6-7).
        for (int i = 0; i < mapSA.size(); i++) {
            TemplateParams.Data data = new TemplateParams.Data();
            // The last boundary has no successor, so its segment runs to the end of the text; when
            // a chip ends the text this segment is empty and is not added.
            if (i == mapSA.size() - 1) {
                Integer iMapSa = mapSA.get(i);
                String s1 = editStr.substring(iMapSa, length);
                data.label = TextUtils.isEmpty(s1) ? null : s1;
                for (Map.Entry<Integer, Integer> entry : mapSAe.entrySet()) {
                    if (entry == null) {
                        break;
                    }
                    if (iMapSa.equals(entry.getKey())) {
                        if (length == entry.getValue()) {
                            // An id is set only when the segment covers exactly one chip; a getId
                            // result of 0 is stored as null, which marks plain text.
                            data.id = viewModel.getId(s1) == 0 ? null : viewModel.getId(s1);
                        }
                    }
                }
                data.lableType = viewModel.getLableType(data.label);

                if (data.label == null && data.id == null) {
                    break;
                }
                templateData.add(data);
                break;
            }
            Integer iMapsA = mapSA.get(i);
            Integer iMapsA1 = mapSA.get(i + 1);
            LogUtils.e(iMapsA, iMapsA1);
            String s1 = editStr.substring(iMapsA, iMapsA1);
            data.label = TextUtils.isEmpty(s1) ? null : s1;
            data.lableType = viewModel.getLableType(data.label);
            for (Map.Entry<Integer, Integer> entry : mapSAe.entrySet()) {
                if (iMapsA.equals(entry.getKey())) {
                    if (iMapsA1.equals(entry.getValue())) {
                        data.id = viewModel.getId(s1) == 0 ? null : viewModel.getId(s1);
                    }
                }
            }
            // A segment with neither label nor id ends the split early.
            if (data.label == null && data.id == null) {
                break;
            }
            templateData.add(TextUtils.isEmpty(s1) && viewModel.getId(s1) == 0 ? null : data);
        }
        LogUtils.e(templateData);
        // Builds the preview: plain segments are copied as typed and chip segments are replaced by
        // getAiValue, while the stored value comes from getValue; the loop stops at the first null
        // entry.
        for (int i = 0; i < templateData.size(); i++) {
            TemplateParams.Data substrTag = templateData.get(i);
            if (substrTag == null) {
                break;
            }
            if (substrTag.id == null) {
                str += (substrTag.label);
                substrTag.value = (substrTag.label);
            } else {
                str = str + viewModel.getAiValue(substrTag.label);
                substrTag.value = (viewModel.getValue(substrTag.label));
            }
        }
        binding.previewText.setText(str);
        //更新标签列表，去掉已插入的标签
        if (CollectionUtils.checkListIsNull(editString)) {
            viewModel.clearUpdateBean(viewModel.allLabels);
        } else {
            List<InterviewLabelBean.DataBean> newItemList = new ArrayList<>();
            for (InterviewLabelBean.DataBean item : viewModel.allLabels) {
                if (!editString.contains(item.label)) {
                    newItemList.add(item);
                }
            }
            viewModel.clearUpdateBean(newItemList);
            viewModel.renameAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Intent extras are copied into the view model before labels are requested; a missing item
        // id becomes -1.
        viewModel.albumId = getIntent().getLongExtra("INTERVIEW_ITEM_ID", -1L);
        viewModel.remarkText = getIntent().getStringExtra("INTERVIEW_REMARE");
        viewModel.addressText = getIntent().getStringExtra("INTERVIEW_LOCATION");
        viewModel.templateName = getIntent().getStringExtra("INTERVIEW_ITEM_PRENAME");
        LinearLayoutManager llmLabel = new LinearLayoutManager(this);
        llmLabel.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.labelRecycler.setLayoutManager(llmLabel);
        // Horizontal strip of label choices; clicks on it arrive through itemClickEvent.
        viewModel.setAdapter(binding.labelRecycler);
        viewModel.getInterViewAllLabel();
        //弹出键盘
        binding.getRoot().postDelayed(() -> KeyboardUtils.showSoftInput(binding.nameEdit), 500);

        binding.clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText fires the text watcher, which recomputes everything for the empty text
                // before the full label list is set again.
                binding.nameEdit.setText("");
                viewModel.clearUpdateBean(viewModel.allLabels);
            }
        });
        // Filters run in order, so the length limit below sees input already passed through
        // RDInputFilter.
        binding.nameEdit.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence src, int dstart, int dend, Spanned dest, int dstart1, int dend1) {
                // Inserts are rejected once the raw text is already past maxNum; a deletion passes
                // an empty src, so returning "" still lets it through.
                if (binding.nameEdit.getText().toString().length() > maxNum) {
                    return "";
                }
                int oldTextLength = binding.nameEdit.getText().toString().length();
                // One insert is capped at 50 characters, then cut to the room left. Example:
                // maxNum 50 and 48 characters present, so a 5-character paste keeps 2; at exactly
                // maxNum the room is 0 and the insert becomes empty. With an empty field only the
                // 50 cap applies.
                if (src.length() >= 50) {
                    src = src.toString().substring(0, 50);
                    LogUtils.e(src.toString());
                }
                if (src.length() > maxNum - oldTextLength && oldTextLength != 0) {
                    src = src.toString().substring(0, maxNum - oldTextLength);
                    LogUtils.e(src.toString());
                }
                return src;
            }
        }});
        KeyboardUtils.registerSoftInputChangedListener(InterviewReNameActivity.this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {

            }
        });
        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit reruns the split, including appends and chip inserts made by code, so
                // the maxNum the filter uses always reflects the text before the current change.
                getEditTextSp();
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_interview_rename;
    }

    @Override
    public int initVariableId() {
        return 32;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.startEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                KeyboardUtils.hideSoftInput(binding.nameEdit);
            }
        });
        viewModel.labelsLoadedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Rebuilds the field from a loaded template: entries without an id are appended as
                // plain text, entries with an id as chips with the same span used for newly
                // inserted chips.
                List<InterviewLabelBean.DataBean> allTag = viewModel.templateLabels;

                if (!CollectionUtils.checkListIsNull(allTag)) {
                    // templateData is emptied here, and each append below refills it through the
                    // text watcher.
                    templateData = new ArrayList<>();
                    for (int i = 0; i < allTag.size(); i++) {
                        TemplateParams.Data data = new TemplateParams.Data();
                        InterviewLabelBean.DataBean substrTag = allTag.get(i);
                        data.label = substrTag.label;
                        data.id = substrTag.id;
                        data.lableType = substrTag.lableType;
                        if (substrTag.id == null) {
                            binding.nameEdit.append(substrTag.label);
                        } else {
                            SpannableStringBuilder lableString = new SpannableStringBuilder(substrTag.label);
                            RoundBackgroundColorSpan colorSpan = new RoundBackgroundColorSpan(Color.parseColor("#0080FF"), Color.WHITE);
                            lableString.setSpan(colorSpan, 0, lableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            binding.nameEdit.append(lableString);
                        }

                    }
                    binding.nameEdit.setFocusable(true);
                    binding.nameEdit.setFocusableInTouchMode(true);
                    binding.nameEdit.requestFocus();
                    // Focus and cursor go to the end of the restored text, and the keyboard opens
                    // half a second later.
                    binding.nameEdit.setSelection(binding.nameEdit.getText().length());
                    RxHelper.timer(500L, () -> KeyboardUtils.showSoftInput(InterviewReNameActivity.this));
                }
            }
        });
        // Only the id and label of each segment go into the request; value and lableType stay
        // local.
        viewModel.stopEvent.observe(this, (Void) -> {
            List<InterviewRequest.Data> dataList = new ArrayList<>();
            for (int i = 0; i < templateData.size(); i++) {
                InterviewRequest.Data data = new InterviewRequest.Data();
                data.id = templateData.get(i).id;
                data.label = templateData.get(i).label;
                dataList.add(data);
            }
            viewModel.saveNameModel(dataList);
        });
        viewModel.itemClickEvent.observe(this, new Observer<InterviewLabelBean.DataBean>() {
            @Override
            public void onChanged(InterviewLabelBean.DataBean substrTag) {
                // The click is reported before the length check, so it is recorded even when no
                // chip is inserted.
                BuriedPointReporter.clickVouchTemplate(ClickVouchTemplateBehavior.VOUCH_AI_TEMPLATE_NAME_SET_LABEL.index, JsonUtils.toJsonString(substrTag));

                // A raw length at or above maxNum means there is no room, so the chip is dropped.
                if (binding.nameEdit.getText().toString().length() >= maxNum) {
                    return;
                }
                LogUtils.e(substrTag);
                int mCurrentPosition = binding.nameEdit.getSelectionStart();
                LogUtils.e(mCurrentPosition);
                SpannableStringBuilder lableString = new SpannableStringBuilder(substrTag.label);
                RoundBackgroundColorSpan colorSpan = new RoundBackgroundColorSpan(Color.parseColor("#0080FF"), Color.WHITE);
                lableString.setSpan(colorSpan, 0, lableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                int oldLength = binding.nameEdit.getText().length();
                binding.nameEdit.getText().insert(mCurrentPosition, lableString);//在光标所在位置插入内容
                // The cursor moves by how much the text actually grew, which stays right if the
                // filter shortened the chip. Example: cursor 3, 10 characters, a 4-character label
                // gives 14 characters and cursor 7.
                int newLocation = mCurrentPosition + binding.nameEdit.getText().length() - oldLength;
                binding.nameEdit.setSelection(newLocation); //移动光标到指定位置
            }
        });


        //保存成功后提示，并发布通知
        viewModel.saveSuccessEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // The saved segments are kept through SPUtils as JSON under a key ending in
                // getCrmId().
                SPUtils.getInstance().put("INTERVIEW_RENAME_SAVE" + viewModel.getCrmId(), GsonUtils.toJson(templateData));
                LikeIOSDialog dialog = new LikeIOSDialog(InterviewReNameActivity.this, R.layout.dialog_i_know);
                dialog.setTitle(ResourceUtils.getStringById(R.string._文件名模板已保存_之后新建的文件_都将应用设置的模板进行自动重命名));
                dialog.setTvYes(ResourceUtils.getStringById(R.string.get_it));
                dialog.setOnClickListener((dialog1, view) -> {
                    int viewId = view.getId();
                    switch (viewId) {
                        // Only the confirm button is handled: it closes the dialog, posts
                        // InterviewRenameSavedEvent to RxBus subscribers, then finishes.
                        case R.id.tv_yes:
                            dialog1.dismiss();
                            //发布通知
                            RxBus.getDefault().post(new InterviewRenameSavedEvent());
                            finish();
                            break;
                    }
                });
                dialog.show(Gravity.CENTER, false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        KeyboardUtils.hideSoftInput(binding.nameEdit);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the soft input listener registered in initData for this window.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    @Override
    public InterviewReNameViewmodel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(this.getApplication())).get(InterviewReNameViewmodel.class);
    }


}
