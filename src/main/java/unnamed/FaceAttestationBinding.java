/*
 * Binds the face-attestation screen's views to a FaceAttestationViewModel and forwards its toolbar
 * view model to an included toolbar binding. Changes reach the binding through setViewModel,
 * through onFieldChange when the toolbar or viewModel.tipText reports a change, or through
 * invalidateAll. Each path sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes those bits and pushes only the values they cover. The tvFaceMessage text is two-way: the
 * view model's text is written into the view, and edits in the view are written back through
 * mFaceMessageListener.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.viewmodel.FaceAttestationViewModel;
import com.renraren.saas_cloud.R;

public class FaceAttestationBinding extends FaceAttestationBindingBase {
    /**
     * Sixteen binding slots; slot 0 is the root and slot 2 holds the included toolbar layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        // Maps the view ids to binding slots 3 to 15. Slot 1 (tvFaceMessage) is not in this table,
        // and the constructor clears its tag as it does for the root's.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView21, 3);
        sViewsWithIds.put(R.id.textView23, 4);
        sViewsWithIds.put(R.id.imageView65, 5);
        sViewsWithIds.put(R.id.imageView67, 6);
        sViewsWithIds.put(R.id.imageView66, 7);
        sViewsWithIds.put(R.id.textView65, 8);
        sViewsWithIds.put(R.id.textView66, 9);
        sViewsWithIds.put(R.id.textView67, 10);
        sViewsWithIds.put(R.id.tv_open_camera, 11);
        sViewsWithIds.put(R.id.cameraview, 12);
        sViewsWithIds.put(R.id.face_bg, 13);
        sViewsWithIds.put(R.id.gp_info, 14);
        sViewsWithIds.put(R.id.gp_camera, 15);
    }

    /**
     * Dirty bits: 1 means the toolbar changed, 2 means tipText changed, 4 means a new view model,
     * and 8 means a full invalidation. The starting value of all ones is replaced by 8 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public FaceAttestationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a 16-entry array whose indices match the
        // slots set up in the static block.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FaceAttestationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: the toolbar (0) and viewModel.tipText (1), matching
        // onFieldChange.
        super(bindingComponent, root, 2
                , (com.otaliastudios.cameraview.CameraView) bindings[12]
                , (com.renraren.investmentmanager.ui.camera.FaceView) bindings[13]
                , (androidx.constraintlayout.widget.Group) bindings[15]
                , (androidx.constraintlayout.widget.Group) bindings[14]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (ToolbarBinding) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]
        );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Registers the toolbar as a child binding of this one before the first bind runs.
        setContainedBinding(toolbar);
        this.tvFaceMessage.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind finds every field set.
        invalidateAll();
    }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field ids: 0 is the toolbar and 1 is the tipText field; any other id is ignored.
		switch (localFieldId) {
			case 0:
				return onChangeToolbar((ToolbarBinding) object, fieldId);
			case 1:
				// This cast is unchecked. Field 1 is only registered with viewModel.tipText in
				// executeBindings.
				return onChangeViewModelFaceMessage((ObservableField<String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
		// Only field id 0 sets the dirty bit and returns true; any other id returns false and
		// leaves the flags as they are.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelFaceMessage(ObservableField<String> viewModelFaceMessage, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	@Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding has dirty bits or the included toolbar still
            // has its own.
            if (this.mDirtyFlags != 0) {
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
        synchronized(this) {
                // This assigns rather than ORs. Bit 8 is part of every mask used in
                // executeBindings, so one bit is enough to redo every step.
                mDirtyFlags = 8L;
        }
        // Invalidates the included toolbar as well, so its own views rebind too.
        toolbar.invalidateAll();
        requestRebind();
    }

	@Override
	protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelFaceMessageGet = null;
        FaceAttestationViewModel viewmodel = viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelFaceMessage = null;
        com.renraren.investmentmanager.viewmodel.ToolbarViewModel androidxDatabindingViewDataBindingSafeUnboxViewmodelSelf = null;

        // Mask 0xe is 2, 4 or 8. For example, a tipText change gives 0x2 & 0xe = 0x2, so the text
        // is re-read, while 0x2 & 0xc = 0 leaves the toolbar alone.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewmodel != null) {
                    // read viewModel.tipText
                    viewmodelFaceMessage = viewmodel.tipText;
                }
                // Re-registers local field 1 with the current tipText object, so a view model that
                // holds a different field is the one observed.
                updateRegistration(1, viewmodelFaceMessage);


                if (viewmodelFaceMessage != null) {
                    // read viewModel.tipText.get()
                    viewmodelFaceMessageGet = viewmodelFaceMessage.get();
                }
        }
        // Mask 0xc is 4 or 8: the toolbar view model is re-read only when the view model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewmodel != null) {
                    // read viewModel.self
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelSelf = viewmodel.self;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            toolbar.setToolbarViewModel(androidxDatabindingViewDataBindingSafeUnboxViewmodelSelf);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvFaceMessage, viewmodelFaceMessageGet);
        }
        // The text watcher is installed only on a full invalidation. setViewModel sets only bit 4,
        // and 0x4 & 0x8 = 0, so replacing the view model does not add it again.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tvFaceMessage, null, null, null, mFaceMessageListener);
        }
        // Runs the toolbar's pending bindings in the same pass, after its view model has been
        // handed over.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    
    /**
     * Two-way binding: edits in tvFaceMessage are written back into viewModel.tipText. The
     * write is dropped when the view model or its field is null.
     */
    private androidx.databinding.InverseBindingListener mFaceMessageListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tipText.get()
            //         is viewModel.tipText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvFaceMessage);
            // Reads the view model current at the time of the edit, not the one from the last
            // bind.
            FaceAttestationViewModel viewModel = FaceAttestationBinding.this.viewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelFaceMessage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.tipText != null
                boolean viewModelFaceMessageJavaLangObjectNull = false;
                // viewModel.tipText
                viewModelFaceMessage = viewModel.tipText;

                viewModelFaceMessageJavaLangObjectNull = (viewModelFaceMessage) != (null);
                if (viewModelFaceMessageJavaLangObjectNull) {




                    // set notifies the field's observers, which reaches onFieldChange as field 1,
                    // marks bit 2 and schedules the text to be bound again.
                    viewModelFaceMessage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The included toolbar gets the same lifecycle owner, so its bindings follow the same
		// lifecycle.
		toolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
        // Variable id 32 is the only one this binding accepts; any other id returns false and is
        // ignored.
        if (32 == variableId) {
            setViewModel((FaceAttestationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
	}

    @Override
    public void setViewModel(@Nullable FaceAttestationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 4 triggers both the tipText step and the toolbar step in executeBindings, but
            // not the text watcher step.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property 32 first, then schedules executeBindings to apply the new view model.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
