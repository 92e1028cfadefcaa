/*
 * A bottom dialog for editing a voucher naming template. The name field mixes free text with label
 * chips, which are RoundBackgroundColorSpan ranges, and a horizontal list offers the labels not
 * yet used as chips. The constructor inflates the layout and calls initView, which wires the
 * listeners and starts getData; the fetched labels fill labelList, dataBeans and editBeans, and
 * then either the saved template or two default chips are placed in the field. Each text change
 * runs getEditTextSp, which recomputes the length limit and rebuilds the offered list. Confirm
 * splits the text into segments for saveTemplate; save success, later and not-prompting all start
 * mHideAnim, which dismisses when it ends.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.AIRecognitionNameBean;
import com.renraren.investmentmanager.bean.LabelBean;
import com.renraren.investmentmanager.enums.ClickVouchTemplateBehavior;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.TemplateParams;
import com.renraren.investmentmanager.ui.RoundBackgroundColorSpan;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.JsonUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.voucher.ui.VouchLabelExplainActivity;
import com.renraren.investmentmanager.view.adapter.TemplateSetAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ClickableColorSpan;
import unnamed.DataRepository;
import unnamed.BitmapIconSpan;
import unnamed.SpanBuilder;
import unnamed.VoucherNameDialogBinding;

/**
 * Serves as the click listener for the buttons, the item listener for the label list, and the
 * long-click listener for every chip it creates.
 */
public class VoucherRenameTempDialog extends AbstractDialog implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, RoundBackgroundColorSpan.LongClickListener {
    private VoucherNameDialogBinding binding;
    /**
     * Chooses the variant: true shows the not-prompting button and a "later" caption, false shows
     * the show-setting checkbox and a cancel caption.
     */
    private final boolean isEnterCamera;
    public TemplateSetAdapter templateSetAdapter;
    private DataRepository renrarenRepository;
    /**
     * Backing list of templateSetAdapter, holding the labels currently offered for insertion; its
     * contents are replaced in place so the adapter keeps the same reference.
     */
    public ArrayList<LabelBean.DataBean> dataBeans = new ArrayList<>();

    /**
     * Holds the first two fetched labels, which become the default chips when the server returns
     * no saved template.
     */
    public ArrayList<LabelBean.DataBean> editBeans = new ArrayList<>();
    public List<LabelBean.DataBean> labelList = new ArrayList<>();//所有标签
    /**
     * Segments of the saved template; an entry with a null id is plain text, otherwise it is shown
     * as a chip.
     */
    public List<LabelBean.DataBean> atPresentList = new ArrayList<>();//旧的标签
    private final SPUtils spUtils;
    /**
     * Duration of the slide-out animation in milliseconds.
     */
    private final int mAnimDuration = 350;
    private RenameListener renameListener;

    private ObjectAnimator mHideAnim = null;
    private DisplayMetrics mDm = null;
    private Activity mContext;
    private int editStart;
    /**
     * Length limit used by the input filter and by onItemClick. getEditTextSp resets it to 50 and
     * adds (chip length - 1) for each chip, so a chip counts as one character: one 4-character
     * chip raises it to 53.
     */
    private int maxNum = 50;
    private int aiRenameCameraType;
    /**
     * Text of each chip found in the last getEditTextSp pass, used to drop those labels from the
     * offered list.
     */
    private ArrayList<String> editString = new ArrayList<>();
    private boolean isShowKeyboard = true;
    private String beforeStr;
    private List<AIRecognitionNameBean> list = new ArrayList<>();

    /**
     * The network fetch starts here, so labels may arrive before showDialog is called.
     */
    public VoucherRenameTempDialog(@NonNull Activity context, boolean isEnterCamera) {
        super(context);
        mContext = context;
        this.isEnterCamera = isEnterCamera;
        renrarenRepository = RepositoryProvider.provideRenrarenRepository();
        spUtils = SPUtils.getInstance("RD_SP_NAME");
        //绑定
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_voucher_name_temp, null, false);
        setContentView(binding.getRoot());
        // Back press and outside touches do not close the dialog; only the buttons or a successful
        // save hide it.
        setCancelable(false);
        initView();
    }


    /**
     * Builds the tip line with a link and help icon, prepares the hide animation and label list,
     * starts the fetch, and sets up the name field's listeners and filters.
     */
    private void initView() {
        String addIntentLink = "#0080ff";
        int textColor = Color.parseColor(addIntentLink);
        SpanBuilder spanBuilder = new SpanBuilder();
        spanBuilder.append(ResourceUtils.getStringById(R.string._选择的标签将自动提取凭证信息并生成命名));
        // The link part of the tip reports a click event and opens the label explanation screen.
        ClickableColorSpan how = new ClickableColorSpan(
                binding.tvTip,
                (widget, span) -> {
                    BuriedPointReporter.clickVouchTemplate(ClickVouchTemplateBehavior.VOUCH_AI_TEMPLATE_NAME_SET_QUESTION.index);
                    Intent intent = new Intent(mContext, VouchLabelExplainActivity.class);
                    mContext.startActivity(intent);
                }
        );
        how.setText(ResourceUtils.getStringById(R.string._查看如何提取));
        //设置链接文字颜色
        how.setNormalTextColor(textColor);
        spanBuilder.append(how);
        BitmapIconSpan ivHelp = new BitmapIconSpan(mContext, BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.iv_help_));
        ivHelp.setGravity(BitmapIconSpan.GRAVITY_CENTER);
        spanBuilder.append(ivHelp);
        binding.tvTip.setText(spanBuilder.build());

        mDm = mContext.getResources().getDisplayMetrics();
        // Slides the root down by the full screen height; dismiss runs only in onAnimationEnd, so
        // the buttons start this animation instead of calling dismiss.
        mHideAnim = ObjectAnimator.ofFloat(binding.getRoot(), "translationY",
                0, mDm.heightPixels);
        mHideAnim.setDuration(mAnimDuration);
        mHideAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dismiss();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvLabels.setLayoutManager(linearLayoutManager);
        setAdapter(binding.rvLabels);
        getData();
        // Only one of the checkbox row and the not-prompting button is visible, depending on
        // isEnterCamera.
        binding.llShowSetting.setVisibility(isEnterCamera ? View.GONE : View.VISIBLE);
        binding.notPrompting.setVisibility(isEnterCamera ? View.VISIBLE : View.GONE);
        binding.later.setText(isEnterCamera ? ResourceUtils.getStringById(R.string._稍后设置) : ResourceUtils.getStringById(R.string.cancel));
        // The checkbox mirrors the stored "voucher_name_set_show" flag, defaulting to true, and
        // writes it back on every change; the not-prompting button sets the same key to false.
        binding.cbShowSetting.setChecked(spUtils.getBoolean("voucher_name_set_show", true));
        binding.cbShowSetting.setOnCheckedChangeListener((buttonView, isChecked) -> {
            LogUtils.e(binding.cbShowSetting.isChecked());
            spUtils.put("voucher_name_set_show", binding.cbShowSetting.isChecked());
        });
        binding.sure.setOnClickListener(this);
        binding.later.setOnClickListener(this);
        binding.notPrompting.setOnClickListener(this);
        // Clearing the text also triggers afterTextChanged, which finds no chips and restores the
        // full label list; editBeans is emptied as well.
        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etTemplateName.setText("");
                clearUpdateBean(labelList);
                editBeans.clear();
            }
        });
        // Chips register this dialog as their long-click listener; this movement method is set on
        // the field alongside them.
        binding.etTemplateName.setMovementMethod(LongClickLinkMovementMethod.getInstance());
        binding.etTemplateName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.showSoftInput();
            }
        });

        // Every change, including the programmatic setText, append and insert calls in this class,
        // ends in getEditTextSp, which keeps maxNum and the offered labels in step with the chips.
        binding.etTemplateName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeStr = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editStart = start;


            }

            @Override
            public void afterTextChanged(Editable s) {
                getEditTextSp();
            }

        });
        // RDInputFilter runs first, then the length filter below, which caps the text at maxNum.
        binding.etTemplateName.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                       int dend) {
                // Once the text is already longer than maxNum, any insertion is rejected by
                // returning an empty replacement.
                if (binding.etTemplateName.getText().toString().length() > maxNum) {
                    return "";
                }

                // Length the text will have once the replaced range is removed: with 48 characters
                // and dstart 10, dend 12 it is 46.
                int dindex = dest.length() - (dend - dstart);

                // A single insertion is first cut to at most 50 characters.
                if (source.length() >= 50) {
                    source = source.toString().substring(0, 50);
                    LogUtils.e(source.toString());
                }

                // Then it is cut to the room left; with maxNum 50, dindex 46 and a 10-character
                // source it keeps 4. When dindex is 0 this step is skipped and only the 50 cap
                // applies.
                if (source.length() > maxNum - dindex && dindex != 0) {
                    source = source.toString().substring(0, maxNum - dindex);
                    LogUtils.e(source.toString());
                }

                return source;
            }
        }});
    }


    /**
     * Replaces the offered labels with the given list and redraws; it mutates dataBeans rather
     * than reassigning it because the adapter holds that list.
     */
    public void clearUpdateBean(List<LabelBean.DataBean> dataBeans) {
        this.dataBeans.clear();
        this.dataBeans.addAll(0, dataBeans);
        templateSetAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches all labels and the saved template, then fills the lists and the name field.
     */
    public void getData() {
        renrarenRepository.getAllLabel(0)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<LabelBean>>() {

                    @Override
                    public void onResult(BaseResponse<LabelBean> listBaseResponse) {
                        List<LabelBean.DataBean> bean = listBaseResponse.data.labelList;
                        List<LabelBean.DataBean> atPresent = null;
                        if (listBaseResponse.data.atPresentTemplate != null) {
                            atPresent = listBaseResponse.data.atPresentTemplate;
                            atPresentList.addAll(atPresent);
                        }

                        // Needs at least two labels: the first two go to editBeans and the list
                        // starts offering from index 2, and fewer than two throws here.
                        labelList.addAll(bean);
                        dataBeans.addAll(labelList.subList(2, labelList.size()));
                        editBeans.add(labelList.get(0));
                        editBeans.add(labelList.get(1));
                        templateSetAdapter.notifyDataSetChanged();
                        // With a saved template, each segment is appended as plain text or as a
                        // chip, then the method returns so the default chips are skipped. Each
                        // append runs getEditTextSp, which narrows the offered list to labels not
                        // used as chips.
                        if (!CollectionUtils.checkListIsNull(atPresentList)) {
                            for (int i = 0; i < atPresentList.size(); i++) {
                                LabelBean.DataBean dataBean = atPresentList.get(i);
                                if (dataBean.id == null) {
                                    binding.etTemplateName.append(dataBean.label);
                                } else {
                                    SpannableStringBuilder builder = new SpannableStringBuilder(dataBean.label);
                                    RoundBackgroundColorSpan span = new RoundBackgroundColorSpan(Color.parseColor("#606266"), Color.WHITE);
                                    span.setLongClickListener(VoucherRenameTempDialog.this);
                                    builder.setSpan(span, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    binding.etTemplateName.append(builder);
                                }
                            }
                            //获取焦点,但软键盘不显示
                            binding.etTemplateName.setFocusable(true);
                            binding.etTemplateName.setFocusableInTouchMode(true);
                            binding.etTemplateName.requestFocus();
                            //定位到最后
                            binding.etTemplateName.setSelection(binding.etTemplateName.getText().length());
                            return;
                        }
                        // Without a saved template, the first two labels become adjacent chips set
                        // in one call.
                        LabelBean.DataBean dataBean = editBeans.get(0);
                        LabelBean.DataBean dataBean1 = editBeans.get(1);
                        SpannableStringBuilder builder = new SpannableStringBuilder(dataBean.label);
                        SpannableStringBuilder builder2 = new SpannableStringBuilder(dataBean1.label);
                        RoundBackgroundColorSpan span = new RoundBackgroundColorSpan(Color.parseColor("#606266"), Color.WHITE);
                        span.setLongClickListener(VoucherRenameTempDialog.this);
                        RoundBackgroundColorSpan span2 = new RoundBackgroundColorSpan(Color.parseColor("#606266"), Color.WHITE);
                        span2.setLongClickListener(VoucherRenameTempDialog.this);
                        builder.setSpan(span, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder2.setSpan(span2, 0, builder2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(builder2);
                        binding.etTemplateName.setText(builder);
                        //获取焦点,但软键盘不显示
                        binding.etTemplateName.setFocusable(true);
                        binding.etTemplateName.setFocusableInTouchMode(true);
                        binding.etTemplateName.requestFocus();
                        //定位到最后
                        binding.etTemplateName.setSelection(builder.length());
                    }


                });
    }

    /**
     * Finds the chip spans, resets maxNum from them, splits the text at chip boundaries into
     * segments, builds a name from them, and updates the offered labels from the chip texts.
     */
    public void getEditTextSp() {
        Editable editable = binding.etTemplateName.getText();
        // 获取完整文本
        String originalText = editable.toString();
        // 获取包含的span
        RoundBackgroundColorSpan[] spans = editable.getSpans(0, originalText.length(),
                RoundBackgroundColorSpan.class);
        editString.clear();
        HashMap<Integer, Integer> spanMap = new HashMap<>();
        List<Integer> spanIndexList = new ArrayList<>();
        // Reset on every pass so that removed chips no longer widen the limit.
        maxNum = 50;
        // Index 0 is always a boundary, so text before the first chip forms its own segment.
        spanIndexList.add(0);
        // Boundaries are deduplicated, so adjacent chips share an index. For "ab", a chip "XY" at
        // 2..4 and then "c", the sorted list is [0, 2, 4], giving "ab", "XY" and "c" as segments.
        for (RoundBackgroundColorSpan span : spans) {
            // 每个标签只按一个字符计入长度上限
            maxNum = maxNum + (editable.getSpanEnd(span) - editable.getSpanStart(span) - 1);

            if (!spanIndexList.contains(editable.getSpanStart(span))) {
                spanIndexList.add(editable.getSpanStart(span));
            }

            if (!spanIndexList.contains(editable.getSpanEnd(span))) {
                spanIndexList.add(editable.getSpanEnd(span));
            }
            editString.add(editable.toString().substring(editable.getSpanStart(span), editable.getSpanEnd(span)));
            // Maps each chip's start to its end, so a segment is recognised as a chip only when
            // both of its ends match a chip.
            spanMap.put(editable.getSpanStart(span), editable.getSpanEnd(span));
        }


        // getSpans does not promise text order, so boundaries are sorted before being paired into
        // segments.
        Collections.sort(spanIndexList);
        LogUtils.e(spanMap);
        LogUtils.e(spanIndexList);


        List<TemplateParams.Data> list = new ArrayList<>();
        for (int i = 0; i < spanIndexList.size(); i++) {
            // The last boundary pairs with the end of the text; when the text ends exactly at a
            // chip's end this segment is empty.
            if (i == spanIndexList.size() - 1) {
                Integer beginIndex = spanIndexList.get(i);
                int endIndex = editable.length();

                String text = originalText.substring(beginIndex, endIndex);
                TemplateParams.Data child1 = new TemplateParams.Data();
                child1.label = TextUtils.isEmpty(text) ? null : text;
                for (Map.Entry<Integer, Integer> entry : spanMap.entrySet()) {
                    if (entry == null)
                        break;
                    if (beginIndex == entry.getKey() && endIndex == entry.getValue()) {
                        // A chip's id is found by its text in labelList; getId returns 0 when
                        // nothing matches, and that is stored as null.
                        child1.id = getId(text) == 0 ? null : getId(text);
                    }
                }
                // 空片段，结束
                if (child1.label == null && child1.id == null) {
                    break;
                }
                list.add(child1);
                break;
            }


            Integer beginIndex = spanIndexList.get(i);
            Integer endIndex = spanIndexList.get(i + 1);
            LogUtils.e(beginIndex, endIndex);
            String text = originalText.substring(beginIndex, endIndex);
            TemplateParams.Data child = new TemplateParams.Data();
            child.label = TextUtils.isEmpty(text) ? null : text;
            for (Map.Entry<Integer, Integer> entry : spanMap.entrySet()) {
                if (beginIndex == entry.getKey() && endIndex == entry.getValue()) {
                    child.id = getId(text) == 0 ? null : getId(text);
                }
            }
            // 空片段，结束
            if (child.label == null && child.id == null) {
                break;
            }
            if (TextUtils.isEmpty(text) && getId(text) == 0) {
                child = null;
            }
            list.add(child);
        }
        LogUtils.e(list);
        // The name keeps plain segments as typed and replaces each chip segment with the value of
        // its label.
        String name = "";
        for (int i = 0; i < list.size(); i++) {
            TemplateParams.Data data = list.get(i);
            if (data == null) {
                break;
            }
            if (data.id == null) {
                name = name + data.label;
            } else {
                name = name + getValue(data.label);
            }
        }

        // With no chips left, every label is offered again.
        if (CollectionUtils.checkListIsNull(editString)) {
            clearUpdateBean(labelList);
            return;
        }
        // Labels are matched by text, so every label whose text equals any chip's text is left out
        // of the offered list.
        List<LabelBean.DataBean> list1 = new ArrayList<>();
        for (LabelBean.DataBean dataBean : labelList) {
            if (editString.contains(dataBean.label)) {
                continue;
            }
            list1.add(dataBean);
        }
        clearUpdateBean(list1);
        templateSetAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the id of the first label in labelList whose text equals the argument, or 0 when
     * none does; callers treat 0 as no id.
     */
    public int getId(String label) {
        for (int i = 0; i < labelList.size(); i++) {
            LabelBean.DataBean dataBean = labelList.get(i);
            if (TextUtils.equals(dataBean.label, label)) {
                return dataBean.id;
            }
        }
        return 0;
    }

    /**
     * Same lookup as getId, returning the label's value, or an empty string when no label matches.
     */
    public String getValue(String label) {
        for (int i = 0; i < labelList.size(); i++) {
            LabelBean.DataBean dataBean = labelList.get(i);
            if (TextUtils.equals(dataBean.label, label)) {
                return dataBean.value;
            }
        }
        return "";
    }

    /**
     * Removes the long-pressed chip and its text. A copy is edited and set back, which runs the
     * watcher; getEditTextSp is also called directly. Start or end is -1 when the span is no
     * longer in the text, and then nothing changes.
     */
    @Override
    public void longClicked(RoundBackgroundColorSpan v) {
        Editable editable = binding.etTemplateName.getText();
        Spannable spannable = (Spannable) editable;
        int begin = spannable.getSpanStart(v);
        int end = spannable.getSpanEnd(v);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(editable);
        if (begin > -1 && end > -1) {
            spannableStringBuilder.replace(begin, end, "");
            spannableStringBuilder.removeSpan(v);
            binding.etTemplateName.setText(spannableStringBuilder);
            getEditTextSp();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sure: {//确定
                BuriedPointReporter.clickVouchTemplate(ClickVouchTemplateBehavior.VOUCH_AI_TEMPLATE_NAME_SET_SAVE.index);
                Editable editable = binding.etTemplateName.getText();
                // An empty field shows a toast and nothing is saved.
                if (TextUtils.isEmpty(editable)) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string._请输入文件名称));
                    return;
                }
                // 获取完整文本
                String originalText = editable.toString();
                // 获取包含的span
                RoundBackgroundColorSpan[] spans = editable.getSpans(0, originalText.length(),
                        RoundBackgroundColorSpan.class);
                // Splits the text the same way getEditTextSp does, but only to build the save
                // request. Each inner segment is added; the final one is skipped when empty. For a
                // chip "A" at 0..1 followed by "x", the indexes are [0, 1], giving "A" with its id
                // and then "x" as plain text.
                HashMap<Integer, Integer> spanMap = new HashMap<>();
                List<Integer> spanIndexList = new ArrayList<>();
                spanIndexList.add(0);
                for (RoundBackgroundColorSpan span : spans) {
                    if (!spanIndexList.contains(editable.getSpanStart(span))) {
                        spanIndexList.add(editable.getSpanStart(span));
                    }

                    if (!spanIndexList.contains(editable.getSpanEnd(span))) {
                        spanIndexList.add(editable.getSpanEnd(span));
                    }
                    spanMap.put(editable.getSpanStart(span), editable.getSpanEnd(span));
                }
                // 对下标进行排序
                Collections.sort(spanIndexList);

                List<TemplateParams.Data> list = new ArrayList<>();
                for (int i = 0; i < spanIndexList.size(); i++) {
                    TemplateParams.Data child1 = new TemplateParams.Data();
                    if (i != (spanIndexList.size() - 1)) {
                        Integer beginIndex = spanIndexList.get(i);
                        Integer endIndex = spanIndexList.get(i + 1);
                        String text = originalText.substring(beginIndex, endIndex);
                        child1.label = TextUtils.isEmpty(text) ? null : text;
                        for (Map.Entry<Integer, Integer> entry : spanMap.entrySet()) {
                            if (beginIndex.equals(entry.getKey()) && endIndex.equals(entry.getValue())) {
                                child1.id = getId(text) == 0 ? null : getId(text);
                            }
                        }
                        list.add(child1);
                    } else {
                        Integer beginIndex = spanIndexList.get(i);
                        int endIndex = editable.length();
                        String text = originalText.substring(beginIndex, endIndex);
                        child1.label = TextUtils.isEmpty(text) ? null : text;
                        for (Map.Entry<Integer, Integer> entry : spanMap.entrySet()) {
                            if (beginIndex.equals(entry.getKey()) && endIndex == entry.getValue()) {
                                child1.id = getId(text) == 0 ? null : getId(text);
                            }
                        }
                        // 空片段不加入
                        if (child1.label == null && child1.id == null) {
                            break;
                        }
                        list.add(child1);
                    }
                }
                LogUtils.e(spanIndexList);
                LogUtils.e(list);
                // The dialog stays open until saveTemplate's request succeeds.
                saveTemplate(list);
                break;
            }
            // Reports true to the listener, slides the dialog out and hides the keyboard.
            case R.id.later: {//稍后
                if (renameListener != null) {
                    renameListener.cancelClick(true);
                }
                mHideAnim.start();
                KeyboardUtils.hideSoftInput(binding.etTemplateName);
                break;
            }
            // Reports false and stores the show flag as false before sliding out.
            case R.id.notPrompting: {//不再提示
                if (renameListener != null) {
                    renameListener.cancelClick(false);
                }
                spUtils.put("voucher_name_set_show", false);
                mHideAnim.start();
                KeyboardUtils.hideSoftInput(binding.etTemplateName);
                break;
            }
            // Same action as the tip link: reports the click and opens the explanation screen.
            case R.id.ivHelp: {
                BuriedPointReporter.clickVouchTemplate(ClickVouchTemplateBehavior.VOUCH_AI_TEMPLATE_NAME_SET_QUESTION.index);

                Intent intent = new Intent(mContext, VouchLabelExplainActivity.class);
                mContext.startActivity(intent);
                break;
            }

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes dataBeans, the list the adapter displays.
        LabelBean.DataBean dataBean = dataBeans.get(position);
        BuriedPointReporter.clickVouchTemplate(ClickVouchTemplateBehavior.VOUCH_AI_TEMPLATE_NAME_SET_LABEL.index,
                JsonUtils.toJsonString(dataBean));
        // No chip is added once the text has reached maxNum.
        if (binding.etTemplateName.getText().toString().length() >= maxNum) return;
        LogUtils.e(dataBean);
        int start = binding.etTemplateName.getSelectionStart();
        // getSelectionStart returns -1 when the field has no selection, so the chip is then
        // inserted at the start.
        if (start < 0) {
            binding.etTemplateName.setSelection(0);
            start = 0;
        }
        LogUtils.e(start);
        SpannableStringBuilder builder = new SpannableStringBuilder(dataBean.label);
        RoundBackgroundColorSpan span = new RoundBackgroundColorSpan(Color.parseColor("#606266"), Color.WHITE);
        span.setLongClickListener(this);
        builder.setSpan(span, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The insert goes through the input filters and the watcher, so getEditTextSp removes this
        // label from the offered list before the adapter redraws.
        binding.etTemplateName.getText().insert(start, builder);
        start = start + builder.length();
        binding.etTemplateName.setSelection(start);
        adapter.notifyDataSetChanged();
    }


    /**
     * 保存模板
     */
    public void saveTemplate(List<TemplateParams.Data> list) {
        // On failure a toast is shown and the dialog stays open for another try. On success the
        // listener gets an empty name, then the dialog slides out and the keyboard is hidden.
        renrarenRepository.saveTemplate(new TemplateParams(list))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastAndDialogUtils.toast("保存失败");
                    }

                    @Override
                    public void onResult(BaseResponse<Boolean> listBaseResponse) {
                        if (renameListener != null) {
                            renameListener.confirmClick("");
                        }
                        mHideAnim.start();
                        KeyboardUtils.hideSoftInput(binding.etTemplateName);
                    }
                });
    }


    public void setAdapter(RecyclerView recyclerView) {
        // The adapter gets dataBeans itself, which is why clearUpdateBean edits that list in
        // place.
        templateSetAdapter = new TemplateSetAdapter(R.layout.item_template_set_bottom, dataBeans);
        recyclerView.setAdapter(templateSetAdapter);
        templateSetAdapter.setOnItemClickListener(this);
    }

    public void setRenameListener(RenameListener renameListener) {
        this.renameListener = renameListener;
    }

    /**
     * confirmClick is called after a successful save, with an empty string. cancelClick gets true
     * from the later button and false from the not-prompting button.
     */
    public interface RenameListener{
        void confirmClick(String name);

        void cancelClick(boolean isChecked);
    }

    /**
     * Places the window at the bottom, full width and sized to its content, with a transparent
     * background and the exit animation style, then shows it; calling show alone skips these
     * settings.
     */
    public void showDialog() {

        Window window = getWindow();
        window.setWindowAnimations(R.style.exit_dialog);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);

        show();
    }
}
