/*
 * Colors "@name " mentions in the text and records their character ranges in mentionRanges,
 * rebuilding both from the full text on every change. Those ranges drive editing:
 * onSelectionChanged pushes a cursor or selection endpoint out of a mention's interior, and the
 * wrapped input connection turns a backspace at a mention's end into selecting and then deleting
 * the whole mention. deleteInProgress and pendingDeleteRange carry that two-step delete between
 * the key handler and the selection callback. Typing a single "@" is reported to an optional
 * listener, and paste menu actions are logged before normal handling.
 */
package com.renraren.investmentmanager.view.activitys.web;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogMentionEditText extends AppCompatEditText {
    public final static String MENTION_PREFIX = "@";
    public final static Pattern MENTION_PATTERN = Pattern.compile("(?<![^\\u0020])" + "@" + "[^\\s]+" + "\\s");

    public interface MentionInputListener {
        void onMentionCharacterInput(String mentionCharacter,int index);
    }

    /**
     * One mention's span, with rangeEnd exclusive and covering the trailing whitespace; the checks
     * below treat both ends as valid cursor positions.
     */
    public static class MentionRange {
        int rangeStart;

        int rangeEnd;

        MentionRange(int from, int to) {
            this.rangeStart = from;
            this.rangeEnd = to;
        }

        /**
         * Returns true if this range covers the selection.
         *
         * @param selectionStartIndex selection start index.
         * @param selectionEndIndex selection end index.
         * @return True if covers, false otherwise.
         */
        boolean covers(int selectionStartIndex, int selectionEndIndex) {
            return rangeStart <= selectionStartIndex && rangeEnd >= selectionEndIndex;
        }

        /**
         * Returns the nearer edge, or rangeEnd on a tie: for 3..8, index 5 gives 2 - 3 = -1 and
         * snaps to 3, and index 6 gives 3 - 2 = 1 and snaps to 8.
         */
        int snapToEdge(int selectIndex) {
            return selectIndex - rangeStart - (rangeEnd - selectIndex) >= 0 ? rangeEnd : rangeStart;
        }

        boolean matchesRange(int selectionStartIndex, int selectionEndIndex) {
            return rangeStart == selectionStartIndex && rangeEnd == selectionEndIndex ||
                    rangeStart == selectionEndIndex && rangeEnd == selectionStartIndex;
        }

        /**
         * Only endpoints strictly inside the range count, so a cursor sitting on an edge is no
         * overlap; this is what stops onSelectionChanged from snapping again.
         */
        boolean overlaps(int selectionStartIndex, int selectionEndIndex) {
            return selectionStartIndex > rangeStart && selectionStartIndex < rangeEnd ||
                    selectionEndIndex > rangeStart && selectionEndIndex < rangeEnd;
        }
    }

    private Map<String,Pattern> mentionPatterns = new HashMap<>();
    /**
     * Refilled in match order by colorMentionString on each text change; the null checks elsewhere
     * cover callbacks that run before field initializers, as when the superclass constructor
     * triggers them.
     */
    private List<MentionRange> mentionRanges = new ArrayList<>();
    private MentionInputListener mentionInputListener;
    public LogMentionEditText(Context context) {
        super(context);
        init();
    }

    public LogMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LogMentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mentionPatterns.clear();
        mentionPatterns.put(MENTION_PREFIX,MENTION_PATTERN);
        addTextChangedListener(new MentionTextWatcher());
    }

    public List<String> getMentionList(boolean excludeMentionCharacter) {
        List<String> mentionList = new ArrayList<>();
        if (TextUtils.isEmpty(getText().toString())) return mentionList;
        for (Map.Entry<String,Pattern> entry : mentionPatterns.entrySet()) {
            Matcher matcher = entry.getValue().matcher(getText().toString());
            while (matcher.find()) {
                String mention = matcher.group();
                if (excludeMentionCharacter)
                    mention = mention.substring(1,mention.length()-1);
                if (!mentionList.contains(mention))
                    mentionList.add(mention);
            }
        }
        return mentionList;
    }

    /**
     * Returns the live list, which the next text change clears and refills.
     */
    public List<MentionRange> getRangeList() {
        return mentionRanges;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
            // Log paste actions.
            LogUtils.e("剪贴板粘贴");
        }
        return super.onTextContextMenuItem(id);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Keyboard deletes reach the mention handling only because every input connection is
        // wrapped here.
        return new MentionInputConnection(super.onCreateInputConnection(outAttrs), true,this);
    }

    private class MentionInputConnection extends InputConnectionWrapper {

        private EditText editText;

        MentionInputConnection(InputConnection target, boolean mutable,LogMentionEditText editText) {
            super(target, mutable);
            this.editText = editText;
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Treat a single-character delete as a backspace key press.
            if (beforeLength == 1 && afterLength == 0) {
                // Down then up, so the down event passes through the mention check in
                // sendKeyEvent; the up event is sent only if the down event was handled.
                boolean downOk =
                        sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                return downOk && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }

            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only a DEL key-down runs the mention logic; every other event passes through
            // unchanged.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                int selectionStartIndex = editText.getSelectionStart();
                int selectionEndIndex = editText.getSelectionEnd();
                MentionRange closestMentionString =
                        getRangeOfClosestMentionString(selectionStartIndex, selectionEndIndex);

                if (selectionStartIndex == selectionEndIndex && closestMentionString == null) {
                    deleteInProgress = false;
                    return super.sendKeyEvent(event);
                } else {

                    // If we have a mention string selected
                    if (closestMentionString != null) {
                        // A normal delete happens when the mention was already selected by the
                        // step below (this is the re-sent event), or when the cursor is at the
                        // mention's start, where the character before the mention is removed
                        // instead.
                        if (deleteInProgress || selectionStartIndex == closestMentionString.rangeStart) {
                            deleteInProgress = false;
                            return super.sendKeyEvent(event);

                        } else {
                            // For example, with the cursor at 8 after "@bob " at 3..8: record the
                            // range, select 8 back to 3 and re-send DEL, which now deletes the
                            // selected mention because deleteInProgress is true.
                            deleteInProgress = true;
                            pendingDeleteRange = closestMentionString;
                            setSelection(closestMentionString.rangeEnd, closestMentionString.rangeStart);
                            sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                            return true;
                        }
                    } else {
                        deleteInProgress = false;

                        return super.sendKeyEvent(event);
                    }
                }
            } else {
                // Let the current editable handle the request
                return super.sendKeyEvent(event);
            }
        }
    }

    /**
     * Returns the Mention session if it covers the selection. // 如果@mention长度覆盖盖住选定的部分
     *
     * @param start The selection start index.
     * @param end The selection end index.
     * @return The mention session that covers the selection, or null if none do.//如果没有就返回null
     */
    private MentionRange getRangeOfClosestMentionString(int start, int end) {
        if(mentionRanges == null){
            return null;
        }
        // The first match in list order wins: in "@a @b " the ranges 0..3 and 3..6 both cover a
        // cursor at 3, so a backspace there removes "@a ".
        for (MentionRange range : mentionRanges) { //遍历已有的@链接
            if (range.covers(start, end))
                return range;
        }
        return null;
    }

    /**
     * Returns the mention range that partially overlaps the selection.
     * @param start The selection start index.
     * @param end The selection end index.
     * @return The mention session that overlaps the selection, or null if none do.
     */
    private MentionRange getRangeOfNearbyMentionString(int start, int end) {
        if(mentionRanges == null){
            return null;
        }
        for (MentionRange range : mentionRanges) {
            if (range.overlaps(start, end))
                return range;
        }
        return null;
    }

    /**
     * True only between selecting a mention for deletion and the re-sent DEL; text changes and
     * several selection cases reset it.
     */
    private boolean deleteInProgress; //是否在删除中
    private MentionRange pendingDeleteRange;

    @Override
    protected void onSelectionChanged(int start, int end) {
        super.onSelectionChanged(start, end);
        // While the selection equals the pending range, the rest is skipped so the rangeEnd check
        // below cannot clear deleteInProgress before the re-sent DEL arrives.
        if (pendingDeleteRange != null && pendingDeleteRange.matchesRange(start, end)) {
            return;
        }
        MentionRange closer = getRangeOfClosestMentionString(start, end);
        if(closer != null && closer.rangeEnd == end){
            deleteInProgress = false;
        }
        MentionRange overlap = getRangeOfNearbyMentionString(start, end);
        if (overlap == null) {
            return;
        }
        // A cursor inside a mention moves to its nearer edge, e.g. 5 in 3..8 goes to 3; the
        // re-entered call then finds no overlap and stops.
        if (start == end) {
            setSelection(overlap.snapToEdge(start));
        } else {
            // In case of a selection, expand it so that it snap the overlapping mention session.
            if (end < overlap.rangeEnd) {
                setSelection(start, overlap.rangeEnd);
            }
            if (start > overlap.rangeStart) {
                setSelection(overlap.rangeStart, end);
            }
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Every text change recomputes all ranges and colors from the whole text, so the ranges
        // never lag behind an edit.
        colorMentionString();
    }

    private int mentionTextColor = Color.parseColor("#0062ff");

    private void colorMentionString() {
        deleteInProgress = false;
        if(mentionRanges != null)
            mentionRanges.clear();
        Spannable spanRange = getText();
        if (spanRange == null || TextUtils.isEmpty(spanRange.toString()))
            return;
        ForegroundColorSpan[] colorSpans;
        colorSpans = spanRange.getSpans(0, spanRange.length(), ForegroundColorSpan.class);
        for (ForegroundColorSpan span : colorSpans) {
            spanRange.removeSpan(span);
        }
        String finalString = spanRange.toString();

        int lastMentionEndIndex = -1;
        for (Map.Entry<String,Pattern> entry : mentionPatterns.entrySet()) {
            Matcher matcher = entry.getValue().matcher(finalString);
            while (matcher.find()) {
                String mention = matcher.group();
                // Using the match's own start makes repeated identical mention text
                // map to successive occurrences instead of the first one each time.
                int startIndex = matcher.start();

                int endIndex = startIndex + mention.length();
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(mentionTextColor);
                spanRange.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                lastMentionEndIndex = endIndex;
                mentionRanges.add(new MentionRange(startIndex, endIndex));
            }
        }
    }

    private class MentionTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only a one-character insertion is checked, so typing "@" notifies the listener while
            // pasting text that contains "@" does not.
            if (count == 1 && !TextUtils.isEmpty(s)) {
                char mChar = s.toString().charAt(start);
                for (Map.Entry<String,Pattern> entry : mentionPatterns.entrySet()) {
                    if (entry.getKey().equals(String.valueOf(mChar))) {
                        if (mentionInputListener != null) {
                            mentionInputListener.onMentionCharacterInput(entry.getKey(),start);
                        }
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
    public void setOnMentionInputListener(MentionInputListener onMentionInputListener) {
        this.mentionInputListener = onMentionInputListener;
    }

    /**
     * Used only by later recolors; mentions already colored keep their color until the text next
     * changes.
     */
    public void setTIMMentionTextColor(int color) {
        this.mentionTextColor = color;
    }
}
