/*
 * Binds system messages to list rows. Each bind formats the send time, builds the message text,
 * then sets up the row's action area according to item.type. The text comes first from
 * LanguageCodeMessage's template and parameters. If that throws, it is rebuilt from the JSON chunk
 * list in contextChunkExt, or shown as the plain context. In both routes, parts with a nonzero
 * type become coloured clickable spans. These tag the text view with a type and an id and pass it
 * to the adapter's item child click listener, the same listener that receives the button clicks
 * registered below. Rows are recycled, so the cases set visibility explicitly rather than rely on
 * a row's earlier state.
 */
package com.renraren.investmentmanager.view.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.db.SysMsgBean;
import com.renraren.investmentmanager.enums.ColorPalette;
import com.renraren.investmentmanager.enums.LanguageCodeMessage;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SpannableHelper;
import com.renraren.investmentmanager.utils.ValuePair;

import java.util.List;
import java.util.Map;

/**
 * 系统消息列表适配器
 */
public class SysMessageAdapter extends BaseQuickAdapter<SysMsgBean, BaseViewHolder> {
    /**
     * The caller's layout must contain every view id that convert touches, for all message types.
     */
    public SysMessageAdapter(int layoutResId, @Nullable List<SysMsgBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysMsgBean item) {
        // sendTime is first rendered with the full date-time pattern, and that string is then
        // passed to DateUtils.formatTime to produce the displayed time.
        final String sendTime = DateUtils.formatTime(DateUtils.formatTimeToString(item.sendTime, "yyyy-MM-dd HH:mm:ss"));

        helper.setText(R.id.tv_message_time, sendTime);
        // setGone with true makes the time visible. This is needed because type 25 hides it, and a
        // recycled row would otherwise keep it hidden.
        helper.setGone(R.id.tv_message_time, true);
        // Colours are reset on every bind before the text is built, because the spans only add
        // colour to the parameter words.
        helper.setTextColor(R.id.tv_message_name, ColorPalette.DARK_GRAY);
        helper.setTextColor(R.id.tv_message_time, ColorPalette.DARK_GRAY);
        helper.setTextColor(R.id.tv_join_msg, ColorPalette.DARK_GRAY);
        try {
            // firstValue is the template text and secondValue the parameter map. If this call or
            // the invoke call below throws, the catch block rebuilds the text from
            // contextChunkExt.
            final ValuePair<String, Map<String, SysMsgBean.LangParams>> pair = LanguageCodeMessage.languageTransforms(item.getLangCode(), item.getLangParams());
            CallbackUtils.invoke(helper.getView(R.id.tv_message_name), TextView.class, new ActionCallback<TextView>() {
                @Override
                @SuppressLint("SetTextI18n")
                public void call(TextView tv) {
                    tv.setTextColor(ColorPalette.DARK_GRAY);
                    // The listener is read once per bind. A listener set after this row was bound
                    // is not seen by its spans until the row is bound again, and a null listener
                    // makes the spans do nothing on click.
                    final OnItemChildClickListener listener = getOnItemChildClickListener();
                    final SpannableHelper spannableHelper = new SpannableHelper(pair.firstValue);
                    for (Map.Entry<String, SysMsgBean.LangParams> entry : pair.secondValue.entrySet()) {
                        final SysMsgBean.LangParams value = entry.getValue();
                        // Parameters of type 0 stay plain text; every other type becomes a
                        // clickable, coloured keyword.
                        if (value.type == 0) {
                            continue;
                        }
                        // The span is keyed by the parameter's name, and the two callbacks below
                        // each return a new click span or colour span for it.
                        final SpannableHelper.KeywordSpan ks = new SpannableHelper.KeywordSpan(value.name);
                        ks.addSpannableCallback(() -> new SpannableHelper.NoUnderlineClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                if (listener != null) {
                                    // The type and jump id travel on the clicked text view as
                                    // tags, because onItemChildClick carries only the adapter, the
                                    // view and the position.
                                    widget.setTag(R.id.tag_project_list_locate_type, value.type);
                                    widget.setTag(R.id.tag_project_list_locate_id, value.jumpId);
                                    // getAdapterPosition is read at click time, so the position is
                                    // current even if rows have moved since binding.
                                    listener.onItemChildClick(SysMessageAdapter.this, widget, helper.getAdapterPosition());
                                }
                            }
                        });
                        ks.addSpannableCallback(() -> new ForegroundColorSpan(ResourceUtils.getColorById(R.color.c0080FF)));
                        spannableHelper.addSpannableEntry(ks);
                    }
                    // Writes the template text, with the collected keyword spans, into the message
                    // name view.
                    spannableHelper.build((TextView) helper.getView(R.id.tv_message_name));
                }

                @Override
                public void call(TextView result, Throwable t) {
                    CallbackUtil.invokeCallback(this, result, t);
                }
            });

        } catch (Exception e) {
            // A null or empty contextChunkExt leaves only the plain context string to show.
            if (item.getContextChunkExt() == null || item.getContextChunkExt().isEmpty()) {
                helper.setText(R.id.tv_message_name, item.context);
            } else {
                // contextChunkExt holds a JSON array of chunks, and joining their text in order
                // gives the whole message. For example, the chunks "Join ", "Alpha" (type 1) and "
                // now" give "Join Alpha now", with only "Alpha" clickable.
                final SysMsgBean.MsgChunk[] chunks = GsonUtils.fromJson(item.getContextChunkExt(), SysMsgBean.MsgChunk[].class);
                if (chunks != null && chunks.length > 0) {
                    final StringBuilder sb = new StringBuilder();
                    for (SysMsgBean.MsgChunk chunk : chunks) {
                        sb.append(chunk.text);
                    }
                    final String contextMessage = sb.toString();
                    final OnItemChildClickListener listener = getOnItemChildClickListener();
                    final SpannableHelper spannableHelper = new SpannableHelper(contextMessage);
                    for (SysMsgBean.MsgChunk chunk : chunks) {
                        if (chunk.type == 0) {
                            continue;
                        }

                        final SpannableHelper.KeywordSpan ks = new SpannableHelper.KeywordSpan(chunk.text);
                        ks.addSpannableCallback(() -> new SpannableHelper.NoUnderlineClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                if (listener != null) {
                                    // The id comes from chunk.businessId rather than a parameter's
                                    // jumpId, but uses the same tag keys, so a click handler reads
                                    // one format from either route.
                                    widget.setTag(R.id.tag_project_list_locate_type, chunk.type);
                                    widget.setTag(R.id.tag_project_list_locate_id, chunk.businessId);
                                    listener.onItemChildClick(SysMessageAdapter.this, widget, helper.getAdapterPosition());
                                }
                            }
                        });
                        ks.addSpannableCallback(() -> new ForegroundColorSpan(ResourceUtils.getColorById(R.color.c0080FF)));
                        spannableHelper.addSpannableEntry(ks);
                    }
                    spannableHelper.build((TextView) helper.getView(R.id.tv_message_name));
                } else {
                    // An array that parses as null or empty falls back to the plain context, the
                    // same as a missing chunk string.
                    helper.setText(R.id.tv_message_name, item.context);
                }
            }

        }

        // The message type decides the action area: view1, activityText, activityImg, the two
        // button groups, tv_join_msg and, in some cases, the time.
        switch (item.type) {
            // Type 1 has three states, set by item.operation: the agreed text, empty (awaiting an
            // answer), or any other result text.
            case 1:
                helper.getView(R.id.view1).setVisibility(View.VISIBLE);
                helper.getView(R.id.activityText).setVisibility(View.GONE);
                helper.getView(R.id.activityImg).setVisibility(View.GONE);
                // In the agreed state, tv_yes shows the operation text itself in a fixed colour,
                // tv_no is relabelled to enter the project, and tv_join_msg is hidden.
                if (TextUtils.equals("已同意", item.operation)) {
                    helper.setGone(R.id.tv_join_msg, false);
                    helper.getView(R.id.gp_to_join).setVisibility(View.VISIBLE);
                    helper.getView(R.id.gp_to_join_org).setVisibility(View.GONE);
                    helper.setText(R.id.tv_yes, item.operation);
                    helper.setTextColor(R.id.tv_yes, Color.parseColor("#000000"));
                    helper.setText(R.id.tv_no, ResourceUtils.getStringById(R.string.enter_the_project));
                } else if (TextUtils.isEmpty(item.operation)) {
                    helper.getView(R.id.gp_to_join).setVisibility(View.VISIBLE);
                    helper.getView(R.id.gp_to_join_org).setVisibility(View.GONE);
                    showAnswerButtons(helper);
                    helper.setGone(R.id.tv_join_msg, false);
                } else {
                    // Any other non-empty operation is shown as text in tv_join_msg, and both
                    // button groups are hidden.
                    helper.getView(R.id.gp_to_join_org).setVisibility(View.GONE);
                    helper.setGone(R.id.tv_join_msg, true);
                    helper.setGone(R.id.gp_to_join, false);
                    helper.setText(R.id.tv_join_msg, item.operation);
                }
                // Both ids are registered in every state, even when their group is hidden, so
                // their clicks reach the item child click listener whatever the labels say.
                helper.addOnClickListener(R.id.tv_yes);
                helper.addOnClickListener(R.id.tv_no);

                break;
            // Type 2 has no agreed state: an empty operation shows the answer buttons, and
            // anything else is shown as result text.
            case 2:
                helper.getView(R.id.view1).setVisibility(View.VISIBLE);
                helper.getView(R.id.activityText).setVisibility(View.GONE);
                helper.getView(R.id.activityImg).setVisibility(View.GONE);
                if (TextUtils.isEmpty(item.operation)) {
                    showAnswerButtons(helper);
                    helper.getView(R.id.gp_to_join).setVisibility(View.VISIBLE);
                    helper.getView(R.id.gp_to_join_org).setVisibility(View.GONE);
                    helper.setGone(R.id.tv_join_msg, false);
                } else {
                    helper.getView(R.id.gp_to_join_org).setVisibility(View.GONE);
                    helper.setGone(R.id.tv_join_msg, true);
                    helper.setGone(R.id.gp_to_join, false);
                    helper.setText(R.id.tv_join_msg, item.operation);
                }
                helper.addOnClickListener(R.id.tv_yes);
                helper.addOnClickListener(R.id.tv_no);
                break;
            // Type 9 differs from type 1 in the agreed state: it shows the organisation group with
            // the approved text instead of relabelled buttons, and it also registers tv_join_org
            // and tv_chat.
            case 9:
                helper.getView(R.id.view1).setVisibility(View.VISIBLE);
                helper.getView(R.id.activityText).setVisibility(View.GONE);
                helper.getView(R.id.activityImg).setVisibility(View.GONE);
                //判断是否已经被回调
                if (TextUtils.equals("已同意", item.operation)) {
                    //同意之后已加入的项目和团队
                    helper.setGone(R.id.tv_join_msg, false);
                    helper.getView(R.id.gp_to_join).setVisibility(View.GONE);
                    helper.getView(R.id.gp_to_join_org).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_result, ResourceUtils.getStringById(R.string.approved));
                } else if (TextUtils.isEmpty(item.operation)) {
                    showAnswerButtons(helper);
                    helper.getView(R.id.gp_to_join_org).setVisibility(View.GONE);
                    helper.getView(R.id.gp_to_join).setVisibility(View.VISIBLE);
                    helper.setGone(R.id.tv_join_msg, false);
                } else {
                    helper.getView(R.id.gp_to_join_org).setVisibility(View.GONE);
                    helper.setGone(R.id.tv_join_msg, true);
                    helper.setGone(R.id.gp_to_join, false);
                    helper.setText(R.id.tv_join_msg, item.operation);
                }
                helper.getView(R.id.activityText).setVisibility(View.GONE);
                helper.addOnClickListener(R.id.tv_join_org);
                helper.addOnClickListener(R.id.tv_chat);
                helper.addOnClickListener(R.id.tv_no);
                helper.addOnClickListener(R.id.tv_yes);
                break;
            // Handled the same way as type 2.
            case 11:
                helper.getView(R.id.view1).setVisibility(View.VISIBLE);
                helper.getView(R.id.activityText).setVisibility(View.GONE);
                helper.getView(R.id.activityImg).setVisibility(View.GONE);
                //判断是否已经被回调
                if (TextUtils.isEmpty(item.operation)) {
                    showAnswerButtons(helper);
                    helper.getView(R.id.gp_to_join).setVisibility(View.VISIBLE);
                    helper.getView(R.id.gp_to_join_org).setVisibility(View.GONE);
                    helper.setGone(R.id.tv_join_msg, false);
                } else {
                    helper.getView(R.id.gp_to_join_org).setVisibility(View.GONE);
                    helper.setGone(R.id.tv_join_msg, true);
                    helper.setGone(R.id.gp_to_join, false);
                    helper.setText(R.id.tv_join_msg, item.operation);
                }
                helper.addOnClickListener(R.id.tv_yes);
                helper.addOnClickListener(R.id.tv_no);
                break;
            // Type 12 always shows the approved organisation group, whatever item.operation holds,
            // with clicks for joining and chatting.
            case 12:
                helper.getView(R.id.view1).setVisibility(View.VISIBLE);
                helper.setGone(R.id.tv_join_msg, false);
                helper.getView(R.id.gp_to_join).setVisibility(View.GONE);
                helper.getView(R.id.activityText).setVisibility(View.GONE);
                helper.getView(R.id.activityImg).setVisibility(View.GONE);
                helper.getView(R.id.gp_to_join_org).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_message_time).setVisibility(View.VISIBLE);

                helper.setText(R.id.tv_result, ResourceUtils.getStringById(R.string.approved));
                helper.addOnClickListener(R.id.tv_join_org);
                helper.addOnClickListener(R.id.tv_chat);
                break;
            // Type 23 shows activityText as a go-to-chat link and hides both button groups and the
            // result text.
            case 23:
                helper.getView(R.id.view1).setVisibility(View.VISIBLE);
                helper.getView(R.id.activityText).setVisibility(View.VISIBLE);
                helper.setText(R.id.activityText, ResourceUtils.getStringById(R.string.goto_chat));
                helper.getView(R.id.activityImg).setVisibility(View.GONE);
                helper.getView(R.id.tv_message_time).setVisibility(View.VISIBLE);
                helper.getView(R.id.gp_to_join_org).setVisibility(View.GONE);
                helper.getView(R.id.tv_join_msg).setVisibility(View.GONE);
                helper.getView(R.id.gp_to_join).setVisibility(View.GONE);
                helper.addOnClickListener(R.id.activityText);
                break;
            case 24:
                if (!TextUtils.isEmpty(item.contextExt)) {
                    if (item.contextExt.startsWith("http://") | item.contextExt.startsWith("https://")) {
                        helper.setTextColor(R.id.activityText, Color.parseColor("#ff3c7eec"));
                    } else {
                        helper.setTextColor(R.id.activityText, Color.parseColor("#666666"));
                    }
                    helper.setText(R.id.activityText, ResourceUtils.getStringById(R.string.click_to_view));
                    helper.getView(R.id.activityText).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.activityText).setVisibility(View.GONE);
                }
                helper.getView(R.id.activityImg).setVisibility(View.GONE);
                helper.getView(R.id.gp_to_join_org).setVisibility(View.GONE);
                helper.getView(R.id.tv_join_msg).setVisibility(View.GONE);
                helper.getView(R.id.gp_to_join).setVisibility(View.GONE);
                helper.getView(R.id.view1).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_message_time).setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.activityText);
                break;
            case 25:
                // Unlike type 24, an empty contextExt does not hide activityText here.
                helper.setText(R.id.activityText, ResourceUtils.getStringById(R.string.click_to_view));
                // The null check sends a missing contextExt to #666666 instead of calling
                // startsWith on null.
                if (item.contextExt != null && (item.contextExt.startsWith("http://") | item.contextExt.startsWith("https://"))) {
                    helper.setTextColor(R.id.activityText, Color.parseColor("#ff3c7eec"));
                } else {
                    helper.setTextColor(R.id.activityText, Color.parseColor("#666666"));
                }
                // Type 25 is the only case that shows activityImg, loaded from item.activityImage,
                // and the only one that hides the send time.
                ImageLoadUtils.loadPic((ImageView) helper.getView(R.id.activityImg), item.activityImage);
                helper.getView(R.id.view1).setVisibility(View.VISIBLE);
                helper.getView(R.id.activityText).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_message_time).setVisibility(View.GONE);
                helper.getView(R.id.gp_to_join_org).setVisibility(View.GONE);
                helper.getView(R.id.tv_join_msg).setVisibility(View.GONE);
                helper.getView(R.id.gp_to_join).setVisibility(View.GONE);
                helper.getView(R.id.activityImg).setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.activityText);
                break;
            // Unknown types keep only the text and the time. view1 becomes INVISIBLE rather than
            // GONE, so it still takes up its space.
            default:
                helper.getView(R.id.activityText).setVisibility(View.GONE);
                helper.getView(R.id.activityImg).setVisibility(View.GONE);
                helper.getView(R.id.view1).setVisibility(View.INVISIBLE);
                helper.getView(R.id.tv_message_time).setVisibility(View.VISIBLE);
                helper.getView(R.id.gp_to_join_org).setVisibility(View.GONE);
                helper.getView(R.id.tv_join_msg).setVisibility(View.GONE);
                helper.getView(R.id.gp_to_join).setVisibility(View.GONE);
        }
    }

    /**
     * Gives the accept and refuse buttons their unanswered words and colour, which a recycled row
     * may have changed.
     */
    private void showAnswerButtons(BaseViewHolder helper) {
        helper.setText(R.id.tv_yes, ResourceUtils.getStringById(R.string.accept));
        helper.setText(R.id.tv_no, ResourceUtils.getStringById(R.string.refuse));
        // Only tv_yes is recoloured, because only type 1's agreed state changes its colour;
        // nothing in this adapter recolours tv_no.
        helper.setTextColor(R.id.tv_yes, Color.parseColor("#ff3c7eec"));
    }
}
