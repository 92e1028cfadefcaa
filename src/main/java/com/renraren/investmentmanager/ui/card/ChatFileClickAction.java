/*
 * Wraps one chat file group as an ActionCallback. When it is called with an activity, it casts
 * that activity to ChatActivity and hands both to the static TextMsgView.findFileGroupInProject.
 */
package com.renraren.investmentmanager.ui.card;

import com.renraren.investmentmanager.bean.ChatFileGroupBean;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;

public final class ChatFileClickAction implements ActionCallback {
   public final ChatFileGroupBean fileGroup;

   public ChatFileClickAction(ChatFileGroupBean fileGroup) {
      this.fileGroup = fileGroup;
   }

   @Override
   public final void call(Object activity) {
      // A non-ChatActivity argument fails here with a ClassCastException.
      TextMsgView.findFileGroupInProject(this.fileGroup, (ChatActivity) activity);
   }

   @Override
   public void call(Object activity, Throwable error) {
      // The error overload passes this callback, the activity and the error to
      // CallbackUtil.invokeCallback.
      CallbackUtil.invokeCallback(this, activity, error);
   }
}
