/*
 * Declares the view handles of a fragment layout and a bindable MyViewModel, with the setter left
 * abstract for a concrete binding. The protected constructor receives eleven views already found
 * by a subclass and stores each in a final public field. Callers reach the views directly through
 * those fields instead of through findViewById. getMyViewModel returns whatever a subclass setter
 * last stored in mMyViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.viewmodel.MyViewModel;

/**
 * The views of R.layout.fragment_my that its screen reads, and its mMyViewModel.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout personalDataView;
    @NonNull
    public final HeadPortraitView refreshLayout;
    @NonNull
    public final ImageView imageView26;
    @NonNull
    public final LinearLayout transferListView;
    @NonNull
    public final LinearLayout createOrgView;
    @NonNull
    public final LinearLayout settingView;
    @NonNull
    public final LinearLayout linearlatout3;
    @NonNull
    public final TextView uploadView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView refreshView;
    @NonNull
    public final TextView userNameView;

    @Bindable
    protected MyViewModel mMyViewModel;

    /**
     * localFieldCount passes through to ViewDataBinding and sets how many observables a subclass
     * may register. The view arguments must already be found, since the fields are final and
     * assigned only here.
     */
    protected FragmentMyBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout personalDataView, HeadPortraitView refreshLayout, ImageView imageView26, LinearLayout transferListView, LinearLayout createOrgView, LinearLayout settingView, LinearLayout linearlatout3, TextView uploadView, TextView tvTitle, TextView refreshView, TextView userNameView) {
        super(bindingComponent, root, localFieldCount);
        this.personalDataView = personalDataView;
        this.refreshLayout = refreshLayout;
        this.imageView26 = imageView26;
        this.transferListView = transferListView;
        this.createOrgView = createOrgView;
        this.settingView = settingView;
        this.linearlatout3 = linearlatout3;
        this.uploadView = uploadView;
        this.tvTitle = tvTitle;
        this.refreshView = refreshView;
        this.userNameView = userNameView;
    }

    public abstract void setMyViewModel(@Nullable MyViewModel mMyViewModel);

    @Nullable
    public MyViewModel getMyViewModel() {
        return mMyViewModel;
    }
}
