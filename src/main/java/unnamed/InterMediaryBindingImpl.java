/*
 * Keeps the views of a form layout in step with a NewInterMediaryViewModel through Android data
 * binding: thirteen ObservableField<String> values flow into thirteen text views, thirteen click
 * commands go onto thirteen row views, and ten of the text views write user edits back into the
 * model through InverseBindingListener watchers. A change to a registered field reaches
 * onFieldChange, which sets that field's bit in the shared dirtyFlags word, while setViewModel and
 * invalidateAll set two higher bits. executeBindings then takes and clears those bits under a lock
 * and updates only the views whose bits are set, re-registering on each field it reads. An
 * included toolbar binding is linked in the constructor and is passed the lifecycle owner,
 * invalidation and its own execution pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.NewInterMediaryViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Data binding for the new intermediary form layout.
 */
public class InterMediaryBindingImpl extends ActivityNewIntermediaryBinding  {

    /**
     * Describes the included layouts so that mapBindings can create a child binding for each
     * include while it walks the view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Thirty slots, one per entry of the bindings array; this must match the count of 30
        // passed to mapBindings in the public constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(
                30);
        // Slot 0 is the root view, which holds a single include named "toolbar"; its child binding
        // is stored at index 27 of the bindings array, and the private constructor casts that
        // entry to ToolbarBinding.
        INCLUDES.setIncludes(
                0, new String[]{"toolbar"},
                new int[]{27},
                new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        // Maps view ids to bindings-array slots for views that are located by id rather than by a
        // binding tag.
        VIEWS_WITH_IDS = new SparseIntArray();
    }

    static {
        // view9 lands in slot 28 and sv_layout in slot 29; the superclass constructor receives
        // them as a View and a ScrollView.
        VIEWS_WITH_IDS.put(com.renraren.saas_cloud.R.id.view9, 28);
        VIEWS_WITH_IDS.put(com.renraren.saas_cloud.R.id.sv_layout, 29);
    }
    /**
     * Every view field below is taken from the bindings array in the private constructor, so the
     * field type must match the view at that slot in the layout or the cast there fails.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout codeRow;
    /**
     * Display only: it receives principalName in executeBindings and has no watcher, so edits made
     * here never reach the view model.
     */
    @NonNull
    private final TextView principalText;
    @NonNull
    private final LinearLayout phoneRow;
    /**
     * Two-way with the telephone field: executeBindings writes the model value in, and
     * phoneWatcher writes user edits back out.
     */
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final LinearLayout emailRow;
    @NonNull
    private final TextView emailText;
    @NonNull
    private final LinearLayout principalRow;
    @NonNull
    private final TextView codeText;
    @NonNull
    private final LinearLayout typeRow;
    @NonNull
    private final TextView faxText;
    @NonNull
    private final LinearLayout remarksRow;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final LinearLayout addressRow;
    @NonNull
    private final TextView urlText;
    @NonNull
    private final LinearLayout urlRow;
    @NonNull
    private final TextView descText;
    @NonNull
    private final LinearLayout descRow;
    /**
     * Display only, like principalText: it shows remarks and has no watcher attached.
     */
    @NonNull
    private final TextView remarksText;
    @NonNull
    private final LinearLayout nameRow;
    @NonNull
    private final TextView simpleNameText;
    @NonNull
    private final LinearLayout simpleNameRow;
    /**
     * Display only: it shows typeName and has no watcher attached.
     */
    @NonNull
    private final TextView typeText;
    @NonNull
    private final LinearLayout faxRow;
    @NonNull
    private final TextView personText;
    @NonNull
    private final LinearLayout personRow;

    /**
     * Runs when the user edits phoneText and stores the new text in telephone. Calling set on that
     * field triggers onFieldChange with local id 3, which sets bit 0x8 and schedules a rebind that
     * rewrites phoneText alone. If the view model or its telephone field is still null, the edit
     * stays in the view and nothing is stored.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Write the edited text back into the view model, if present
            String phoneString = TextViewBindingAdapter.getTextString(phoneText);
            // The view model is read at edit time, not captured when the listener is built, so a
            // later call to setViewModel redirects this watcher to the new model without attaching
            // it again.
            NewInterMediaryViewModel viewModel = InterMediaryBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelTelephone = viewModel.telephone;
                if (viewModelTelephone != null) {
                    viewModelTelephone.set(phoneString);
                }
            }
        }
    };
    /**
     * Same write-back as phoneWatcher, from emailText into email; the model change comes back as
     * local id 2 and bit 0x4.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Write the edited text back into the view model, if present
            String emailString = TextViewBindingAdapter.getTextString(emailText);
            NewInterMediaryViewModel viewModel = InterMediaryBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEmail = viewModel.email;
                if (viewModelEmail != null) {
                    viewModelEmail.set(emailString);
                }
            }
        }
    };
    /**
     * Copies codeText into postcode; the model change comes back as local id 7 and bit 0x80.
     */
    private InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Write the edited text back into the view model, if present
            String codeString = TextViewBindingAdapter.getTextString(codeText);
            NewInterMediaryViewModel viewModel = InterMediaryBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPostcode = viewModel.postcode;
                if (viewModelPostcode != null) {
                    viewModelPostcode.set(codeString);
                }
            }
        }
    };
    /**
     * Copies faxText into fax; the model change comes back as local id 12 and bit 0x1000.
     */
    private InverseBindingListener faxWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Write the edited text back into the view model, if present
            String faxString = TextViewBindingAdapter.getTextString(faxText);
            NewInterMediaryViewModel viewModel = InterMediaryBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelFax = viewModel.fax;
                if (viewModelFax != null) {
                    viewModelFax.set(faxString);
                }
            }
        }
    };
    /**
     * Copies nameText into name; the model change comes back as local id 9 and bit 0x200.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Write the edited text back into the view model, if present
            String nameString = TextViewBindingAdapter.getTextString(nameText);
            NewInterMediaryViewModel viewModel = InterMediaryBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelName = viewModel.name;
                if (viewModelName != null) {
                    viewModelName.set(nameString);
                }
            }
        }
    };
    /**
     * Copies addressText into address; the model change comes back as local id 8 and bit 0x100.
     */
    private InverseBindingListener addressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Write the edited text back into the view model, if present
            String addressString = TextViewBindingAdapter.getTextString(addressText);
            NewInterMediaryViewModel viewModel = InterMediaryBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAddress = viewModel.address;
                if (viewModelAddress != null) {
                    viewModelAddress.set(addressString);
                }
            }
        }
    };
    /**
     * Copies urlText into website; the model change comes back as local id 0 and bit 0x1.
     */
    private InverseBindingListener urlWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Write the edited text back into the view model, if present
            String urlString = TextViewBindingAdapter.getTextString(urlText);
            NewInterMediaryViewModel viewModel = InterMediaryBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelWebsite = viewModel.website;
                if (viewModelWebsite != null) {
                    viewModelWebsite.set(urlString);
                }
            }
        }
    };
    /**
     * Copies descText into introduction; the model change comes back as local id 1 and bit 0x2.
     */
    private InverseBindingListener descWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Write the edited text back into the view model, if present
            String descString = TextViewBindingAdapter.getTextString(descText);
            NewInterMediaryViewModel viewModel = InterMediaryBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelIntroduction = viewModel.introduction;
                if (viewModelIntroduction != null) {
                    viewModelIntroduction.set(descString);
                }
            }
        }
    };
    /**
     * Copies simpleNameText into abbreviation; the model change comes back as local id 10 and bit
     * 0x400.
     */
    private InverseBindingListener simpleNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Write the edited text back into the view model, if present
            String simpleNameString = TextViewBindingAdapter.getTextString(simpleNameText);
            NewInterMediaryViewModel viewModel = InterMediaryBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAbbreviation = viewModel.abbreviation;
                if (viewModelAbbreviation != null) {
                    viewModelAbbreviation.set(simpleNameString);
                }
            }
        }
    };
    /**
     * Copies personText into contact; the model change comes back as local id 13 and bit 0x2000.
     */
    private InverseBindingListener personWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Write the edited text back into the view model, if present
            String personString = TextViewBindingAdapter.getTextString(personText);
            NewInterMediaryViewModel viewModel = InterMediaryBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelContact = viewModel.contact;
                if (viewModelContact != null) {
                    viewModelContact.set(personString);
                }
            }
        }
    };
    /**
     * Bit set of pending work. Bits 0x1 through 0x2000 match local field ids 0 to 13 (for example
     * id 3 gives 1 << 3 = 0x8), 0x4000 means a new view model was set and 0x8000 means a full
     * invalidation. It starts at -1 with every bit set, and the constructor's call to
     * invalidateAll then replaces it with 0x8000. Reads and writes are made while holding the lock
     * on this object.
     */
    private long dirtyFlags = -1;

    /**
     * Inflation entry point: mapBindings walks the root view and fills a 30-slot array using the
     * include table and the id table, and the private constructor then picks the views out of that
     * array.
     */
    public InterMediaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, INCLUDES, VIEWS_WITH_IDS));
    }

    private InterMediaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local observable slots; ids 0 to 13 are the ones used by
        // updateRegistration and onFieldChange below.
        super(bindingComponent, root, 14
                , (ScrollView) bindings[29]
                , (ToolbarBinding) bindings[27]
                , (View) bindings[28]
        );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the
        // view's tag slot is free for other use once binding is set up.
        this.codeRow = (LinearLayout) bindings[1];
        this.codeRow.setTag(null);
        this.principalText = (TextView) bindings[10];
        this.principalText.setTag(null);
        this.phoneRow = (LinearLayout) bindings[11];
        this.phoneRow.setTag(null);
        this.phoneText = (TextView) bindings[12];
        this.phoneText.setTag(null);
        this.emailRow = (LinearLayout) bindings[13];
        this.emailRow.setTag(null);
        this.emailText = (TextView) bindings[14];
        this.emailText.setTag(null);
        this.principalRow = (LinearLayout) bindings[15];
        this.principalRow.setTag(null);
        this.codeText = (TextView) bindings[16];
        this.codeText.setTag(null);
        this.typeRow = (LinearLayout) bindings[17];
        this.typeRow.setTag(null);
        this.faxText = (TextView) bindings[18];
        this.faxText.setTag(null);
        this.remarksRow = (LinearLayout) bindings[19];
        this.remarksRow.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.addressText = (TextView) bindings[20];
        this.addressText.setTag(null);
        this.addressRow = (LinearLayout) bindings[21];
        this.addressRow.setTag(null);
        this.urlText = (TextView) bindings[22];
        this.urlText.setTag(null);
        this.urlRow = (LinearLayout) bindings[23];
        this.urlRow.setTag(null);
        this.descText = (TextView) bindings[24];
        this.descText.setTag(null);
        this.descRow = (LinearLayout) bindings[25];
        this.descRow.setTag(null);
        this.remarksText = (TextView) bindings[26];
        this.remarksText.setTag(null);
        this.nameRow = (LinearLayout) bindings[3];
        this.nameRow.setTag(null);
        this.simpleNameText = (TextView) bindings[4];
        this.simpleNameText.setTag(null);
        this.simpleNameRow = (LinearLayout) bindings[5];
        this.simpleNameRow.setTag(null);
        this.typeText = (TextView) bindings[6];
        this.typeText.setTag(null);
        this.faxRow = (LinearLayout) bindings[7];
        this.faxRow.setTag(null);
        this.personText = (TextView) bindings[8];
        this.personText.setTag(null);
        this.personRow = (LinearLayout) bindings[9];
        this.personRow.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Links the toolbar child binding to this one so that the superclass can treat it as part
        // of this binding.
        setContainedBinding(toolbarBinding);

        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Sets the 0x8000 bit and schedules the first pass, which fills every text view, attaches
        // all ten watchers and sets the click commands.
        invalidateAll();
    }

    /**
     * Each onChange handler follows one rule: fieldId 0 marks the field's own dirty bit and
     * returns true so a rebind follows; any other fieldId is ignored and returns false. Here the
     * bit is 0x1, which executeBindings tests with 0xc001.
     */
    private boolean onChangeViewModelIMUrl(ObservableField<String> ViewModelIMUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIMDesc(ObservableField<String> ViewModelIMDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIMEmail(ObservableField<String> ViewModelIMEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIMPhone(ObservableField<String> ViewModelIMPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRemarks(ObservableField<String> ViewModelRemarks, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x20. The 0xffdf mask in executeBindings leaves this bit out, and no view update
     * there tests for it.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIntermediarType(ObservableField<String> ViewModelIntermediarType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIMCode(ObservableField<String> ViewModelIMCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIMAddress(ObservableField<String> ViewModelIMAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInterMeidaryName(ObservableField<String> ViewModelInterMeidaryName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSimpleInterMeidaryName(ObservableField<String> ViewModelSimpleInterMeidaryName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelClicentPrincipal(ObservableField<String> ViewModelClicentPrincipal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIMFax(ObservableField<String> ViewModelIMFax, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIMPerson(ObservableField<String> ViewModelIMPerson, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches a change notification by the local id that was given to updateRegistration; the
     * cast at each case relies on that id having been registered with an object of the matching
     * type.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIMUrl((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelIMDesc((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelIMEmail((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelIMPhone((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelRemarks((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 6:
                return onChangeViewModelIntermediarType((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelIMCode((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelIMAddress((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelInterMeidaryName((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelSimpleInterMeidaryName((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeViewModelClicentPrincipal((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelIMFax((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeViewModelIMPerson((ObservableField<String>) object, fieldId);
        }
        // Ids outside 0 to 13 are not tracked by this binding and do not trigger a rebind.
        return false;
    }

    /**
     * Pending work exists while any own dirty bit is set or while the included toolbar still has
     * work of its own; the lock guards only the read of this object's flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x8000 rather than OR-ing it in. Every update mask in executeBindings contains
     * 0x8000, so this one bit is enough to refresh every view and reattach the watchers. The
     * toolbar is invalidated as well, so the whole tree rebinds.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8000L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so that a change arriving
        // while the views are being updated sets fresh bits for the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewInterMediaryViewModel viewModel = this.viewModel;
        BindingCommand viewModelNameClickCommand = null;
        BindingCommand viewModelTelephoneClickCommand = null;
        BindingCommand viewModelEmailClickCommand = null;
        BindingCommand viewModelPostcodeClickCommand = null;
        BindingCommand viewModelFaxClickCommand = null;
        BindingCommand viewModelAddressClickCommand = null;
        BindingCommand viewModelWebsiteClickCommand = null;
        BindingCommand viewModelIntroductionClickCommand = null;
        BindingCommand viewModelRemarksClickCommand = null;
        BindingCommand viewModelAbbreviationClickCommand = null;
        BindingCommand viewModelTypeClickCommand = null;
        BindingCommand viewModelContactClickCommand = null;
        BindingCommand viewModelSubmitClickCommand = null;
        ToolbarViewModel viewModelSelf = null;
        ObservableField<String> viewModelWebsite = null;
        ObservableField<String> viewModelIntroduction = null;
        ObservableField<String> viewModelEmail = null;
        ObservableField<String> viewModelTelephone = null;
        ObservableField<String> viewModelRemarks = null;
        ObservableField<String> viewModelTypeName = null;
        ObservableField<String> viewModelPostcode = null;
        ObservableField<String> viewModelAddress = null;
        ObservableField<String> viewModelName = null;
        ObservableField<String> viewModelAbbreviation = null;
        ObservableField<String> viewModelPrincipalName = null;
        ObservableField<String> viewModelFax = null;
        ObservableField<String> viewModelContact = null;
        String viewModelWebsiteViewModelIMUrl1 = null;
        String viewModelIntroductionViewModelIMDesc1 = null;
        String viewModelEmailViewModelIMEmail = null;
        String viewModelTelephoneViewModelIMPhone1 = null;
        String viewModelRemarksViewModelRemarks1 = null;
        String viewModelTypeNameViewModelIntermediarType = null;
        String viewModelPostcodeViewModelIMCode1 = null;
        String viewModelAddressViewModelIMAddress1 = null;
        String viewModelNameViewModelInterMeidaryName1 = null;
        String viewModelAbbreviationViewModelSimpleInterMeidaryName1 = null;
        String viewModelPrincipalNameViewModelClicentPrincipal1 = null;
        String viewModelFaxViewModelIMFax1 = null;
        String viewModelContactViewModelIMPerson1 = null;

        // 0xffdf covers every bit from 0x1 to 0x8000 except 0x20, so the reads below run for any
        // field, view-model or full change but not for a toolbar change alone.
        if ((dirtyFlags & 0xffdfL) != 0) {


            // 0xc000 is the view-model bit 0x4000 plus the invalidation bit 0x8000. Click commands
            // and the toolbar view model are read only when the whole view model may have changed,
            // never for a single field edit.
            if ((dirtyFlags & 0xc000L) != 0) {

                if (viewModel != null) {
                    // read NewInterMediaryViewModel.abbreviationClick
                    viewModelAbbreviationClickCommand = viewModel.abbreviationClick;
                    // read NewInterMediaryViewModel.remarksClick
                    viewModelRemarksClickCommand = viewModel.remarksClick;
                    // read NewInterMediaryViewModel.postcodeClick
                    viewModelPostcodeClickCommand = viewModel.postcodeClick;
                    // read NewInterMediaryViewModel.introductionClick
                    viewModelIntroductionClickCommand = viewModel.introductionClick;
                    // read NewInterMediaryViewModel.websiteClick
                    viewModelWebsiteClickCommand = viewModel.websiteClick;
                    // read NewInterMediaryViewModel.typeClick
                    viewModelTypeClickCommand = viewModel.typeClick;
                    // read NewInterMediaryViewModel.faxClick
                    viewModelFaxClickCommand = viewModel.faxClick;
                    // read NewInterMediaryViewModel.self
                    viewModelSelf = viewModel.self;
                    // read NewInterMediaryViewModel.telephoneClick
                    viewModelTelephoneClickCommand = viewModel.telephoneClick;
                    // read NewInterMediaryViewModel.emailClick
                    viewModelEmailClickCommand = viewModel.emailClick;
                    // read NewInterMediaryViewModel.addressClick
                    viewModelAddressClickCommand = viewModel.addressClick;
                    // read NewInterMediaryViewModel.nameClick
                    viewModelNameClickCommand = viewModel.nameClick;
                    // read NewInterMediaryViewModel.contactClick
                    viewModelContactClickCommand = viewModel.contactClick;
                    // read NewInterMediaryViewModel.submitClick
                    viewModelSubmitClickCommand = viewModel.submitClick;
                }
            }
            // Each field block below has the same shape: its mask is 0xc000 plus the field's own
            // bit, so it runs after a new view model, a full invalidation or a change to that
            // field alone. For example, flags of 0x1 give 0x1 & 0xc001 = 0x1, so only the website
            // block runs.
            if ((dirtyFlags & 0xc001L) != 0) {


                if (viewModel != null) {
                    // read NewInterMediaryViewModel.website
                    viewModelWebsite = viewModel.website;
                }
                // Moves the listener for slot 0 onto the field just read, dropping any listener on
                // an older field. With no view model the field is null, so the slot is
                // unregistered and the text written later is null.
                updateRegistration(0, viewModelWebsite);


                if (viewModelWebsite != null) {
                    // read NewInterMediaryViewModel.website.get()
                    viewModelWebsiteViewModelIMUrl1 = viewModelWebsite.get();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {


                if (viewModel != null) {
                    // read NewInterMediaryViewModel.introduction
                    viewModelIntroduction = viewModel.introduction;
                }
                // Slot 1 for introduction. Registration happens before the value is read, so the
                // binding tracks the same field object whose value it is about to show.
                updateRegistration(1, viewModelIntroduction);


                if (viewModelIntroduction != null) {
                    // read NewInterMediaryViewModel.introduction.get()
                    viewModelIntroductionViewModelIMDesc1 = viewModelIntroduction.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {


                if (viewModel != null) {
                    // read NewInterMediaryViewModel.email
                    viewModelEmail = viewModel.email;
                }
                updateRegistration(2, viewModelEmail);


                if (viewModelEmail != null) {
                    // read NewInterMediaryViewModel.email.get()
                    viewModelEmailViewModelIMEmail = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {


                if (viewModel != null) {
                    // read NewInterMediaryViewModel.telephone
                    viewModelTelephone = viewModel.telephone;
                }
                updateRegistration(3, viewModelTelephone);


                if (viewModelTelephone != null) {
                    // read NewInterMediaryViewModel.telephone.get()
                    viewModelTelephoneViewModelIMPhone1 = viewModelTelephone.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {


                if (viewModel != null) {
                    // read NewInterMediaryViewModel.remarks
                    viewModelRemarks = viewModel.remarks;
                }
                // Slot 4 for remarks. Only remarksText shows this value, and that view has no
                // watcher, so the flow is one-way.
                updateRegistration(4, viewModelRemarks);


                if (viewModelRemarks != null) {
                    // read NewInterMediaryViewModel.remarks.get()
                    viewModelRemarksViewModelRemarks1 = viewModelRemarks.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {


                if (viewModel != null) {
                    // read NewInterMediaryViewModel.typeName
                    viewModelTypeName = viewModel.typeName;
                }
                // Slot 6 holds typeName, which is registered here; the model field name differs
                // from the onChangeViewModelIntermediarType handler that slot 6 dispatches to.
                updateRegistration(6, viewModelTypeName);


                if (viewModelTypeName != null) {
                    // read NewInterMediaryViewModel.typeName.get()
                    viewModelTypeNameViewModelIntermediarType = viewModelTypeName.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {


                if (viewModel != null) {
                    // read NewInterMediaryViewModel.postcode
                    viewModelPostcode = viewModel.postcode;
                }
                updateRegistration(7, viewModelPostcode);


                if (viewModelPostcode != null) {
                    // read NewInterMediaryViewModel.postcode.get()
                    viewModelPostcodeViewModelIMCode1 = viewModelPostcode.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {


                if (viewModel != null) {
                    // read NewInterMediaryViewModel.address
                    viewModelAddress = viewModel.address;
                }
                updateRegistration(8, viewModelAddress);


                if (viewModelAddress != null) {
                    // read NewInterMediaryViewModel.address.get()
                    viewModelAddressViewModelIMAddress1 = viewModelAddress.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {


                if (viewModel != null) {
                    // read NewInterMediaryViewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(9, viewModelName);


                if (viewModelName != null) {
                    // read NewInterMediaryViewModel.name.get()
                    viewModelNameViewModelInterMeidaryName1 = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {


                if (viewModel != null) {
                    // read NewInterMediaryViewModel.abbreviation
                    viewModelAbbreviation = viewModel.abbreviation;
                }
                updateRegistration(10, viewModelAbbreviation);


                if (viewModelAbbreviation != null) {
                    // read NewInterMediaryViewModel.abbreviation.get()
                    viewModelAbbreviationViewModelSimpleInterMeidaryName1 = viewModelAbbreviation.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {


                if (viewModel != null) {
                    // read NewInterMediaryViewModel.principalName
                    viewModelPrincipalName = viewModel.principalName;
                }
                // Slot 11 holds principalName, which only principalText shows.
                updateRegistration(11, viewModelPrincipalName);


                if (viewModelPrincipalName != null) {
                    // read NewInterMediaryViewModel.principalName.get()
                    viewModelPrincipalNameViewModelClicentPrincipal1 = viewModelPrincipalName.get();
                }
            }
            // 0xd000 is 0xc000 plus the fax bit 0x1000.
            if ((dirtyFlags & 0xd000L) != 0) {


                if (viewModel != null) {
                    // read NewInterMediaryViewModel.fax
                    viewModelFax = viewModel.fax;
                }
                updateRegistration(12, viewModelFax);


                if (viewModelFax != null) {
                    // read NewInterMediaryViewModel.fax.get()
                    viewModelFaxViewModelIMFax1 = viewModelFax.get();
                }
            }
            // 0xe000 is 0xc000 plus the contact bit 0x2000.
            if ((dirtyFlags & 0xe000L) != 0) {


                if (viewModel != null) {
                    // read NewInterMediaryViewModel.contact
                    viewModelContact = viewModel.contact;
                }
                updateRegistration(13, viewModelContact);


                if (viewModelContact != null) {
                    // read NewInterMediaryViewModel.contact.get()
                    viewModelContactViewModelIMPerson1 = viewModelContact.get();
                }
            }
        }
        // Each row view is given the click command read above for it; when the view model is null
        // every command here is null.
        if ((dirtyFlags & 0xc000L) != 0) {

            ViewAdapter.onClickCommand(this.codeRow, viewModelNameClickCommand, false);
            ViewAdapter.onClickCommand(this.phoneRow, viewModelTelephoneClickCommand, false);
            ViewAdapter.onClickCommand(this.emailRow, viewModelEmailClickCommand, false);
            ViewAdapter.onClickCommand(this.principalRow, viewModelPostcodeClickCommand, false);
            ViewAdapter.onClickCommand(this.typeRow, viewModelFaxClickCommand, false);
            ViewAdapter.onClickCommand(this.remarksRow, viewModelAddressClickCommand, false);
            ViewAdapter.onClickCommand(this.addressRow, viewModelWebsiteClickCommand, false);
            ViewAdapter.onClickCommand(this.urlRow, viewModelIntroductionClickCommand, false);
            ViewAdapter.onClickCommand(this.descRow, viewModelRemarksClickCommand, false);
            ViewAdapter.onClickCommand(this.nameRow, viewModelAbbreviationClickCommand, false);
            ViewAdapter.onClickCommand(this.simpleNameRow, viewModelTypeClickCommand, false);
            ViewAdapter.onClickCommand(this.faxRow, viewModelContactClickCommand, false);
            ViewAdapter.onClickCommand(this.personRow, viewModelSubmitClickCommand, false);




            // The toolbar binding receives the view model's self value as its ToolbarViewModel,
            // and only when the view model is replaced or everything is invalidated.
            this.toolbarBinding.setToolbarViewModel(viewModelSelf);
        }
        // Each setText below runs under the same mask as the block that read its value, so a
        // variable left null because its block was skipped is never written to a view.
        if ((dirtyFlags & 0xc800L) != 0) {

            TextViewBindingAdapter.setText(this.principalText, viewModelPrincipalNameViewModelClicentPrincipal1);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            TextViewBindingAdapter.setText(this.phoneText, viewModelTelephoneViewModelIMPhone1);
        }
        // Tested against 0x8000 alone, so the watchers are attached only after invalidateAll and
        // not again when setViewModel sets 0x4000. That is enough because each watcher reads the
        // current view model when it fires. principalText, remarksText and typeText get no
        // watcher.
        if ((dirtyFlags & 0x8000L) != 0) {

            // Set the new TextWatcher
            TextViewBindingAdapter.setTextWatcher(this.phoneText,
                    null,
                    null,
                    null,
                    this.phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailText,
                    null,
                    null,
                    null,
                    this.emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.codeText,
                    null,
                    null,
                    null,
                    this.codeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.faxText,
                    null,
                    null,
                    null,
                    this.faxWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameText,
                    null,
                    null,
                    null,
                    this.nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.addressText,
                    null,
                    null,
                    null,
                    this.addressWatcher);
            TextViewBindingAdapter.setTextWatcher(this.urlText,
                    null,
                    null,
                    null,
                    this.urlWatcher);
            TextViewBindingAdapter.setTextWatcher(this.descText,
                    null,
                    null,
                    null,
                    this.descWatcher);
            TextViewBindingAdapter.setTextWatcher(this.simpleNameText,
                    null,
                    null,
                    null,
                    this.simpleNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.personText,
                    null,
                    null,
                    null,
                    this.personWatcher);
        }
        // Writes email into emailText. TextViewBindingAdapter.setText leaves the view alone when
        // its text already matches, so the rebind that follows an edit does not rewrite the field
        // the user is typing in.
        if ((dirtyFlags & 0xc004L) != 0) {

            TextViewBindingAdapter.setText(this.emailText, viewModelEmailViewModelIMEmail);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            TextViewBindingAdapter.setText(this.codeText, viewModelPostcodeViewModelIMCode1);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            TextViewBindingAdapter.setText(this.faxText, viewModelFaxViewModelIMFax1);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelNameViewModelInterMeidaryName1);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            TextViewBindingAdapter.setText(this.addressText, viewModelAddressViewModelIMAddress1);
        }
        // Website goes into urlText, and the urlWatcher sends edits back to the same field.
        if ((dirtyFlags & 0xc001L) != 0) {

            TextViewBindingAdapter.setText(this.urlText, viewModelWebsiteViewModelIMUrl1);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            TextViewBindingAdapter.setText(this.descText, viewModelIntroductionViewModelIMDesc1);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            TextViewBindingAdapter.setText(this.remarksText, viewModelRemarksViewModelRemarks1);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            TextViewBindingAdapter.setText(this.simpleNameText, viewModelAbbreviationViewModelSimpleInterMeidaryName1);
        }
        // typeName is shown in typeText; with no watcher on that view, only the model can change
        // it.
        if ((dirtyFlags & 0xc040L) != 0) {

            TextViewBindingAdapter.setText(this.typeText, viewModelTypeNameViewModelIntermediarType);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            TextViewBindingAdapter.setText(this.personText, viewModelContactViewModelIMPerson1);
        }
        // Runs the toolbar's own pending bindings after this binding's views are updated,
        // including the view model it was just given.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    /**
     * The toolbar receives the same lifecycle owner so that its own bindings follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        toolbarBinding.setLifecycleOwner(lifecycle_owner);
    }

    /**
     * Variable id 32 is the only variable this binding accepts; any other id returns false, so the
     * caller can tell that nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((NewInterMediaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model and sets bit 0x4000, so the next pass reads every field, re-registers every
     * slot and re-reads all commands. It then notifies observers of property 32 and schedules the
     * rebind.
     */
    @Override
    public void setViewModel(@Nullable NewInterMediaryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

}
