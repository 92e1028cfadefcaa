/*
 * Holds typed references to the views of the activity_single_handle layout and a bindable
 * VoucherCameraViewModel, so activity code can reach the document preview, filter, turn-left,
 * turn-right, auto-shear, shutter-again, close and next views without looking them up. The static
 * bind and inflate methods all end in ViewDataBinding, which builds a concrete subclass for this
 * layout and passes the views to the constructor. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take it explicitly. The
 * view model is read with getViewModel and set through setViewModel, which a subclass implements.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.view.activitys.voucher.view.DocumentView;
import com.renraren.investmentmanager.viewmodel.VoucherCameraViewModel;

public abstract class ActivitySingleHandleBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ConstraintLayout activeLayout;

  @androidx.annotation.NonNull
  public final DocumentView autoDocumentView;

  @androidx.annotation.NonNull
  public final ImageView autoShearImageView;

  @androidx.annotation.NonNull
  public final LinearLayout autoShearLayoutView;

  @androidx.annotation.NonNull
  public final TextView autoShearTextView;

  @androidx.annotation.NonNull
  public final ImageView closeHandle;

  @androidx.annotation.NonNull
  public final TextView documentName;

  @androidx.annotation.NonNull
  public final ImageView filterImageView;

  @androidx.annotation.NonNull
  public final LinearLayout filterLayout;

  @androidx.annotation.NonNull
  public final LinearLayout filterLayoutView;

  @androidx.annotation.NonNull
  public final RecyclerView filterRecyclerView;

  @androidx.annotation.NonNull
  public final TextView filterTextView;

  @androidx.annotation.NonNull
  public final LinearLayout nextButton;

  @androidx.annotation.NonNull
  public final ImageView shutterAgainImageView;

  @androidx.annotation.NonNull
  public final LinearLayout shutterAgainLayoutView;

  @androidx.annotation.NonNull
  public final TextView shutterAgainTextView;

  @androidx.annotation.NonNull
  public final LinearLayout toolbarLayout;

  @androidx.annotation.NonNull
  public final ImageView turnLeftImageView;

  @androidx.annotation.NonNull
  public final LinearLayout turnLeftLayoutView;

  @androidx.annotation.NonNull
  public final TextView turnLeftTextView;

  @androidx.annotation.NonNull
  public final ImageView turnRightImageView;

  @androidx.annotation.NonNull
  public final LinearLayout turnRightLayoutView;

  @androidx.annotation.NonNull
  public final TextView turnRightTextView;

  @androidx.annotation.NonNull
  public final ConstraintLayout viewHolder;

  /**
   * Stored by the subclass's setViewModel and returned as is by getViewModel, so it stays null
   * until a model is set; the Bindable mark gives it a property id for change notification.
   */
  @androidx.databinding.Bindable
  protected VoucherCameraViewModel viewModel;

  /**
   * Each view argument is stored unchanged in the field of the same position, so the fields are
   * only as non-null as the arguments the subclass passes.
   */
  protected ActivitySingleHandleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activeLayout, DocumentView autoDocumentView, ImageView autoShearImageView,
      LinearLayout autoShearLayoutView, TextView autoShearTextView, ImageView closeHandle,
      TextView documentName, ImageView filterImageView, LinearLayout filterLayout,
      LinearLayout filterLayoutView, RecyclerView filterRecyclerView, TextView filterTextView,
      LinearLayout finishHandle, ImageView shutterAgainImageView, LinearLayout shutterAgainLayoutView,
      TextView shutterAgainTextView, LinearLayout toolbarLayout, ImageView turnLeftImageView,
      LinearLayout turnLeftLayoutView, TextView turnLeftTextView, ImageView turnRightImageView,
      LinearLayout turnRightLayoutView, TextView turnRightTextView, ConstraintLayout viewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeLayout = activeLayout;
    this.autoDocumentView = autoDocumentView;
    this.autoShearImageView = autoShearImageView;
    this.autoShearLayoutView = autoShearLayoutView;
    this.autoShearTextView = autoShearTextView;
    this.closeHandle = closeHandle;
    this.documentName = documentName;
    this.filterImageView = filterImageView;
    this.filterLayout = filterLayout;
    this.filterLayoutView = filterLayoutView;
    this.filterRecyclerView = filterRecyclerView;
    this.filterTextView = filterTextView;
    // The view passed as finishHandle is the one exposed as nextButton, so a caller passing
    // arguments by position must put that view in this slot.
    this.nextButton = finishHandle;
    this.shutterAgainImageView = shutterAgainImageView;
    this.shutterAgainLayoutView = shutterAgainLayoutView;
    this.shutterAgainTextView = shutterAgainTextView;
    this.toolbarLayout = toolbarLayout;
    this.turnLeftImageView = turnLeftImageView;
    this.turnLeftLayoutView = turnLeftLayoutView;
    this.turnLeftTextView = turnLeftTextView;
    this.turnRightImageView = turnRightImageView;
    this.turnRightLayoutView = turnRightLayoutView;
    this.turnRightTextView = turnRightTextView;
    this.viewHolder = viewHolder;
  }

  /**
   * Binds an already inflated view tree, using the default component held by DataBindingUtil.
   */
  public static ActivitySingleHandleBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivitySingleHandleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view and
    // the caller adds it to a parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public VoucherCameraViewModel getViewModel() {
    return this.viewModel;
  }

  @Deprecated
  public static ActivitySingleHandleBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Resolves the binding for the view as the activity_single_handle layout; the cast relies on
    // that layout id producing a subclass of this binding.
    return (ActivitySingleHandleBinding) bind(component, view, com.renraren.saas_cloud.R.layout.activity_single_handle);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivitySingleHandleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates activity_single_handle through ViewDataBinding, which creates the binding object
    // for the new views.
    return (ActivitySingleHandleBinding) ViewDataBinding.inflateInternal(inflater, com.renraren.saas_cloud.R.layout.activity_single_handle, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ActivitySingleHandleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, taking the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivitySingleHandleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached, so the caller must add
    // it to a container.
    return (ActivitySingleHandleBinding) ViewDataBinding.inflateInternal(inflater, com.renraren.saas_cloud.R.layout.activity_single_handle, null, false, component);
  }

  /**
   * A subclass must store the model in viewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable VoucherCameraViewModel viewModel);
}
