/*
 * Turns chat message text into styled text for a TextView: mentions stored as "@" plus a user id
 * become "@" plus the user's name and are coloured; web links become tappable and open in a
 * browser; emoji codes become images. The first handlerEmojiText and the keyword variant edit one
 * string and then lay spans over matching positions in a SpannableStringBuilder; the keyword
 * variant also colours search hits. handlerEmojiText2 instead collects tokens with their
 * positions, sorts them and rebuilds the text piece by piece through a SpanBuilder. Read and
 * unread marker bitmaps are decoded once and kept in static fields shared by all calls.
 */
package com.renraren.investmentmanager.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.ui.RoundBackgroundColorSpan;
import com.renraren.investmentmanager.utils.span.customspan.ClickableTextSpan;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.AppManager;

import unnamed.AtMentionSpan;
import unnamed.AppDataRepository;
import unnamed.BitmapIconSpan;
import unnamed.ClickableColorSpan;
import unnamed.SpanBuilder;
import unnamed.UrlClickListener2;

public class ChatTextFormatter {
    /**
     * Five-character marker placed after a mention's name; the image span later covers exactly
     * these five characters (end to end + 5).
     */
    private static final String IMAGE_TAG = "<IMG>";
    /**
     * Lazily decoded marker bitmaps, shared by every call and decoded again only when missing or
     * recycled.
     */
    private static Bitmap readBitmap;
    private static Bitmap unreadBitmap;


    /**
     * 转义正则特殊字符 （$()*+.[]?\^{}|）
     */
    public static String escapeExprSpecialWord(String keyword) {
        // The backslash comes first in the list so that backslashes added for later characters are
        // not escaped a second time; for example "1+1" becomes "1\+1". Null or empty input is
        // returned unchanged.
        if (!TextUtils.isEmpty(keyword)) {
            String[] fbsArr = { "\\", "$",  "(", ")",  "*",  "+",  ".", "[", "]", "?", "^",  "{",  "}",  "|" };
            for (String key : fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }

    /**
     * Returns the cached read marker, decoding it from resources only when the cache is null or
     * recycled; the if branch is empty, so a usable cache simply falls through to the return.
     */
    private static Bitmap getRead(Context context){
        if(readBitmap != null && ! readBitmap.isRecycled()){

        }else {
            readBitmap = null;
            readBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_tag_read);
        }
        return readBitmap;
    }
    /**
     * Same caching rule as getRead, applied to the unread marker.
     */
    private static Bitmap getUnread(Context context){
        if(unreadBitmap != null && !unreadBitmap.isRecycled()){

        }else {
            unreadBitmap = null;
            unreadBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_tag_unread);
        }
        return unreadBitmap;
    }

    public static void handlerATText(TextView mConversationTitle, String content, ArrayList<ChatBean.AITEBean> atList) {
        if (atList != null && !atList.isEmpty()) {
            for (ChatBean.AITEBean userEntity : atList) {
                // The id is used inside a regex without quoting, while Matcher.quoteReplacement
                // keeps any $ or \ in the name literal in the replacement.
                if (content.contains("@" + userEntity.crmId)) {
                    content = content.replaceAll("@" + userEntity.crmId, Matcher.quoteReplacement("@" + userEntity.name));
                }
            }
        }
        mConversationTitle.setText(content);
    }

    public static void handlerEmojiText(TextView mConversationTitle, String content, boolean typing, ArrayList<ChatBean.AITEBean> atList) {
        LogUtils.e(content, atList);
        String crmId = AppDataRepository.getInstance().getCrmId();
        mConversationTitle.setHighlightColor(Color.TRANSPARENT);
        mConversationTitle.setMovementMethod(LinkMovementMethod.getInstance());
        // The HTML is parsed to plain text before mentions are rewritten, so the "<IMG>" markers
        // added below stay as literal characters rather than being read as tags.
        Spanned fromHtml = Html.fromHtml(content);
        content = fromHtml.toString();

        if (atList != null && !atList.isEmpty()) {
            for (ChatBean.AITEBean userEntity : atList) {
                // An id of "-1" gets only its name and no marker, so no read icon follows it;
                // other ids get the marker, and a message that already holds "@name" has the
                // marker appended to each occurrence.
                if (userEntity.crmId.equals("-1")) {
                    content = content.replaceAll("@" + userEntity.crmId, Matcher.quoteReplacement("@" + userEntity.name));
                } else if (content.contains("@" + userEntity.crmId)) {
                    content = content.replaceAll("@" + userEntity.crmId, Matcher.quoteReplacement("@" + userEntity.name +  IMAGE_TAG ));
                } else if (content.contains("@" + userEntity.name)) {
                    content = content.replaceAll(Pattern.quote("@" + userEntity.name),  Matcher.quoteReplacement("@" + userEntity.name + IMAGE_TAG) );
                }


            }
        }
        // Spans are built over the substituted HTML-parsed text, the same string the mention
        // positions below come from.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        // Mention and URL positions are taken from this string; the builder starts as the same
        // text and only grows at its end, so those positions line up with it.
        String smsg = String.valueOf(content);
        if (atList != null && !atList.isEmpty()) {


            for (ChatBean.AITEBean user : atList) {
                // Each name is quoted so characters in it are matched literally.
                Pattern pVideo = Pattern.compile(Pattern.quote("@" + user.name));
                Matcher mVideo = pVideo.matcher(smsg);
                while (mVideo.find()) {
                    try {
                        // The current user's own mention gets white text on a rounded blue
                        // background; everyone else's mention gets blue text only.
                        if (TextUtils.equals(crmId, user.crmId)) {
                            // When the name is the last thing in the text, a space is appended so
                            // that a character follows the span.
                            if(mVideo.end() == smsg.length()) {
                                spannableString.append(" ");
                            }

                            RoundBackgroundColorSpan span1 = new RoundBackgroundColorSpan(Color.parseColor("#0062ff"), Color.WHITE);
                            spannableString.setSpan(span1, mVideo.start(), mVideo.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            if(!user.crmId.equals("-1")){
                                // The image span replaces the five marker characters after the
                                // name with the read or unread bitmap. If fewer than five
                                // characters follow the name, setSpan throws, and the empty catch
                                // drops only that icon.
                                spannableString.setSpan(new ImageSpan(mConversationTitle.getContext(), user.isReaded?getRead(mConversationTitle.getContext()):getUnread(mConversationTitle.getContext()),ImageSpan.ALIGN_BASELINE),  mVideo.end(), mVideo.end() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        } else {
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0062ff")), mVideo.start(), mVideo.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            if(!user.crmId.equals("-1")){
                                spannableString.setSpan(new ImageSpan(mConversationTitle.getContext(), user.isReaded?getRead(mConversationTitle.getContext()):getUnread(mConversationTitle.getContext()),ImageSpan.ALIGN_BASELINE),  mVideo.end(), mVideo.end() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }

                        }


                    } catch (Exception e) {

                    }
                }
            }
        }
        // Each triple's first and second values are used as the span range, and its third value as
        // the link text.
        Triple<Integer, Integer, String>[] triples = FormValidator.getInstance().parseWebUrl(smsg);
        if(triples != null && triples.length > 0 ) {
            for (final Triple<Integer, Integer, String> triple : triples) {
                spannableString.setSpan(new ClickableSpan() {

                    @Override
                    public void onClick(@NonNull View widget) {
                        String href = triple.third;
                        if(!href.startsWith("http://") && !href.startsWith("https://")){
                            href = "http://" + href;
                        }
                        try {
                            Intent intent = new Intent();
                            intent.setData(Uri.parse(href));//Url 就是你要打开的网址
                            intent.setAction(Intent.ACTION_VIEW);
                            // Any failure here, such as no app being able to handle the view
                            // intent, ends in the toast below rather than a crash.
                            AppManager.getAppManager().currentActivity().startActivity(intent); //启动浏览器
                        } catch (Exception e) {
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.no_apps_found_to_open));
                        }
                    }
                }, triple.first, triple.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0062ff")), triple.first, triple.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
            // The found links are kept on the view as its tag.
            mConversationTitle.setTag(triples);
        }


        mConversationTitle.setText(spannableString);
        // setText runs first; then the same builder and plain text are passed to FaceManager
        // together with the typing flag.
        FaceManager.handlerEmojiText(mConversationTitle, String.valueOf(smsg), spannableString, typing);
    }

    public static void handlerEmojiText2(final TextView mConversationTitle, String input, ArrayList<ChatBean.AITEBean> atList, boolean self) {
        // Users are keyed by id, so a duplicate id keeps only the last entry in the list.
        Map<String, ChatBean.AITEBean> atUserList = new HashMap<>();
        if(atList != null && !atList.isEmpty()){
            for (ChatBean.AITEBean aiteBean : atList) {
                atUserList.put(aiteBean.crmId,aiteBean);
            }
        }
        // 当前用户id
        String meId = AppDataRepository.getInstance().getCrmId();
        mConversationTitle.setHighlightColor(Color.TRANSPARENT);
        mConversationTitle.setMovementMethod(LinkMovementMethod.getInstance());
        int atColor = Color.parseColor("#0062ff");
        SpanBuilder spanBuilder = new SpanBuilder();
        List<SpanWrapper> valuePairs = new ArrayList<>();
        // Each pair's first value is the start index in the input and its second value is the
        // matched link text; each one becomes a URL token.
        List<ValuePair<Integer, String>> valuePairList = FormValidator.getInstance().parse2WebUrl(input);
        for (ValuePair<Integer, String> integerStringValuePair : valuePairList) {
            valuePairs.add(new SpanWrapper(integerStringValuePair.firstValue, integerStringValuePair.secondValue));
        }

        if (!atUserList.isEmpty()) {
            for (final ChatBean.AITEBean user : atUserList.values()) {
                if (user.crmId.equals("-1")) {
                    String atUser = "@" + user.crmId;
                    int indexOf = input.indexOf(atUser);
                    // Every occurrence is collected: each search resumes just past the previous
                    // match. The "@-1" token shows "@" plus the name as an all-members mention.
                    while (indexOf != -1) {
                        final SpanWrapper span = new SpanWrapper(indexOf, atUser, SpanWrapper.TYPE_AT_ALL , "@" + user.name, user.isReaded);
                        valuePairs.add(span);
                        indexOf = input.indexOf(atUser, indexOf + atUser.length());
                    }
                } else if (input.contains("@" + user.crmId)) {
                    String atUser = "@" + user.crmId;

                    int indexOf = input.indexOf(atUser);
                    while (indexOf != -1) {
                        // Only mentions found by id can be marked as the current user's; tokens
                        // found by name use the five-argument constructor, which leaves that flag
                        // false.
                        final SpanWrapper span = new SpanWrapper(indexOf, atUser, SpanWrapper.TYPE_AT,"@" + user.name,user.isReaded, TextUtils.equals(meId, user.crmId));
                        valuePairs.add(span);
                        indexOf = input.indexOf(atUser, indexOf + atUser.length());
                    }
                } else if (input.contains("@" + user.name)) {
                    String atUser =     "@" + user.name;
                    int indexOf = input.indexOf(atUser);
                    while (indexOf != -1) {
                        final SpanWrapper span = new SpanWrapper(indexOf, atUser, SpanWrapper.TYPE_AT, atUser,user.isReaded);
                        valuePairs.add(span);
                        indexOf = input.indexOf(atUser,  indexOf + atUser.length());
                    }

                }


            }
        }


        {
            // Matches a bracketed run of non-space characters, for example "[smile]", and the lazy
            // quantifier stops at the first closing bracket, so each bracketed phrase becomes its
            // own emoji token.
            String regEx = "\\[(\\S+?)\\]";
            Pattern pPhrase = Pattern.compile(regEx);
            Matcher mPhrase = pPhrase.matcher(input);
            while (mPhrase.find()) {
                SpanWrapper span = new SpanWrapper(mPhrase.start(), mPhrase.group(), SpanWrapper.TYPE_EMOJI);
                valuePairs.add(span);

            }
        }


        //排序
        Collections.sort(valuePairs, (o1, o2) -> o1.start != o2.start ? o1.start - o2.start : o2.value.length() - o1.value.length());
        // indexS is the input position just past the last token consumed; everything before it has
        // already been appended.
        int indexS = 0;
        for (int i = 0; i < valuePairs.size(); i++) {
            SpanWrapper startIndex = valuePairs.get(i);
            if (startIndex.start < indexS) {
                continue;
            }
            String subS;
            try {
                // Tokens that start before the end of the previous one (overlapping matches) are
                // skipped above, so the gap is never negative.
                subS = input.substring(indexS,startIndex.start);
            } catch (Exception e) {
                subS = "";
            }
            spanBuilder.append(subS);
            if(startIndex.isAt()){
                // In your own messages, mentions are blue text followed by the read or unread
                // icon; in others' messages, a mention of the current user is white on a rounded
                // blue background and other mentions are blue.
                spanBuilder.append(self? new AtMentionSpan(startIndex.replace).setTextColor(atColor) :startIndex.isMine? new AtMentionSpan(startIndex.replace).setTextColor(Color.WHITE).setTextBackgroundColor(atColor).setRound(true) : new AtMentionSpan(startIndex.replace).setTextColor(atColor));
                if(self){
                    spanBuilder.append(new BitmapIconSpan(mConversationTitle.getContext(), startIndex.isRead?getRead(mConversationTitle.getContext()):getUnread(mConversationTitle.getContext())));
                }

            }
            if(startIndex.isURL()){
                ClickableColorSpan clickableColorSpan = new ClickableColorSpan(mConversationTitle, new UrlClickListener2() {
                    @Override
                    public void onClick(TextView textView, ClickableTextSpan clickableSpan) {
                        String href =  clickableSpan.getClickText();
                        if(!clickableSpan.getClickText().startsWith("http://") && !clickableSpan.getClickText().startsWith("https://")){
                            href = "http://"+clickableSpan.getClickText();
                        }
                        LogUtils.e(href);
                        try {
                            Intent intent = new Intent();
                            intent.setData(Uri.parse(href));//Url 就是你要打开的网址
                            intent.setAction(Intent.ACTION_VIEW);
                            AppManager.getAppManager().currentActivity().startActivity(intent); //启动浏览器
                        } catch (Exception e) {
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.no_apps_found_to_open));
                        }
                    }
                });
                clickableColorSpan.setText(startIndex.replace);
                clickableColorSpan.setNormalTextColor(atColor);
                spanBuilder.append(clickableColorSpan);

            }
            if(startIndex.isAtAll()){
                spanBuilder.append(new AtMentionSpan(startIndex.replace).setTextColor(atColor));
            }
            if(startIndex.isEMOJI()){
                spanBuilder.append(new BitmapIconSpan(mConversationTitle.getContext(),FaceManager.getEmoji(startIndex.replace)));
            }
            // This works out to start plus the length of the original token text. For example,
            // indexS 3 and a token "@123" at 10 give 10 + 4 = 14. It uses the token's source
            // length, not the length of the shown replacement.
            indexS = indexS + (startIndex.start - indexS) + startIndex.value.length();
        }
        // Text after the last token is appended unchanged.
        if (indexS < input.length())
            spanBuilder.append(input.substring(indexS));
        mConversationTitle.setText(spanBuilder.build());

    }

    /**
     * @param keyword 搜索单词
     */
    public static void handlerEmojiText(TextView mConversationTitle, String content, boolean typing, ArrayList<ChatBean.AITEBean> atList, String keyword) {
        // Here mentions are rewritten to names without the image marker, so no read icons are
        // added in this variant.
        if (atList != null && !atList.isEmpty()) {
            for (ChatBean.AITEBean userEntity : atList) {
                if (content.contains("@" + userEntity.crmId)) {
                    content = content.replaceAll("@" + userEntity.crmId, Matcher.quoteReplacement("@" + userEntity.name));
                }
            }
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);

        if (atList != null && !atList.isEmpty()) {
            for (ChatBean.AITEBean user : atList) {
                Pattern pVideo = Pattern.compile(Pattern.quote("@" + user.name));
                Matcher mVideo = pVideo.matcher(content);
                while (mVideo.find()) {

                    // The current user is looked up on every match, not once before the loop.
                    if (TextUtils.equals(AppDataRepository.getInstance().getCrmId(), user.crmId)) {
                        if(mVideo.end() == content.length()) {
                            spannableString.append(" ");
                        }
                        RoundBackgroundColorSpan span1 = new RoundBackgroundColorSpan(Color.parseColor("#0062ff"), Color.WHITE);
                        spannableString.setSpan(span1, mVideo.start(), mVideo.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    } else {
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0062ff")), mVideo.start(), mVideo.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                    }
                }
            }
        }
        if (!TextUtils.isEmpty(keyword)) {
            // The keyword is escaped so it matches literally; "a.b" matches only that text, not
            // "axb". Matches are coloured blue, the same colour as mentions and links.
            Pattern pKeyword = Pattern.compile(escapeExprSpecialWord(keyword));
            Matcher mKeyword = pKeyword.matcher(content);
            while (mKeyword.find()) {
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0062ff")), mKeyword.start(), mKeyword.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        mConversationTitle.setHighlightColor(Color.TRANSPARENT);
        mConversationTitle.setMovementMethod(LinkMovementMethod.getInstance());
        // URLs are parsed from the rewritten content, so their positions match the builder.
        Triple<Integer, Integer, String>[] triples = FormValidator.getInstance().parseWebUrl(content);
        if(triples != null && triples.length > 0 ) {
            for (final Triple<Integer, Integer, String> triple : triples) {
                spannableString.setSpan(new ClickableSpan() {

                    @Override
                    public void onClick(@NonNull View widget) {
                        String href = triple.third;
                        if(!href.startsWith("http://") && !href.startsWith("https://")){
                            href = "http://" + href;
                        }
                        try {
                            Intent intent = new Intent();
                            intent.setData(Uri.parse(href));//Url 就是你要打开的网址
                            intent.setAction(Intent.ACTION_VIEW);
                            AppManager.getAppManager().currentActivity().startActivity(intent); //启动浏览器
                        } catch (Exception e) {
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.no_apps_found_to_open));
                        }
                    }
                }, triple.first, triple.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0062ff")), triple.first, triple.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mConversationTitle.setTag(triples);
        }



        mConversationTitle.setText(spannableString);
        FaceManager.handlerEmojiText(mConversationTitle, String.valueOf(content), spannableString, typing);
    }


    /**
     * One token found in the input: start and value give its position and original text in the
     * input, replace is the text shown in its place, and type selects how it is drawn.
     */
    private static class SpanWrapper {
        public static final int TYPE_AT_ALL = 2;
        public static final int TYPE_AT = 0;
        public static final int TYPE_URL = 1;
        public static final int TYPE_EMOJI = 3;
        final int start;
        final String value;
        final String replace;
        final int type;
        final boolean isMine;
        final boolean isRead;

        /**
         * Two-argument form makes a URL token that shows its own text, is not read, and is not the
         * current user's.
         */
        public SpanWrapper(int start, String value) {
            this(start, value, TYPE_URL, value,false);
        }

        /**
         * Shows the token's own text; used for emoji tokens, whose bracketed code goes to
         * FaceManager.getEmoji.
         */
        public SpanWrapper(int start, String value, int type) {
            this(start, value, type, value,false);
        }

        public boolean isAt() {
            return type == TYPE_AT ;
        }
        public boolean isAtAll() {
            return type == TYPE_AT_ALL ;
        }
        public boolean isEMOJI() {
            return type == TYPE_EMOJI ;
        }

        public boolean isURL() {
            return type == TYPE_URL;
        }

        public SpanWrapper(int start, String value, int type, String replace,boolean isRead) {
            this(start, value,type,replace,isRead,false);
        }

        /**
         * Every other constructor chains down to this one.
         */
        public SpanWrapper(int start, String value, int type, String replace,boolean isRead,boolean isMine) {
            this.start = start;
            this.value = value;
            this.type = type;
            this.replace = replace;
            this.isMine = isMine;
            this.isRead = isRead;
        }

        @Override
        public String toString() {
            return "\nSpanWrapper{" +
                    "start=" + start +
                    ", value='" + value + '\'' +
                    ", replace='" + replace + '\'' +
                    ", type=" + type +
                    ", isMine=" + isMine +
                    ", isRead=" + isRead +
                    '}';
        }
    }
}
