package com.renraren.investmentmanager.view.activitys.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.params.GetSessionParams;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Opens a group chat as the Message tab does it: the session fetched and stored locally, then ChatActivity with its id. */
final class ChatScreens {
    private ChatScreens() {
    }

    static ChatActivity openGroupChat(AppSession s, int groupId) {
        ChatSessionsBean session = AppSession.await(s.repository.getChatSession(new GetSessionParams(String.valueOf(groupId), 2))).data;
        s.repository.insertOrUpdateChatSession(session);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("session_id", session.sessionId);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /** The texts shown under v. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** Taps the chat's "more" button and opens the settings page it starts. */
    static com.renraren.investmentmanager.view.activitys.chat.ChatSetActivity openSettings(ChatActivity chat) {
        AppSession.tap(((unnamed.ActivityChatBinding) chat.binding).moreActionButton);
        Intent next = org.robolectric.Shadows.shadowOf(chat).getNextStartedActivity();
        com.renraren.investmentmanager.view.activitys.chat.ChatSetActivity settings =
                Robolectric.buildActivity(com.renraren.investmentmanager.view.activitys.chat.ChatSetActivity.class, next).setup().get();
        // As a user waits for the page: its member grid loads and pushes the rows below it down.
        AppSession.waitFor(() -> !settings.chatUserInfoBeanList.isEmpty());
        AppSession.idleFor(500);
        return settings;
    }

    /** Types "@" in the chat's input bar and picks the member named name in the picker it opens. */
    static void mention(ChatActivity chat, String name) {
        com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout input =
                find(chat.getWindow().getDecorView(), com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout.class);
        input.getInputText().getText().append("@");
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = org.robolectric.Shadows.shadowOf(chat).getNextStartedActivityForResult();
        com.renraren.investmentmanager.view.activitys.chat.GroupMemberActivity members =
                Robolectric.buildActivity(com.renraren.investmentmanager.view.activitys.chat.GroupMemberActivity.class, picker.intent).setup().get();
        AppSession.tap(inRow(members.getWindow().getDecorView(), name));
        org.robolectric.Shadows.shadowOf(chat).receiveResult(picker.intent, org.robolectric.Shadows.shadowOf(members).getResultCode(),
                org.robolectric.Shadows.shadowOf(members).getResultIntent());
    }

    /** The list row with a text that starts with text, in a list shown under root, scrolled to (waiting for it). */
    static View inRow(View root, String text) {
        View[] found = new View[1];
        AppSession.waitFor(() -> (found[0] = row(root, text)) != null);
        return found[0];
    }

    private static View row(View v, String text) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView && v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect())) {
            // Scrolled to each row in turn, as a user scrolls (a row may lie below the shown part).
            androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) v;
            for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
                rows.scrollToPosition(i);
                AppSession.idle();
                androidx.recyclerview.widget.RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
                if (row != null && texts(row.itemView).stream().anyMatch(t -> t.startsWith(text))) {
                    return row.itemView;
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = row(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The view under v whose word (its text or description) is word, or null. */
    static View withWord(View v, String word) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (word.contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription())
                || v instanceof TextView && word.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = withWord(((ViewGroup) v).getChildAt(i), word);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the tab titled by tabs' title i and lets the pager it turns scroll there (as its frames would). */
    static void tapTab(com.flyco.tablayout.CommonTabLayout tabs, int i, androidx.viewpager.widget.ViewPager pager) {
        // The tab (its title sits in a box inside it).
        AppSession.tap((View) tabs.getTitleView(i).getParent().getParent());
        for (int t = 0; t < 20; t++) {
            pager.computeScroll();
            AppSession.idleFor(100);
        }
    }

    /** Taps the screen's view labelled label (a toolbar's text button, say). */
    static void tap(android.app.Activity screen, String label) {
        for (View v : screen.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
                AppSession.tap(v);
                return;
            }
        }
        throw new AssertionError("no " + label + " in " + texts(screen.getWindow().getDecorView()));
    }

    /** Types the text into the chat's input bar and taps send. */
    static void send(ChatActivity chat, String text) {
        com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout input =
                find(chat.getWindow().getDecorView(), com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout.class);
        input.getInputText().setText(text);
        // The bar's row: voice, text box, more, send.
        AppSession.tap(((ViewGroup) input.getChildAt(0)).getChildAt(3));
    }

    /** The view with this id in the chat's row that shows text (waiting for it). */
    static View inRow(ChatActivity chat, String text, int id) {
        View[] found = new View[1];
        AppSession.waitFor(() -> (found[0] = rowView(chat.getWindow().getDecorView(), text, id)) != null);
        return found[0];
    }

    private static View rowView(View v, String text, int id) {
        if (v.getId() == id && v.isShown() && texts(v).contains(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View row = ((ViewGroup) v).getChildAt(i);
                if (v instanceof androidx.recyclerview.widget.RecyclerView && texts(row).contains(text) && shown(row, id) != null) {
                    return shown(row, id);
                }
                View t = rowView(row, text, id);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The shown view with this id under v (a row holds a received and a sent side). */
    private static View shown(View v, int id) {
        if (v.getId() == id && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = shown(((ViewGroup) v).getChildAt(i), id);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Long-presses the message's bubble and taps the menu item labelled label. */
    static void longPressMenu(ChatActivity chat, String text, int bubbleId, String label) {
        inRow(chat, text, bubbleId).performLongClick();
        AppSession.idle();
        android.app.Dialog menu = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView items = find(menu.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (texts(items.getChildAt(i)).contains(label)) {
                AppSession.tap(items.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no menu item " + label + " in " + texts(items));
    }

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
