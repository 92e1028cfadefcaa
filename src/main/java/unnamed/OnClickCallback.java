/*
 * Adapts a View.OnClickListener to ActionCallback. The one-argument call attaches the listener to
 * the given view through FileOperations.bindClickListener. The two-argument call passes this
 * callback, the parameter and the throwable to CallbackUtil.invokeCallback.
 */
package unnamed;

import android.view.View;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class OnClickCallback implements ActionCallback {

  public final View.OnClickListener listener;

  public OnClickCallback(View.OnClickListener listener) {
    this.listener = listener;
  }

  @Override
  public final void call(Object view) {
    // view must be a View; otherwise the cast throws ClassCastException.
    FileOperations.bindClickListener(listener, (View) view);
  }

  @Override
  public void call(Object param, Throwable throwable) {
    CallbackUtil.invokeCallback(this, param, throwable);
  }
}
