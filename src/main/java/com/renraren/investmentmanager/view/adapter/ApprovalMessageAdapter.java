/*
 * Renders system approval messages as text with clickable keywords, a formatted send time and, for
 * some message types, an action button. The text is first built from a language code and its
 * parameters. If that throws, the code falls back to a JSON array of message chunks, and then to
 * the plain context string. A keyword tap is reported through the adapter's
 * OnItemChildClickListener, with the target type and id stored as tags on the clicked view for the
 * listener to read back. The message type then decides whether the button shows and which label it
 * carries.
 */
package com.renraren.investmentmanager.view.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.db.SysMsgBean;
import com.renraren.investmentmanager.enums.APPROVE_MSG_TYPE;
import com.renraren.investmentmanager.enums.ColorPalette;
import com.renraren.investmentmanager.enums.LanguageCodeMessage;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SpannableHelper;
import com.renraren.investmentmanager.utils.ValuePair;

import java.util.List;
import java.util.Map;

public class ApprovalMessageAdapter extends BaseQuickAdapter<SysMsgBean, BaseViewHolder> {


    public ApprovalMessageAdapter(int layoutResId, @Nullable List<SysMsgBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SysMsgBean item) {
        // Any exception from the language transform or from building the spans sends the row to
        // the chunk fallback in the catch block.
        try {
            // firstValue is used as the full text, and secondValue as a map whose values are
            // LangParams; the casts below rely on this.
            ValuePair pair = LanguageCodeMessage.languageTransforms(item.getLangCode(), item.getLangParams());
            CallbackUtils.invoke(holder.getView(R.id.tv_message_name), TextView.class, new ActionCallback<TextView>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void call(TextView textView) {
                    textView.setTextColor(ColorPalette.DARK_GRAY);
                    // The listener is read once per bind and captured by the spans, so a listener
                    // set later is seen only by rows bound after that.
                    OnItemChildClickListener listener = getOnItemChildClickListener();
                    SpannableHelper helper = new SpannableHelper((String) pair.firstValue);
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) pair.secondValue).entrySet()) {
                        SysMsgBean.LangParams value = (SysMsgBean.LangParams) entry.getValue();
                        // Type 0 marks plain text; only parameters with a non-zero type become
                        // clickable keywords, found by their name.
                        if (value.type == 0) {
                            continue;
                        }
                        SpannableHelper.KeywordSpan span = new SpannableHelper.KeywordSpan(value.name);
                        span.addSpannableCallback(() -> new SpannableHelper.NoUnderlineClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                if (listener != null) {
                                    // The type and jump id travel as view tags because
                                    // onItemChildClick carries only the adapter, the view and the
                                    // position.
                                    widget.setTag(R.id.tag_project_list_locate_type, value.type);
                                    widget.setTag(R.id.tag_project_list_locate_id, value.jumpId);
                                    // getAdapterPosition is read at click time, so it gives the
                                    // row's current position.
                                    listener.onItemChildClick(ApprovalMessageAdapter.this, widget, holder.getAdapterPosition());
                                }
                            }
                        });
                        helper.addSpannableEntry(span);
                    }
                    helper.build((TextView) holder.getView(R.id.tv_message_name));
                }
            });
        } catch (Exception e) {
            String contextChunkExt = item.getContextChunkExt();
            // When there is no chunk data, the raw context is shown instead.
            if (contextChunkExt == null || contextChunkExt.isEmpty()) {
                holder.setText(R.id.tv_message_name, item.context);
            } else {
                SysMsgBean.MsgChunk[] chunks = GsonUtils.fromJson(contextChunkExt, SysMsgBean.MsgChunk[].class);
                if (chunks != null && chunks.length > 0) {
                    // The full text joins all chunk texts in order. For example, the chunks "Task
                    // ", "Alpha" and " approved" give "Task Alpha approved"; if only "Alpha" has a
                    // non-zero type, it alone becomes a link.
                    StringBuilder builder = new StringBuilder();
                    for (SysMsgBean.MsgChunk chunk : chunks) {
                        builder.append(chunk.text);
                    }
                    String msgContext = builder.toString();
                    OnItemChildClickListener listener = getOnItemChildClickListener();
                    SpannableHelper spannableHelper = new SpannableHelper(msgContext);
                    for (SysMsgBean.MsgChunk chunk : chunks) {
                        // Chunks with type 0 stay plain text.
                        if (chunk.type.intValue() == 0) {
                            continue;
                        }
                        SpannableHelper.KeywordSpan span = new SpannableHelper.KeywordSpan(chunk.text);
                        span.addSpannableCallback(() -> new SpannableHelper.NoUnderlineClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                if (listener != null) {
                                    widget.setTag(R.id.tag_project_list_locate_type, chunk.type);
                                    // businessId does the job here that jumpId does in the
                                    // language-code path.
                                    widget.setTag(R.id.tag_project_list_locate_id, chunk.businessId);
                                    listener.onItemChildClick(ApprovalMessageAdapter.this, widget, holder.getAdapterPosition());
                                }
                            }
                        });
                        spannableHelper.addSpannableEntry(span);
                    }
                    spannableHelper.build((TextView) holder.getView(R.id.tv_message_name));
                } else {
                    holder.setText(R.id.tv_message_name, item.context);
                }
            }
        }


        // sendTime is first formatted as "yyyy-MM-dd HH:mm:ss", and that string is passed to
        // formatTime for display.
        holder.setText(R.id.tv_message_time, DateUtils.formatTime(DateUtils.formatTimeToString(item.sendTime, "yyyy-MM-dd HH:mm:ss")));
        // Button taps reach the listener with the row position.
        holder.addOnClickListener(R.id.textView35);
        // Both text views are reset to dark grey on every bind.
        int aFalse = ColorPalette.DARK_GRAY;
        holder.setTextColor(R.id.tv_message_name, aFalse);
        holder.setTextColor(R.id.tv_message_time, aFalse);
        // SUB_APPROVE and SUB_MINT_MSG get a go-to-approve button. The cc, handover and
        // approval-end types get a check-the-approval button. Every other type hides the button
        // and makes view1 INVISIBLE, which keeps its space in the layout.
        switch (APPROVE_MSG_TYPE.matchOpCode(item.type)) {
            case SUB_APPROVE:
            case SUB_MINT_MSG:
                holder.setGone(R.id.textView35, true);
                holder.getView(R.id.view1).setVisibility(View.VISIBLE);
                holder.setText(R.id.textView35, ResourceUtils.getStringById(R.string.go_to_approve));
                break;
            case APPROVE_CC:
            case HANDOVER:
            case APPROVE_END:
            case APPROVE_END_MSG:
            case APPROVE_CC_MSG:
                holder.setGone(R.id.textView35, true);
                holder.getView(R.id.view1).setVisibility(View.VISIBLE);
                holder.setText(R.id.textView35, ResourceUtils.getStringById(R.string.check_the_approval));
                break;
            default:
                holder.setGone(R.id.textView35, false);
                holder.getView(R.id.view1).setVisibility(View.INVISIBLE);
                break;


        }

    }
}
