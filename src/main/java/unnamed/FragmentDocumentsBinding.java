/*
 * Holds typed references to the views of the fragment_documents layout plus a bindable
 * DocumentsViewModel, all set once through the protected constructor. Callers get an instance from
 * the static inflate overloads, which inflate the layout, or from bind, which attaches to a view
 * already inflated from it. The non-deprecated overloads only add DataBindingUtil's default
 * component and forward to the deprecated ones, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The view model is reached through an
 * abstract setter and a plain getter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renraren.investmentmanager.ui.PreDiskView;
import com.renraren.investmentmanager.viewmodel.DocumentsViewModel;
import com.renraren.saas_cloud.R;

public abstract class FragmentDocumentsBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView catalogue;

    @androidx.annotation.NonNull
    public final ImageView fileImage;

    @androidx.annotation.NonNull
    public final TextView fileText;

    @androidx.annotation.NonNull
    public final FrameLayout frameLayout;

    @androidx.annotation.NonNull
    public final ImageView guideCallOnBody;

    @androidx.annotation.NonNull
    public final ImageView guideCallOnHead;

    @androidx.annotation.NonNull
    public final ImageView guideGridBody;

    @androidx.annotation.NonNull
    public final ImageView guideGridHead;

    @androidx.annotation.NonNull
    public final ImageView guideRecentlyBody;

    @androidx.annotation.NonNull
    public final ImageView guideRecentlyHead;

    @androidx.annotation.NonNull
    public final ImageView interviewImage;

    @androidx.annotation.NonNull
    public final TextView interviewTexts;

    @androidx.annotation.NonNull
    public final LinearLayout llInterview;

    @androidx.annotation.NonNull
    public final LinearLayout llPreDisk;

    @androidx.annotation.NonNull
    public final LinearLayout llTakenBy;

    @androidx.annotation.NonNull
    public final LinearLayout llView6;

    @androidx.annotation.NonNull
    public final LinearLayout llView7;

    @androidx.annotation.NonNull
    public final ImageView pagerImage;

    @androidx.annotation.NonNull
    public final TextView pagerText;

    @androidx.annotation.NonNull
    public final PreDiskView preDiskView;

    @androidx.annotation.NonNull
    public final LinearLayout projectFile;

    @androidx.annotation.NonNull
    public final LinearLayout projectPager;

    @androidx.annotation.NonNull
    public final ImageView screen;

    @androidx.annotation.NonNull
    public final ConstraintLayout stateCl;

    @androidx.annotation.NonNull
    public final TabLayout tabLayout;

    @androidx.annotation.NonNull
    public final ImageView takenByImage;

    @androidx.annotation.NonNull
    public final TextView takenByText;

    @androidx.annotation.NonNull
    public final TextView tvFinish;

    @androidx.annotation.NonNull
    public final TextView tvNext;

    @androidx.annotation.NonNull
    public final TextView tvNextTwo;

    @androidx.annotation.NonNull
    public final View view104;

    @androidx.annotation.NonNull
    public final View view106;

    @androidx.annotation.NonNull
    public final View viewGuide;

    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    /**
     * Marked Bindable so the data binding library can treat documentsViewModel as an observable
     * property; it stays null until assigned, and the getter returns it unchanged, null included.
     */
    @androidx.databinding.Bindable
    protected DocumentsViewModel documentsViewModel;

    /**
     * Each view arrives already resolved from the layout and is stored as is with no null check,
     * so the NonNull promise on the fields holds only if the caller passes non-null views.
     */
    protected FragmentDocumentsBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            ImageView catalogue, ImageView fileImage, TextView fileText, FrameLayout frameLayout,
            ImageView guideCallOnBody, ImageView guideCallOnHead, ImageView guideGridBody,
            ImageView guideGridHead,
            ImageView guideRecentlyBody, ImageView guideRecentlyHead, ImageView interviewImage,
            TextView interviewTexts, LinearLayout llInterview, LinearLayout llPreDisk,
            LinearLayout llTakenBy,
            LinearLayout llView6, LinearLayout llView7, ImageView pagerImage, TextView pagerText,
            PreDiskView preDiskView, LinearLayout projectFile, LinearLayout projectPager,
            ImageView screen,
            ConstraintLayout stateCl, TabLayout tabLayout, ImageView takenByImage,
            TextView takenByText,
            TextView tvFinish, TextView tvNext, TextView tvNextTwo, View view104, View view106,
            View viewGuide, ViewPager viewPager) {
        // Hands the binding component, the root view and the count of observed local fields to
        // ViewDataBinding before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.catalogue = catalogue;
        this.fileImage = fileImage;
        this.fileText = fileText;
        this.frameLayout = frameLayout;
        this.guideCallOnBody = guideCallOnBody;
        this.guideCallOnHead = guideCallOnHead;
        this.guideGridBody = guideGridBody;
        this.guideGridHead = guideGridHead;
        this.guideRecentlyBody = guideRecentlyBody;
        this.guideRecentlyHead = guideRecentlyHead;
        this.interviewImage = interviewImage;
        this.interviewTexts = interviewTexts;
        this.llInterview = llInterview;
        this.llPreDisk = llPreDisk;
        this.llTakenBy = llTakenBy;
        this.llView6 = llView6;
        this.llView7 = llView7;
        this.pagerImage = pagerImage;
        this.pagerText = pagerText;
        this.preDiskView = preDiskView;
        this.projectFile = projectFile;
        this.projectPager = projectPager;
        this.screen = screen;
        this.stateCl = stateCl;
        this.tabLayout = tabLayout;
        this.takenByImage = takenByImage;
        this.takenByText = takenByText;
        this.tvFinish = tvFinish;
        this.tvNext = tvNext;
        this.tvNextTwo = tvNextTwo;
        this.view104 = view104;
        this.view106 = view106;
        this.viewGuide = viewGuide;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so a concrete subclass decides how a new model is stored and applied to the views;
     * Nullable permits clearing it.
     */
    public abstract void setDocumentsViewModel(@androidx.annotation.Nullable DocumentsViewModel documentsViewModel);

    @androidx.annotation.Nullable
    public DocumentsViewModel getDocumentsViewModel() {
        return documentsViewModel;
    }

    /**
     * Shortest path: fills in DataBindingUtil's default component and goes through the deprecated
     * two-argument overload, which inflates with no parent and attachToRoot false.
     */
    @androidx.annotation.NonNull
    public static FragmentDocumentsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use when a parent is known: root lets the inflated layout take layout parameters from that
     * parent, and attachToRoot decides whether it is also added to it; forwards with the default
     * component.
     */
    @androidx.annotation.NonNull
    public static FragmentDocumentsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hard-codes a null root and attachToRoot false, so the returned root view is detached and
     * gets no layout parameters from a parent.
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentDocumentsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_documents, null, false,
                component);
    }

    /**
     * The other inflating overloads end here or in the null-root variant;
     * R.layout.fragment_documents ties this binding to that one layout resource.
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentDocumentsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_documents, root,
                attachToRoot,
                component);
    }

    /**
     * For a view already inflated from fragment_documents, such as an existing fragment root; only
     * adds the default component.
     */
    public static FragmentDocumentsBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of ViewDataBinding.bind to this type, keyed on the fragment_documents
     * layout id.
     */
    @Deprecated
    public static FragmentDocumentsBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        return (FragmentDocumentsBinding) ViewDataBinding.bind(component, view,
                R.layout.fragment_documents);
    }
}
