/*
 * Collects a rating from a bottom sheet, made up of a star bar, four toggle labels, a free-text
 * field and a submit button, and reports the result through BuriedPointReporter. The constructor
 * inflates the layout once, finds the views and wires the rating and text listeners. show() wraps
 * that view in a new DialogPlus and routes submit and close clicks by view id. Each rating change
 * picks one of three label sets by star count and unchecks every toggle, so the chosen labels
 * belong to the current set. The type field, set through setType(), decides which reporter method
 * submit and close use, and an optional OnDismissListener is forwarded on dismissal.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.blankj.utilcode.util.KeyboardUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.enums.ClickSetBehavior;
import com.renraren.investmentmanager.params.BuriedPointAllParams;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

import java.util.ArrayList;
import java.util.List;

import com.jakewharton.rxbinding2.widget.RxTextView;

public class ScoreDialog  {

    private DialogPlus mDialog;
    private OnDismissListener onDismissListener;
    /**
     * A value of 0 reports through clickScore; any other value reports through
     * clickInterViewScore.
     */
    private int type = 0;
    /**
     * The label arrays resolve their strings when the dialog is constructed, and each holds four
     * entries, one per toggle button.
     */
    private String[] low = new String[]{
            ResourceUtils.getStringById(R.string.insufficient_function),
            ResourceUtils.getStringById(R.string.difficult_and_inefficient_to_operate),
            ResourceUtils.getStringById(R.string.difficult_to_learn_and_slow_to_get_started),
            ResourceUtils.getStringById(R.string.unreasonable_interface_layout)
    };
    private String[] middle = new String[]{
            ResourceUtils.getStringById(R.string.sufficient_function),
            ResourceUtils.getStringById(R.string.easy_to_use),
            ResourceUtils.getStringById(R.string.easy_to_learn),
            ResourceUtils.getStringById(R.string.interface_layout_is_to_be_optimized)
    };
    private String[] nice = new String[]{
            ResourceUtils.getStringById(R.string.the_function_is_highly_sufficient),
            ResourceUtils.getStringById(R.string.simple_and_efficient_operation),
            ResourceUtils.getStringById(R.string.easy_to_learn_and_get_started_quickly),
            ResourceUtils.getStringById(R.string.reasonable_interface_layout_),
    };
    /**
     * Indexed by the truncated rating. Entries 0 and 1 share the same text, so a rating of 0 that
     * is then raised to 1 still shows the one-star label.
     */
    private String[] stateText = new String[]{
            ResourceUtils.getStringById(R.string.very_dissatisfied__i_want_to_complain),
            ResourceUtils.getStringById(R.string.very_dissatisfied__i_want_to_complain),
            ResourceUtils.getStringById(R.string.dissatisfied__i_want_to_complain),
            ResourceUtils.getStringById(R.string.satisfied__still_yet_to_be_improved),
            ResourceUtils.getStringById(R.string.relatively_satisfied_i_want_to_praise_),
            ResourceUtils.getStringById(R.string.very_satisfied_and_perfect)
    };
    private final Context mContext;
    private final ViewHolder mViewHolder;
    private View mDialogView;
    private final ToggleButton toggleButton1;
    private final ToggleButton toggleButton2;
    private final ToggleButton toggleButton3;
    private final ToggleButton toggleButton4;
    private final RatingBar ratingBar;
    private final View view;
    private final TextView tvSum;
    private final EditText editText4;
    private final TextView tvSubmit;
    private final TextView title;
    private final TextView tvState;
    private final ImageView imageView55;

    public ScoreDialog(Context context) {
        this.mContext = context;
        mDialogView = View.inflate(mContext, R.layout.dialog_score, null);
        mViewHolder = new ViewHolder(mDialogView);
        view = mDialogView.findViewById(R.id.cl_view1);
        ratingBar = mDialogView.findViewById(R.id.ratingBar);
        toggleButton1 = mDialogView.findViewById(R.id.button1);
        toggleButton2 = mDialogView.findViewById(R.id.button2);
        toggleButton3 = mDialogView.findViewById(R.id.button3);
        toggleButton4 = mDialogView.findViewById(R.id.button4);
        tvSubmit = mDialogView.findViewById(R.id.tv_submit);
        title = mDialogView.findViewById(R.id.textView99);
        tvSum = mDialogView.findViewById(R.id.tv_sum);
        imageView55 = mDialogView.findViewById(R.id.imageView55);
        editText4 = mDialogView.findViewById(R.id.editText4);
        tvState = mDialogView.findViewById(R.id.textView100);
        initLinstener();
        initEditListener();
    }

    /**
     * Returns the texts of checked toggles in button order, or an empty list when none is checked.
     * Because the on and off texts are set equal, getText() gives the label in either state.
     */
    private List<String> getToggleButtonList() {
        List<String> list = new ArrayList<>();
        if (toggleButton1.isChecked()) {
            list.add(toggleButton1.getText().toString());
        }
        if (toggleButton2.isChecked()) {
            list.add(toggleButton2.getText().toString());
        }
        if (toggleButton3.isChecked()) {
            list.add(toggleButton3.getText().toString());
        }
        if (toggleButton4.isChecked()) {
            list.add(toggleButton4.getText().toString());
        }
        return list;
    }

    private void initEditListener() {
        // Counts raw characters, spaces included, against 200; empty text shows 0/200.
        RxTextView.textChanges(editText4)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(charSequence -> {
                    if (TextUtils.isEmpty(charSequence)) {
                        tvSum.setText("0/200");
                    } else {
                        tvSum.setText(charSequence.length() + "/200");
                    }
                });
    }


    public void initLinstener() {
        // The close icon and the label area stay hidden until the first rating change reveals
        // them.
        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // At least one star stays selected
            if (rating <= 1) {
                ratingBar.setRating(1);
            }
            tvState.setTextColor(Color.parseColor("#F7AE02"));
            tvState.setText(stateText[(int) rating]);
            view.setVisibility(View.VISIBLE);
            imageView55.setVisibility(View.VISIBLE);
            // Truncates the bar's current value; for example, 3.5 gives 3 and the middle label
            // set. After the clamp above, 0 becomes 1 and falls in the low set.
            int count = (int) ratingBar.getRating();
            updateButtonText(count);
        });

    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    /**
     * Unchecks the button and sets the same text for all three states, so switching label sets
     * drops earlier selections.
     */
    public void setToggleButtonText(String text, ToggleButton toggleButton) {
        toggleButton.setChecked(false);
        toggleButton.setText(text);
        toggleButton.setTextOn(text);
        toggleButton.setTextOff(text);
    }

    /**
     * Only 1 changes the title. Any non-zero value still switches reporting from clickScore to
     * clickInterViewScore.
     */
    public void setType(int type) {
        this.type = type;
        if (type == 1) {
            this.title.setText(ResourceUtils.getStringById(R.string._对走访相机工具的使用体验满意吗_));
        }
    }

    /**
     * Builds a new DialogPlus on each call, replacing mDialog, while reusing the content view and
     * any text already entered.
     */
    public void show() {
        mDialog = DialogPlus.newDialog(mContext)
                .setContentHolder(mViewHolder)
                .setCancelable(true)
                .setContentBackgroundResource(R.drawable.shape_dialog_background)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(final DialogPlus dialogPlus, View view) {
                        switch (view.getId()) {
                            case R.id.tv_submit:
                                // Hides the keyboard, then reports the star count truncated to an
                                // int, the untrimmed feedback text and the checked labels, before
                                // showing a thank-you toast and dismissing.
                                KeyboardUtils.hideSoftInput(mDialogView);
                                if (type == 0) {
                                    BuriedPointAllParams.BehaviorEvaluate evaluate = new BuriedPointAllParams.BehaviorEvaluate();
                                    evaluate.starCount = (int) ratingBar.getRating();
                                    evaluate.feedBackContent = editText4.getText().toString();
                                    evaluate.label = getToggleButtonList();
                                    BuriedPointReporter.clickScore(ClickSetBehavior.CLICK_EVALUATE_SUBMIT.index, evaluate);
                                } else {
                                    BuriedPointAllParams.BehaviorEvaluate evaluate = new BuriedPointAllParams.BehaviorEvaluate();
                                    evaluate.starCount = (int) ratingBar.getRating();
                                    evaluate.feedBackContent = editText4.getText().toString();
                                    evaluate.label = getToggleButtonList();
                                    BuriedPointReporter.clickInterViewScore(ClickSetBehavior.CLICK_EVALUATE_SUBMIT.index, evaluate);
                                }
                                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.submit_successfully__thank_you_for_your_feedback));

                                mDialog.dismiss();
                                break;

                            // The close icon dismisses first and then reports a close event with
                            // no payload.
                            case R.id.imageView55:
                                mDialog.dismiss();
                                if (type == 0) {
                                    BuriedPointReporter.clickScore(ClickSetBehavior.CLICK_EVALUATE_CLOSE.index, null);
                                } else {
                                    BuriedPointReporter.clickInterViewScore(ClickSetBehavior.CLICK_EVALUATE_CLOSE.index, null);
                                }
                                break;
                            default:
                                break;

                        }
                    }
                })

                .setGravity(Gravity.BOTTOM)
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        // The field is read at dismissal time, so the listener may be set before
                        // or after show().
                        if (onDismissListener != null) {
                            onDismissListener.onDismiss(dialog);
                        }
                    }
                })
                .create();
        mDialog.show();
    }

    /**
     * Maps the star count to a label set: 2 or fewer gives the low set, exactly 3 gives the middle
     * set, and 4 or more gives the nice set. For example, 5 stars loads the nice texts into all
     * four toggles.
     */
    public void updateButtonText(int count) {
        if (count <= 2) {
            setToggleButtonText(low[0], toggleButton1);
            setToggleButtonText(low[1], toggleButton2);
            setToggleButtonText(low[2], toggleButton3);
            setToggleButtonText(low[3], toggleButton4);
        } else if (count == 3) {
            setToggleButtonText(middle[0], toggleButton1);
            setToggleButtonText(middle[1], toggleButton2);
            setToggleButtonText(middle[2], toggleButton3);
            setToggleButtonText(middle[3], toggleButton4);
        } else {
            setToggleButtonText(nice[0], toggleButton1);
            setToggleButtonText(nice[1], toggleButton2);
            setToggleButtonText(nice[2], toggleButton3);
            setToggleButtonText(nice[3], toggleButton4);
        }
    }
}
