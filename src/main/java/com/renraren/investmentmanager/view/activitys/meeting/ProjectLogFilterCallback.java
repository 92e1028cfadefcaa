/*
 * Stateless callback that opens the filter of a ProjectLogFragment. Its private constructor leaves
 * INSTANCE as the only object, and CapsuleingActivity shares that instance on each refresh.
 */
package com.renraren.investmentmanager.view.activitys.meeting;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.view.fragment.project.ProjectLogFragment;

public final class ProjectLogFilterCallback implements ActionCallback {
   public static final ProjectLogFilterCallback INSTANCE = new ProjectLogFilterCallback();

   private ProjectLogFilterCallback() {
   }

   /**
    * obj is cast to ProjectLogFragment, so any other non-null type throws ClassCastException.
    */
   @Override
   public final void call(Object obj) {
      ((ProjectLogFragment) obj).openFilter();
   }

   @Override
   public void call(Object object, Throwable throwable1) {
      CallbackUtil.invokeCallback(this, object, throwable1);
   }
}
