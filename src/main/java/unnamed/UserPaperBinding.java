/*
 * Abstract data-binding class for the activity_user_paper layout, exposing its included toolbar
 * binding, its WebView and a bindable ToolbarViewModel. The overloads of bind and inflate that
 * take no component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call ViewDataBinding to bind or inflate the layout and cast the result. A subclass
 * supplies setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import com.tencent.smtt.sdk.WebView;

public abstract class UserPaperBinding extends ViewDataBinding {
   @NonNull
   public final ToolbarBinding toolbar;
   @NonNull
   public final WebView webView;
   @Bindable
   protected ToolbarViewModel viewModel;

   protected UserPaperBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, WebView webView) {
      super(bindingComponent, root, localFieldCount);
      this.toolbar = toolbar;
      this.webView = webView;
   }

   public static UserPaperBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static UserPaperBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static UserPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static UserPaperBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast relies on ViewDataBinding returning the binding generated for activity_user_paper
      // for this view.
      return (UserPaperBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_paper);
   }

   @Deprecated
   @NonNull
   public static UserPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (UserPaperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_paper, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static UserPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent, so the root is not attached and gets no layout params from a
      // parent.
      return (UserPaperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_paper, (ViewGroup)null, false, component);
   }

   @Nullable
   public ToolbarViewModel getViewModel() {
      return this.viewModel;
   }

   public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);
}
