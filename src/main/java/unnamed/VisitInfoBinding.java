/*
 * Keeps nine text views in step with string ObservableFields of a VisitInfoViewModel and hands the
 * model's self field to an included toolbar binding. Inputs arrive as bits ORed into mDirtyFlags
 * under the binding's lock: setViewModel, invalidateAll and the onChange handlers reached through
 * onFieldChange each set their own bit and a rebind follows. executeBindings later takes and
 * clears the flags, rereads only the fields whose bits are set, re-registers listeners on them and
 * writes their text into the views. Seven views also carry watchers that copy edited text back
 * into the model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.MoreLinesTextView;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.investmentmanager.viewmodel.VisitInfoViewModel;
import com.renraren.saas_cloud.R;

public class VisitInfoBinding extends ContentViewBinding {

    /**
     * Describes the toolbar layout included into root view 0; its binding lands in slot 10 of the
     * 14-slot array that mapBindings fills.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no bound expressions to slots 11 to 13, after the toolbar slot.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each watcher copies one view's current text into its matching view model field when that
     * view reports a text change. They are attached to the views only in an executeBindings pass
     * that sees bit 2048.
     */
    private InverseBindingListener creatorNameWatcher;
    private InverseBindingListener clientNameWatcher;
    private InverseBindingListener seeDateWatcher;
    private InverseBindingListener seeAddressWatcher;
    private InverseBindingListener seePersonWatcher;
    private InverseBindingListener createDateWatcher;
    private InverseBindingListener achievementWatcher;
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final TextView mboundView1;
    @androidx.annotation.NonNull
    private final MoreLinesTextView mboundView2;
    @androidx.annotation.NonNull
    private final MoreLinesTextView mboundView3;
    @androidx.annotation.NonNull
    private final TextView mboundView4;
    @androidx.annotation.NonNull
    private final MoreLinesTextView mboundView5;
    @androidx.annotation.NonNull
    private final MoreLinesTextView mboundView6;
    @androidx.annotation.NonNull
    private final MoreLinesTextView mboundView7;
    @androidx.annotation.NonNull
    private final TextView mboundView8;
    @androidx.annotation.NonNull
    private final MoreLinesTextView mboundView9;
    /**
     * One bit per input that can make views stale: 1 place, 2 result, 4 typeName, 8 dateRange, 16
     * toolbar, 32 creatorName, 64 createTime, 128 visitName, 256 personnel, 512 form, 1024 view
     * model replaced, 2048 full refresh. Read and written only inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // The size 14 covers slots 0 to 9 for bound views, 10 for the toolbar binding and 11 to 13
        // for the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{10}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_layout, 11);
        sViewsWithIds.put(R.id.ll5, 12);
        sViewsWithIds.put(R.id.rvListFile, 13);
    }

    public VisitInfoBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root's view tree once and returns the views and the included
        // binding in slot order for the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private VisitInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of local observable ids, matching cases 0 to 9 in onFieldChange. The
        // slots cast here must match the layout, otherwise the casts throw ClassCastException.
        super(bindingComponent, root, 10
                , (LinearLayout) bindings[12]
                , (RecyclerView) bindings[13]
                , (NestedScrollView) bindings[11]
                , (ToolbarBinding) bindings[10]
        );
        this.creatorNameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String creatorNameTextString = TextViewBindingAdapter.getTextString(mboundView1);
                // mviewModel is read when the change fires, not when the watcher is built, so text
                // edited while no view model or field is set is dropped rather than stored.
                VisitInfoViewModel viewModel = mviewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    ObservableField<String> creatorName = viewModel.creatorName;
                    final boolean creatorNameNotNull = creatorName != null;
                    if (creatorNameNotNull) {
                        creatorName.set(creatorNameTextString);
                    }
                }
            }
        };
        // The text of mboundView2 feeds visitName, the same field executeBindings writes into that
        // view.
        this.clientNameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String clientNameTextString = TextViewBindingAdapter.getTextString(mboundView2);
                VisitInfoViewModel viewModel = mviewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // 如果viewmodel 不为空，则看一下visitName是否有值
                    ObservableField<String> visitName = viewModel.visitName;
                    final boolean visitNameNotNull = visitName != null;
                    // 如果visitName有值，那么将clientNameTextString 的值赋给visitName
                    if (visitNameNotNull) {
                        visitName.set(clientNameTextString);

                    }
                }
            }
        };
        // Stores mboundView4's text into dateRange, the field that also fills mboundView4.
        this.seeDateWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String seeDateTextString = TextViewBindingAdapter.getTextString(mboundView4);
                VisitInfoViewModel viewModel = mviewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    ObservableField<String> dateRange = viewModel.dateRange;
                    final boolean dateRangeNotNull = dateRange != null;
                    if (dateRangeNotNull) {
                        dateRange.set(seeDateTextString);
                    }
                }
            }
        };
        // Stores mboundView5's text into place, which also fills that view.
        this.seeAddressWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String seeAddressTextString = TextViewBindingAdapter.getTextString(mboundView5);
                VisitInfoViewModel viewModel = mviewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    ObservableField<String> place = viewModel.place;
                    final boolean placeNotNull = place != null;
                    if (placeNotNull) {
                        place.set(seeAddressTextString);
                    }
                }
            }
        };
        // Stores mboundView6's text into personnel, which also fills that view.
        this.seePersonWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String seePersonTextString = TextViewBindingAdapter.getTextString(mboundView6);
                VisitInfoViewModel viewModel = mviewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    ObservableField<String> personnel = viewModel.personnel;
                    final boolean personnelNotNull = personnel != null;
                    if (personnelNotNull) {
                        personnel.set(seePersonTextString);
                    }
                }
            }
        };
        // Stores mboundView8's text into createTime, which also fills that view.
        this.createDateWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String createDateTextString = TextViewBindingAdapter.getTextString(mboundView8);
                VisitInfoViewModel viewModel = mviewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    ObservableField<String> createTime = viewModel.createTime;
                    final boolean createTimeNotNull = createTime != null;
                    if (createTimeNotNull) {
                        createTime.set(createDateTextString);
                    }
                }
            }
        };
        // Stores mboundView9's text into result, which also fills that view.
        this.achievementWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String achievementTextString = TextViewBindingAdapter.getTextString(mboundView9);
                VisitInfoViewModel viewModel = mviewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    ObservableField<String> result = viewModel.result;
                    final boolean resultNotNull = result != null;
                    if (resultNotNull) {
                        result.set(achievementTextString);
                    }
                }
            }
        };
        // -1 marks every bit dirty until invalidateAll below overwrites it with 2048. The watchers
        // above refer to view fields assigned after them, which works because they read those
        // fields only when a change fires.
        mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view is captured in its field; the tags served
        // only to place views into their slots.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MoreLinesTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MoreLinesTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MoreLinesTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (MoreLinesTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (MoreLinesTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (MoreLinesTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the included toolbar binding to this one so its rebind requests run through this
        // binding.
        setContainedBinding(toolbar);

        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // invalidate flags to cache evaluations immediately (instead of in executePendingBindings)
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; the toolbar's pending state counts too because
        // executeBindings also drives that binding.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2048 alone is enough: every mask tested in executeBindings includes 0x800, so
            // all fields are reread, all views rewritten and the watchers attached. Assigning
            // rather than ORing drops finer bits already set, which this bit covers anyway.
            mDirtyFlags = 2048;
        }
        // The toolbar binding keeps its own flags, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the only variable id accepted; any other id returns false and changes nothing. A
        // value for id 32 that is not a VisitInfoViewModel throws ClassCastException.
        if (32 == variableId) {
            setViewModel((VisitInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable VisitInfoViewModel ViewModel) {
        // The field is written before the flag so the next pass reads the new model. Bit 1024 is
        // in every field mask (0xc01 through 0xe00), so replacing the model rereads all fields;
        // with a null model every field reads as null, the views are cleared and the slot
        // registrations drop to null.
        this.mviewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1024;
        }
        // Announces the change under the same id 32 to observers of this binding.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding observes with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each slot
        // sets dirty bit 1 << id; for example slot 7 (visitName) sets 128. Unknown ids return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPlaceGet((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelResultGet((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelTypeNameGet((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelDateRangeGet((ObservableField<String>) object, fieldId);
            case 4:
                // A toolbar change only sets bit 16; executeBindings runs the toolbar's own
                // updates through executeBindingsOn.
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 5:
                return onChangeViewModelCreatorNameGet((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelCreateTimeGet((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelVisitNameGet((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelPersonnelGet((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelFormGet((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-value id that ObservableField.set reports; any other property id
     * returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelPlaceGet(ObservableField<String> ViewModelPlaceGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResultGet(ObservableField<String> ViewModelResultGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTypeNameGet(ObservableField<String> ViewModelTypeNameGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDateRangeGet(ObservableField<String> ViewModelDateRangeGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as the field handlers, but bit 16 is left out of every mask tested in
     * executeBindings.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCreatorNameGet(ObservableField<String> ViewModelCreatorNameGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCreateTimeGet(ObservableField<String> ViewModelCreateTimeGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 128 makes the next pass reread visitName and rewrite mboundView2 through mask 0xc80.
     */
    private boolean onChangeViewModelVisitNameGet(ObservableField<String> ViewModelVisitNameGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPersonnelGet(ObservableField<String> ViewModelPersonnelGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 512 selects mask 0xe00, the only path that rewrites mboundView7.
     */
    private boolean onChangeViewModelFormGet(ObservableField<String> ViewModelFormGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelResultGetGet = null;
        java.lang.String viewModelPlaceGetGet = null;
        java.lang.String viewModelTypeNameGetGet = null;
        java.lang.String viewModelCreatorNameGetGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelResultGet = null;
        VisitInfoViewModel viewModel = mviewModel;
        java.lang.String viewModelDateRangeGetGet = null;
        java.lang.String viewModelFormGetGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateRangeGet = null;
        java.lang.String viewModelPersonnelGetGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreatorNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVisitNameGet = null;
        java.lang.String viewModelCreateTimeGetGet = null;
        java.lang.String viewModelVisitNameGetGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPersonnelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlaceGet = null;
        ToolbarViewModel viewModelSelf = null;

        // 0xfef is every bit from 1 to 2048 except 16, so a toolbar-only change skips all field
        // reads. The locals then stay null, and no view write below runs either, since each write
        // mask also lacks bit 16.
        if ((dirtyFlags & 0xfef) != 0) {


            // 0xc01 = 0x800 | 0x400 | 0x1: place is reread on a full refresh, a new view model or
            // a place change. Example: a place change alone gives flags 1, which passes this block
            // and the mboundView5 write but fails every other mask.
            if ((dirtyFlags & 0xc01) != 0) {
                if (viewModel != null) {
                    viewModelPlaceGet = viewModel.place;
                }
                // Points slot 0's listener at the current place field, replacing any earlier one;
                // a null field unregisters, so a replaced model's field no longer marks this
                // binding dirty.
                updateRegistration(0, viewModelPlaceGet);


                if (viewModelPlaceGet != null) {
                    // read viewModel.place.get()
                    viewModelPlaceGetGet = viewModelPlaceGet.get();
                }
            }
            if ((dirtyFlags & 0xc02) != 0) {
                if (viewModel != null) {
                    viewModelResultGet = viewModel.result;
                }
                updateRegistration(1, viewModelResultGet);


                if (viewModelResultGet != null) {
                    // read viewModel.result.get()
                    viewModelResultGetGet = viewModelResultGet.get();
                }
            }
            if ((dirtyFlags & 0xc04) != 0) {
                if (viewModel != null) {
                    viewModelTypeNameGet = viewModel.typeName;
                }
                updateRegistration(2, viewModelTypeNameGet);


                if (viewModelTypeNameGet != null) {
                    // read viewModel.typeName.get()
                    viewModelTypeNameGetGet = viewModelTypeNameGet.get();
                }
            }
            if ((dirtyFlags & 0xc08) != 0) {
                if (viewModel != null) {
                    viewModelDateRangeGet = viewModel.dateRange;
                }
                updateRegistration(3, viewModelDateRangeGet);


                if (viewModelDateRangeGet != null) {
                    // read viewModel.dateRange.get()
                    viewModelDateRangeGetGet = viewModelDateRangeGet.get();
                }
            }
            // creatorName uses bit 32, so its mask is 0xc20, shared with the mboundView1 write
            // below.
            if ((dirtyFlags & 0xc20) != 0) {
                if (viewModel != null) {
                    viewModelCreatorNameGet = viewModel.creatorName;
                }
                updateRegistration(5, viewModelCreatorNameGet);


                if (viewModelCreatorNameGet != null) {
                    // read viewModel.creatorName.get()
                    viewModelCreatorNameGetGet = viewModelCreatorNameGet.get();
                }
            }
            if ((dirtyFlags & 0xc40) != 0) {
                if (viewModel != null) {
                    viewModelCreateTimeGet = viewModel.createTime;
                }
                updateRegistration(6, viewModelCreateTimeGet);


                if (viewModelCreateTimeGet != null) {
                    // read viewModel.createTime.get()
                    viewModelCreateTimeGetGet = viewModelCreateTimeGet.get();
                }
            }
            if ((dirtyFlags & 0xc80) != 0) {
                if (viewModel != null) {
                    viewModelVisitNameGet = viewModel.visitName;
                }
                updateRegistration(7, viewModelVisitNameGet);


                if (viewModelVisitNameGet != null) {
                    // read viewModel.visitName.get()
                    viewModelVisitNameGetGet = viewModelVisitNameGet.get();
                }
            }
            // self is a plain field, not an ObservableField, so it is reread only on a full
            // refresh or a new view model and gets no registration.
            if ((dirtyFlags & 0xc00) != 0) {


                if (viewModel != null) {
                    // read viewModel.self
                    viewModelSelf = viewModel.self;
                }
            }
            // personnel and form use bits 256 and 512, giving masks 0xd00 and 0xe00.
            if ((dirtyFlags & 0xd00) != 0) {
                if (viewModel != null) {
                    viewModelPersonnelGet = viewModel.personnel;
                }
                updateRegistration(8, viewModelPersonnelGet);


                if (viewModelPersonnelGet != null) {
                    // read viewModel.personnel.get()
                    viewModelPersonnelGetGet = viewModelPersonnelGet.get();
                }
            }
            if ((dirtyFlags & 0xe00) != 0) {
                if (viewModel != null) {
                    viewModelFormGet = viewModel.form;
                }
                updateRegistration(9, viewModelFormGet);


                if (viewModelFormGet != null) {
                    // read viewModel.form.get()
                    viewModelFormGetGet = viewModelFormGet.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc20) != 0) {

            // Each write repeats its read block's mask, so a view is set only when its value was
            // just read. setText leaves the view untouched when the text is unchanged, so a
            // watcher's write-back does not rewrite the view being edited.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelCreatorNameGetGet);
        }
        if ((dirtyFlags & 0x800) != 0) {

            // Watchers are attached only under bit 2048, not on each view model change, and
            // setTextWatcher replaces any watcher it set before on the same view. The three nulls
            // leave the before, on and after text callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, creatorNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, clientNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, seeDateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, seeAddressWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, seePersonWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, createDateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, achievementWatcher);
        }
        if ((dirtyFlags & 0xc80) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelVisitNameGetGet);
        }
        if ((dirtyFlags & 0xc04) != 0) {

            // mboundView3 has no watcher, so typeName only flows from model to view.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTypeNameGetGet);
        }
        if ((dirtyFlags & 0xc08) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelDateRangeGetGet);
        }
        if ((dirtyFlags & 0xc01) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelPlaceGetGet);
        }
        if ((dirtyFlags & 0xd00) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelPersonnelGetGet);
        }
        if ((dirtyFlags & 0xe00) != 0) {

            // mboundView7 also has no watcher, so form only flows from model to view.
            TextViewBindingAdapter.setText(this.mboundView7, viewModelFormGetGet);
        }
        if ((dirtyFlags & 0xc40) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelCreateTimeGetGet);
        }
        if ((dirtyFlags & 0xc02) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelResultGetGet);
        }
        if ((dirtyFlags & 0xc00) != 0) {

            // Passes the view model's self field, or null when there is no view model, into the
            // toolbar binding.
            this.toolbar.setToolbarViewModel(viewModelSelf);
        }
        // Runs the toolbar binding's pending work in this same pass, after any new toolbar view
        // model was set above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }

}
