/*
 * Binds a DocumentsViewModel to a large layout whose only live bindings are four click handlers.
 * The inflated tree maps into 37 slots. Slots 5 to 36 come from view ids, and slots 1 to 4 hold
 * the views that carry bindings: 1 and 2 go to the parent with the rest, while 3 and 4 become
 * boundView3 and boundView4. Setting the view model raises bit 0 and requests a rebind.
 * executeBindings then reads four BindingCommand fields from the view model and attaches them
 * through ViewAdapter.onClickCommand whenever bit 0 or bit 1 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renraren.investmentmanager.ui.PreDiskView;
import com.renraren.investmentmanager.viewmodel.DocumentsViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.fragment_documents to its DocumentsViewModel. Dirty bits: 0 documentsViewModel, 1
 * full rebind.
 */
public class FragmentDocumentsBindingImpl extends FragmentDocumentsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Ids start at slot 5 because slots 1 to 4 are taken by the views carrying bindings, which
        // have no entry in this map.
        VIEW_IDS.put(R.id.catalogue, 5);
        VIEW_IDS.put(R.id.fileImage, 6);
        VIEW_IDS.put(R.id.fileText, 7);
        VIEW_IDS.put(R.id.frameLayout, 8);
        VIEW_IDS.put(R.id.guideCallOnBody, 9);
        VIEW_IDS.put(R.id.guideCallOnHead, 10);
        VIEW_IDS.put(R.id.guideGridBody, 11);
        VIEW_IDS.put(R.id.guideGridHead, 12);
        VIEW_IDS.put(R.id.guideRecentlyBody, 13);
        VIEW_IDS.put(R.id.guideRecentlyHead, 14);
        VIEW_IDS.put(R.id.interviewImage, 15);
        VIEW_IDS.put(R.id.interviewTexts, 16);
        VIEW_IDS.put(R.id.llInterview, 17);
        VIEW_IDS.put(R.id.llTakenBy, 18);
        VIEW_IDS.put(R.id.llView6, 19);
        VIEW_IDS.put(R.id.llView7, 20);
        VIEW_IDS.put(R.id.pagerImage, 21);
        VIEW_IDS.put(R.id.pagerText, 22);
        VIEW_IDS.put(R.id.preDiskView, 23);
        VIEW_IDS.put(R.id.projectFile, 24);
        VIEW_IDS.put(R.id.projectPager, 25);
        VIEW_IDS.put(R.id.screen, 26);
        VIEW_IDS.put(R.id.stateCl, 27);
        VIEW_IDS.put(R.id.tabLayout, 28);
        VIEW_IDS.put(R.id.takenByImage, 29);
        VIEW_IDS.put(R.id.takenByText, 30);
        VIEW_IDS.put(R.id.tvFinish, 31);
        VIEW_IDS.put(R.id.tvNext, 32);
        VIEW_IDS.put(R.id.tvNextTwo, 33);
        VIEW_IDS.put(R.id.view104, 34);
        VIEW_IDS.put(R.id.view106, 35);
        VIEW_IDS.put(R.id.viewPager, 36);
    }

    /**
     * These two TextViews are reachable only through binding slots 3 and 4, and executeBindings
     * gives them the createOrg and joinOrg commands.
     */
    @NonNull
    private final TextView boundView3;
    @NonNull
    private final TextView boundView4;
    private long dirtyFlags = -1L;

    public FragmentDocumentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the root slot, plus four bound views, plus the 32 ids numbered 5 to 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, INCLUDES, VIEW_IDS));
    }

    private FragmentDocumentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (FrameLayout) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15], (TextView) bindings[16], (LinearLayout) bindings[17], (LinearLayout) bindings[1], (LinearLayout) bindings[18], (LinearLayout) bindings[19], (LinearLayout) bindings[20], (ImageView) bindings[21], (TextView) bindings[22], (PreDiskView) bindings[23], (LinearLayout) bindings[24], (LinearLayout) bindings[25], (ImageView) bindings[26], (ConstraintLayout) bindings[27], (TabLayout) bindings[28], (ImageView) bindings[29], (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[33], (View) bindings[34], (View) bindings[35], (View) bindings[2], (ViewPager) bindings[36]);
        ((View) bindings[0]).setTag(null);
        // mapBindings has already used the layout tags on these bound views to place them in their
        // slots, so the tags are cleared here.
        this.llPreDisk.setTag(null);
        this.viewGuide.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (TextView) bindings[4];
        this.boundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding answers to variable id 5, and any other id returns false.
        if (5 == variableId) {
            setDocumentsViewModel((DocumentsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDocumentsViewModel(@Nullable DocumentsViewModel documentsViewModel) {
        this.documentsViewModel = documentsViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        DocumentsViewModel documentsViewModel = this.documentsViewModel;
        // These null defaults stay in place when the view model is null, so each onClickCommand
        // call below then receives null.
        BindingCommand diskCommandValue = null;
        BindingCommand emptyCommandValue = null;
        BindingCommand createOrgCommandValue = null;
        BindingCommand joinOrgCommandValue = null;
        // Mask 0x3 covers both bits. Right after construction dirty is 0x2, and 0x2 & 0x3 = 2, so
        // the commands are read if a view model is already set. After setDocumentsViewModel alone,
        // dirty is 0x1 and the same path runs.
        if ((dirty & 0x3L) != 0L && documentsViewModel != null) {
            diskCommandValue = documentsViewModel.diskCommand;
            emptyCommandValue = documentsViewModel.emptyCommand;
            createOrgCommandValue = documentsViewModel.createOrgCommand;
            joinOrgCommandValue = documentsViewModel.joinOrgCommand;
        }
        // This test is kept apart from the one above so that the views are still updated when
        // documentsViewModel is null.
        if ((dirty & 0x3L) != 0L) {
            ViewAdapter.onClickCommand(this.llPreDisk, diskCommandValue, false);
            ViewAdapter.onClickCommand(this.viewGuide, emptyCommandValue, false);
            ViewAdapter.onClickCommand(this.boundView3, createOrgCommandValue, false);
            ViewAdapter.onClickCommand(this.boundView4, joinOrgCommandValue, false);
        }
    }
}
