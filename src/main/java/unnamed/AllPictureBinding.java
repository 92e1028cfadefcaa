/*
 * Holds typed references to the views of the activity_all_picture layout and the
 * AllPictureViewModel bound to it, for a screen that combines a picture list, select-all, delete
 * and save controls, empty and guide states and an upload view. Callers get an instance through
 * one of the inflate overloads or bind. Each of these funnels into ViewDataBinding's
 * inflateInternal or bind with the layout id and a binding component, and the model is then handed
 * over with setViewModel. The concrete setViewModel and the view wiring come from the subclass the
 * data binding library builds, which calls the protected constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.renraren.investmentmanager.ui.vouch.UploadingView;
import com.renraren.investmentmanager.viewmodel.AllPictureViewModel;
import com.renraren.saas_cloud.R;

public abstract class AllPictureBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final LottieAnimationView animationView;
    @androidx.annotation.NonNull
    public final View bgView;
    @androidx.annotation.NonNull
    public final TextView checkAllView;
    @androidx.annotation.NonNull
    public final ImageView checkAllShowView;
    @androidx.annotation.NonNull
    public final TextView checkCancelView;
    @androidx.annotation.NonNull
    public final LinearLayout checkShowLayout;
    @androidx.annotation.NonNull
    public final TextView checkSizeView;
    @androidx.annotation.NonNull
    public final TextView deleteView;
    @androidx.annotation.NonNull
    public final ImageView deleteImgView;
    /**
     * The Group fields are ConstraintLayout Groups, so a visibility set on one is applied to every
     * view it references; editGroup, emptyGroup and guideGroup switch those states on or off as
     * wholes.
     */
    @androidx.annotation.NonNull
    public final Group editGroup;
    @androidx.annotation.NonNull
    public final Group emptyGroup;
    @androidx.annotation.NonNull
    public final Group guideGroup;
    @androidx.annotation.NonNull
    public final TextView hint;
    @androidx.annotation.NonNull
    public final ImageView imageView3;
    @androidx.annotation.NonNull
    public final View lineView;
    /**
     * Picture list; this class sets no adapter or layout manager on it, so the owner must attach
     * them before anything shows.
     */
    @androidx.annotation.NonNull
    public final RecyclerView rvList;
    @androidx.annotation.NonNull
    public final TextView saveView;
    @androidx.annotation.NonNull
    public final ImageView saveImgView;
    @androidx.annotation.NonNull
    public final TextView textView;
    /**
     * A binding of an included toolbar layout rather than a plain view, so the toolbar's own views
     * are reached through this nested binding's fields.
     */
    @androidx.annotation.NonNull
    public final ToolbarBinding toolbar;
    @androidx.annotation.NonNull
    public final TextView tvTakePicView;
    @androidx.annotation.NonNull
    public final TextView tvTipView;
    @androidx.annotation.NonNull
    public final UploadingView uploadView;

    /**
     * Bindable lets the library notify observers when the model changes; the field stays null
     * until setViewModel assigns it.
     */
    @androidx.databinding.Bindable
    protected AllPictureViewModel viewModel;

    /**
     * Receives every view already found in _root. _localFieldCount is passed on to
     * ViewDataBinding, which sizes its tracking of observable fields by it.
     */
    protected AllPictureBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            com.airbnb.lottie.LottieAnimationView animationView,
            View bgView,
            TextView checkAllView,
            ImageView checkAllShowView,
            TextView checkCancelView,
            LinearLayout checkShowLayout,
            TextView checkSizeView,
            TextView deleteView,
            ImageView deleteImgView,
            Group editGroup,
            Group emptyGroup,
            Group guideGroup,
            TextView hint,
            ImageView imageView3,
            View lineView,
            RecyclerView rvList,
            TextView saveView,
            ImageView saveImgView,
            TextView textView,
            ToolbarBinding toolbar,
            TextView tvTakePicView,
            TextView tvTipView,
            UploadingView uploadView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.bgView = bgView;
        this.checkAllView = checkAllView;
        this.checkAllShowView = checkAllShowView;
        this.checkCancelView = checkCancelView;
        this.checkShowLayout = checkShowLayout;
        this.checkSizeView = checkSizeView;
        this.deleteView = deleteView;
        this.deleteImgView = deleteImgView;
        this.editGroup = editGroup;
        this.emptyGroup = emptyGroup;
        this.guideGroup = guideGroup;
        this.hint = hint;
        this.imageView3 = imageView3;
        this.lineView = lineView;
        this.rvList = rvList;
        this.saveView = saveView;
        this.saveImgView = saveImgView;
        this.textView = textView;
        this.toolbar = toolbar;
        this.tvTakePicView = tvTakePicView;
        this.tvTipView = tvTipView;
        this.uploadView = uploadView;
    }

    /**
     * Abstract because the generated subclass must both store the model and schedule the layout's
     * binding expressions to be evaluated again; null is accepted, as the annotation allows.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable AllPictureViewModel viewModel);

    @androidx.annotation.Nullable
    public AllPictureViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses the default component. With attachToRoot true the inflated layout is added to root;
     * otherwise root only supplies layout parameters, and the caller adds the returned root view
     * itself.
     */
    @androidx.annotation.NonNull
    public static AllPictureBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static AllPictureBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated in favour of the overloads without a component; the cast holds because
     * inflateInternal returns the binding the library maps to this layout id.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static AllPictureBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (AllPictureBinding) inflateInternal(inflater, R.layout.activity_all_picture, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AllPictureBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null root and attach set to false, the result belongs to no parent and gets no
        // parent's layout parameters until the caller places it.
        return (AllPictureBinding) inflateInternal(inflater, R.layout.activity_all_picture, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_all_picture, for example one passed to
     * setContentView, instead of inflating a new one.
     */
    public static AllPictureBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AllPictureBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (AllPictureBinding) bind(component, view, R.layout.activity_all_picture);
    }
}
