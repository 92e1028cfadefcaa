/*
 * Binds a layout of twenty-one rows, each a click target with its own text view, to a
 * NewFinancingClientViewModel and an included toolbar. setViewModel, invalidateAll and change
 * reports from the view model's ObservableField values set bits in dirtyFlags under the instance
 * lock and request a rebind. executeBindings takes the bits, rereads only the fields they select,
 * re-registers each field under its local id, sets texts and click commands, and ends with the
 * toolbar's own pass. Twelve text views write edits back into their fields, and those writes
 * return as change bits. Only invalidateAll's bit attaches those watchers, so the constructor must
 * call it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.viewmodel.NewFinancingClientViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * All binding state is the single long dirtyFlags, guarded by this object's monitor, plus view
 * references fixed at construction. Writers OR bits in and request a rebind, and executeBindings,
 * which the framework runs after requestRebind, is where view content is set. Each observed field
 * needs four matching pieces: a local id below the 22 given to the superclass, the bit 1 << id, a
 * case in onFieldChange, and a read block whose mask equals its setText mask.
 */
public class NewFinancingClientBindingImpl extends NewFinancingClientBinding {

    /**
     * Both tables depend only on the layout, so they are static. They are built once in the static
     * block and handed to mapBindings by the public constructor.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views listed here carry no binding tag, and mapBindings places them by id into the given
     * slots.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the toolbar layout, which is bound into slot 43. Views 44 and
        // 45 are not tagged for binding and are looked up by their ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        // The three arrays are parallel, with one entry per include: tag name, binding slot and
        // layout resource. IncludedLayouts is sized with the same count of 46 that the public
        // constructor passes to mapBindings.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{43}, new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 44 and 45 are the ones the private constructor casts to View and ScrollView, so
        // these ids and those casts must change together.
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view9, 44);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.sv_layout, 45);
    }

    /**
     * Slot 0. In this class only its tag is cleared.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * There are twenty-one LinearLayout rows and twenty-one TextView texts. Each row gets its
     * click command under mask 0xc00000, and each text gets its string under its own field mask.
     */
    @androidx.annotation.NonNull
    private final TextView addressText;
    @androidx.annotation.NonNull
    private final LinearLayout addressRow;
    @androidx.annotation.NonNull
    private final LinearLayout businessScopeRow;
    @androidx.annotation.NonNull
    private final TextView businessScopeText;
    @androidx.annotation.NonNull
    private final LinearLayout clientIntroRow;
    @androidx.annotation.NonNull
    private final TextView clientIntroText;
    @androidx.annotation.NonNull
    private final LinearLayout clientNameRow;
    @androidx.annotation.NonNull
    private final TextView clientNameText;
    @androidx.annotation.NonNull
    private final LinearLayout clientPrincipalRow;
    @androidx.annotation.NonNull
    private final TextView clientPrincipalText;
    @androidx.annotation.NonNull
    private final LinearLayout clientStateRow;
    @androidx.annotation.NonNull
    private final TextView clientStateText;
    @androidx.annotation.NonNull
    private final LinearLayout clientTypeRow;
    @androidx.annotation.NonNull
    private final TextView clientTypeText;
    @androidx.annotation.NonNull
    private final LinearLayout companyIntroRow;
    @androidx.annotation.NonNull
    private final TextView companyIntroText;
    @androidx.annotation.NonNull
    private final LinearLayout companyUrlRow;
    @androidx.annotation.NonNull
    private final TextView companyUrlText;
    @androidx.annotation.NonNull
    private final LinearLayout emailRow;
    @androidx.annotation.NonNull
    private final TextView emailText;
    @androidx.annotation.NonNull
    private final LinearLayout foundingTimeRow;
    @androidx.annotation.NonNull
    private final TextView foundingTimeText;
    @androidx.annotation.NonNull
    private final LinearLayout industryOneRow;
    @androidx.annotation.NonNull
    private final TextView industryOneText;
    @androidx.annotation.NonNull
    private final LinearLayout industryTwoRow;
    @androidx.annotation.NonNull
    private final TextView industryTwoText;
    @androidx.annotation.NonNull
    private final LinearLayout legalRepresentativeRow;
    @androidx.annotation.NonNull
    private final TextView legalRepresentativeText;
    @androidx.annotation.NonNull
    private final LinearLayout marketContentRow;
    @androidx.annotation.NonNull
    private final TextView marketContentText;
    @androidx.annotation.NonNull
    private final LinearLayout marketTimeRow;
    @androidx.annotation.NonNull
    private final TextView marketTimeText;
    @androidx.annotation.NonNull
    private final LinearLayout phoneNumRow;
    @androidx.annotation.NonNull
    private final TextView phoneNumText;
    @androidx.annotation.NonNull
    private final LinearLayout postcodeRow;
    @androidx.annotation.NonNull
    private final TextView postcodeText;
    @androidx.annotation.NonNull
    private final LinearLayout radiophotographyRow;
    @androidx.annotation.NonNull
    private final TextView radiophotographyText;
    @androidx.annotation.NonNull
    private final LinearLayout registeredCapitalRow;
    @androidx.annotation.NonNull
    private final TextView registeredCapitalText;
    @androidx.annotation.NonNull
    private final LinearLayout remarkRow;
    @androidx.annotation.NonNull
    private final TextView remarkText;
    /**
     * Copies the edited text of industryOneText back into viewModel.industryOne. With no view
     * model, or with a null field, the edit is dropped and nothing is written. The write makes the
     * field report a change, which sets bit 0x2, so the next pass sets the text back on
     * industryOneText.
     */
    private androidx.databinding.InverseBindingListener industryOneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String industryOneTextString = TextViewBindingAdapter.getTextString(industryOneText);
            // localize variables for thread safety
            // viewModel != null
            NewFinancingClientViewModel viewModel1 = viewModel;
            // Both booleans only hold the result of a null check, and each is assigned before it
            // is tested.
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.industryOne != null
            boolean viewModelIndustryOneJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.industryOne
                ObservableField<String> viewModelIndustryOne = null;

                viewModelIndustryOne = viewModel1.industryOne;

                viewModelIndustryOneJavaLangObjectNull = (viewModelIndustryOne) != (null);
                if (viewModelIndustryOneJavaLangObjectNull) {




                    // Once executeBindings has registered industryOne under local id 1, this set
                    // reaches onChangeViewModelIndustryOne. The pass it causes calls
                    // TextViewBindingAdapter.setText with the same contents, which that method
                    // skips, so the edit does not bounce back through the watcher.
                    viewModelIndustryOne.set(industryOneTextString);
                }
            }
        }
    };
    /**
     * Same write-back as industryOneListener, from industryTwoText into viewModel.industryTwo,
     * skipped when either is null.
     */
    private androidx.databinding.InverseBindingListener industryTwoListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String industryTwoTextString = TextViewBindingAdapter.getTextString(industryTwoText);
            // localize variables for thread safety
            // viewModel != null
            NewFinancingClientViewModel viewModel1 = viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.industryTwo != null
            boolean viewModelIndustryTwoJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.industryTwo
                ObservableField<String> viewModelIndustryTwo = null;

                viewModelIndustryTwo = viewModel1.industryTwo;

                viewModelIndustryTwoJavaLangObjectNull = (viewModelIndustryTwo) != (null);
                if (viewModelIndustryTwoJavaLangObjectNull) {




                    // Once industryTwo is registered under local id 2, this set reaches
                    // onChangeViewModelIndustryTwo, which sets bit 0x4. The next pass then sets
                    // industryTwoText through mask 0xc00004.
                    viewModelIndustryTwo.set(industryTwoTextString);
                }
            }
        }
    };
    /**
     * Writes foundingTimeText into viewModel.foundingTime, whose changes set bit 0x10000; skipped when
     * the view model or the field is null.
     */
    private androidx.databinding.InverseBindingListener regtimeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String foundingTimeTextString = TextViewBindingAdapter.getTextString(foundingTimeText);
            // localize variables for thread safety
            // viewModel != null
            NewFinancingClientViewModel viewModel1 = viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.foundingTime
            ObservableField<String> viewModelRegtime = null;
            // viewModel.foundingTime != null
            boolean viewModelRegtimeJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRegtime = viewModel1.foundingTime;

                viewModelRegtimeJavaLangObjectNull = (viewModelRegtime) != (null);
                if (viewModelRegtimeJavaLangObjectNull) {




                    // Registered under local id 16, the set reaches onChangeViewModelRegtime, and
                    // mask 0xc10000 then rereads foundingTime for foundingTimeText.
                    viewModelRegtime.set(foundingTimeTextString);
                }
            }
        }
    };
    /**
     * Writes marketContentText into viewModel.ipoName, bit 0x8000; skipped when the view
     * model or the field is null.
     */
    private androidx.databinding.InverseBindingListener marketContentListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String marketContentTextString = TextViewBindingAdapter.getTextString(marketContentText);
            // localize variables for thread safety
            // viewModel != null
            NewFinancingClientViewModel viewModel1 = viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ipoName != null
            boolean viewModelMarketContentJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.ipoName
                ObservableField<String> viewModelMarketContent = null;

                viewModelMarketContent = viewModel1.ipoName;

                viewModelMarketContentJavaLangObjectNull = (viewModelMarketContent) != (null);
                if (viewModelMarketContentJavaLangObjectNull) {




                    // Registered under local id 15, the set reaches
                    // onChangeViewModelMarketContent, and mask 0xc08000 rereads ipoName for
                    // marketContentText.
                    viewModelMarketContent.set(marketContentTextString);
                }
            }
        }
    };
    /**
     * Writes marketTimeText into viewModel.ipoTime, bit 0x100; skipped when the view model or
     * the field is null.
     */
    private androidx.databinding.InverseBindingListener marketTimeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String marketTimeTextString = TextViewBindingAdapter.getTextString(marketTimeText);
            // localize variables for thread safety
            // viewModel != null
            NewFinancingClientViewModel viewModel1 = viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ipoTime
            ObservableField<String> viewModelMatketTime = null;
            // viewModel.ipoTime != null
            boolean viewModelMatketTimeJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMatketTime = viewModel1.ipoTime;

                viewModelMatketTimeJavaLangObjectNull = (viewModelMatketTime) != (null);
                if (viewModelMatketTimeJavaLangObjectNull) {




                    // Local id 8 routes this set to onChangeViewModelMatketTime, and mask 0xc00100
                    // rereads ipoTime into marketTimeText.
                    viewModelMatketTime.set(marketTimeTextString);
                }
            }
        }
    };
    /**
     * Writes clientNameText into viewModel.name, bit 0x400; skipped when the view model or
     * the field is null.
     */
    private androidx.databinding.InverseBindingListener clientNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String clientNameTextString = TextViewBindingAdapter.getTextString(clientNameText);
            // localize variables for thread safety
            // viewModel != null
            NewFinancingClientViewModel viewModel1 = viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelClientNameJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.name
                ObservableField<String> viewModelClientName = null;

                viewModelClientName = viewModel1.name;

                viewModelClientNameJavaLangObjectNull = (viewModelClientName) != (null);
                if (viewModelClientNameJavaLangObjectNull) {




                    // Local id 10 routes this set to onChangeViewModelClientName, and mask
                    // 0xc00400 rereads name into clientNameText.
                    viewModelClientName.set(clientNameTextString);
                }
            }
        }
    };
    /**
     * Writes legalRepresentativeText into viewModel.legalPerson, bit 0x20; skipped when
     * the view model or the field is null.
     */
    private androidx.databinding.InverseBindingListener legalRepresentativeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String legalRepresentativeTextString = TextViewBindingAdapter.getTextString(legalRepresentativeText);
            // localize variables for thread safety
            // viewModel.legalPerson != null
            boolean viewModelLegalRepresentativeJavaLangObjectNull = false;
            // viewModel.legalPerson
            ObservableField<String> viewModelLegalRepresentative = null;
            // viewModel != null
            NewFinancingClientViewModel viewModel1 = viewModel;
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLegalRepresentative = viewModel1.legalPerson;

                viewModelLegalRepresentativeJavaLangObjectNull = (viewModelLegalRepresentative) != (null);
                if (viewModelLegalRepresentativeJavaLangObjectNull) {




                    // Local id 5 routes this set to onChangeViewModelLegalRepresentative, and mask
                    // 0xc00020 rereads legalPerson into legalRepresentativeText.
                    viewModelLegalRepresentative.set(legalRepresentativeTextString);
                }
            }
        }
    };
    /**
     * Writes registeredCapitalText into viewModel.registeredCapital, bit 0x1; skipped when the
     * view model or the field is null.
     */
    private androidx.databinding.InverseBindingListener registeredCapitalListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String registeredCapitalTextString = TextViewBindingAdapter.getTextString(registeredCapitalText);
            // localize variables for thread safety
            // viewModel != null
            NewFinancingClientViewModel viewModel1 = viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registeredCapital
            ObservableField<String> viewModelRegisteredCapital = null;
            // viewModel.registeredCapital != null
            boolean viewModelRegisteredCapitalJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRegisteredCapital = viewModel1.registeredCapital;

                viewModelRegisteredCapitalJavaLangObjectNull = (viewModelRegisteredCapital) != (null);
                if (viewModelRegisteredCapitalJavaLangObjectNull) {




                    // Local id 0 routes this set to onChangeViewModelRegisteredCapital, and mask
                    // 0xc00001 rereads registeredCapital into registeredCapitalText.
                    viewModelRegisteredCapital.set(registeredCapitalTextString);
                }
            }
        }
    };
    /**
     * Writes businessScopeText into viewModel.business, bit 0x80; skipped when the view model
     * or the field is null.
     */
    private androidx.databinding.InverseBindingListener businessScopeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String businessScopeTextString = TextViewBindingAdapter.getTextString(businessScopeText);
            // localize variables for thread safety
            // viewModel != null
            NewFinancingClientViewModel viewModel1 = viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.business != null
            boolean viewModelBusinessScopeJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.business
                ObservableField<String> viewModelBusinessScope = null;

                viewModelBusinessScope = viewModel1.business;

                viewModelBusinessScopeJavaLangObjectNull = (viewModelBusinessScope) != (null);
                if (viewModelBusinessScopeJavaLangObjectNull) {




                    // Local id 7 routes this set to onChangeViewModelBusinessScope, and mask
                    // 0xc00080 rereads business into businessScopeText.
                    viewModelBusinessScope.set(businessScopeTextString);
                }
            }
        }
    };
    /**
     * Writes clientIntroText into viewModel.abbreviation, bit 0x8; skipped when the view model or
     * the field is null.
     */
    private androidx.databinding.InverseBindingListener clientIntroListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String clientIntroTextString = TextViewBindingAdapter.getTextString(clientIntroText);
            // localize variables for thread safety
            // viewModel != null
            NewFinancingClientViewModel viewModel1 = viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.abbreviation
            ObservableField<String> viewModelClientIntro = null;
            // viewModel.abbreviation != null
            boolean viewModelClientIntroJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelClientIntro = viewModel1.abbreviation;

                viewModelClientIntroJavaLangObjectNull = (viewModelClientIntro) != (null);
                if (viewModelClientIntroJavaLangObjectNull) {




                    // Local id 3 routes this set to onChangeViewModelClientIntro, and mask
                    // 0xc00008 rereads abbreviation into clientIntroText.
                    viewModelClientIntro.set(clientIntroTextString);
                }
            }
        }
    };
    /**
     * Writes clientTypeText into viewModel.typeName, bit 0x1000; skipped when the view model or
     * the field is null.
     */
    private androidx.databinding.InverseBindingListener clientTypeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String clientTypeTextString = TextViewBindingAdapter.getTextString(clientTypeText);
            // localize variables for thread safety
            // viewModel != null
            NewFinancingClientViewModel viewModel1 = viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.typeName
            ObservableField<String> viewModelClientType = null;
            // viewModel.typeName != null
            boolean viewModelClientTypeJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelClientType = viewModel1.typeName;

                viewModelClientTypeJavaLangObjectNull = (viewModelClientType) != (null);
                if (viewModelClientTypeJavaLangObjectNull) {




                    // Local id 12 routes this set to onChangeViewModelClientType, and mask
                    // 0xc01000 rereads typeName into clientTypeText.
                    viewModelClientType.set(clientTypeTextString);
                }
            }
        }
    };
    /**
     * Writes clientStateText into viewModel.statusName, bit 0x100000; skipped when the view model
     * or the field is null.
     */
    private androidx.databinding.InverseBindingListener clientStateListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String clientStateTextString = TextViewBindingAdapter.getTextString(clientStateText);
            // localize variables for thread safety
            // viewModel != null
            NewFinancingClientViewModel viewModel1 = viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.statusName != null
            boolean viewModelClientStateJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.statusName
                ObservableField<String> viewModelClientState = null;

                viewModelClientState = viewModel1.statusName;

                viewModelClientStateJavaLangObjectNull = (viewModelClientState) != (null);
                if (viewModelClientStateJavaLangObjectNull) {




                    // Local id 20 routes this set to onChangeViewModelClientState, and mask
                    // 0xd00000 rereads statusName into clientStateText.
                    viewModelClientState.set(clientStateTextString);
                }
            }
        }
    };
    /**
     * Bit n, for n from 0 to 21, marks view model field n as changed and matches local field id n
     * in onFieldChange; bit 18 belongs to the toolbar instead. Bit 22 (0x400000) marks a new view
     * model and bit 23 (0x800000) a full invalidation. Starting at all ones keeps
     * hasPendingBindings true until the constructor's invalidateAll replaces the value with
     * 0x800000.
     */
    private long dirtyFlags = -1L;

    /**
     * Called when the layout is bound. mapBindings walks root and fills one array with the tagged
     * views, the included toolbar binding and the id-listed views, and the private constructor
     * then unpacks that array.
     */
    public NewFinancingClientBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 46 is the number of binding slots. Slots 0 to 42 are the tagged views of this layout, 43
        // is the included toolbar, and 44 and 45 are the views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot must hold the type it is cast to here, or construction fails with
     * ClassCastException. The superclass receives slots 45, 43 and 44 as its scroll view, toolbar
     * binding and plain view, and the remaining slots become the private fields below.
     */
    private NewFinancingClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the count of local field ids, 0 to 21, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 22
                , (ScrollView) bindings[45]
                , (ToolbarBinding) bindings[43]
                , (View) bindings[44]
        );

        // Rows sit at the odd slots 1 to 41, and each row's text is in the next even slot; for
        // example clientNameRow is slot 1 and clientNameText is slot 2. The assignments run in the
        // text order of the slot numbers (1, 10, 11, ..., 19, 2, 20, ...), so find a pair by its
        // slot number rather than by its position here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view is cleared of the tag that mapBindings used to find it.
        this.rootLayout.setTag(null);
        this.clientNameRow = (LinearLayout) bindings[1];
        this.clientNameRow.setTag(null);
        this.industryOneText = (TextView) bindings[10];
        this.industryOneText.setTag(null);
        this.industryTwoRow = (LinearLayout) bindings[11];
        this.industryTwoRow.setTag(null);
        this.industryTwoText = (TextView) bindings[12];
        this.industryTwoText.setTag(null);
        this.foundingTimeRow = (LinearLayout) bindings[13];
        this.foundingTimeRow.setTag(null);
        this.foundingTimeText = (TextView) bindings[14];
        this.foundingTimeText.setTag(null);
        this.marketContentRow = (LinearLayout) bindings[15];
        this.marketContentRow.setTag(null);
        this.marketContentText = (TextView) bindings[16];
        this.marketContentText.setTag(null);
        this.marketTimeRow = (LinearLayout) bindings[17];
        this.marketTimeRow.setTag(null);
        this.marketTimeText = (TextView) bindings[18];
        this.marketTimeText.setTag(null);
        this.legalRepresentativeRow = (LinearLayout) bindings[19];
        this.legalRepresentativeRow.setTag(null);
        this.clientNameText = (TextView) bindings[2];
        this.clientNameText.setTag(null);
        this.legalRepresentativeText = (TextView) bindings[20];
        this.legalRepresentativeText.setTag(null);
        this.registeredCapitalRow = (LinearLayout) bindings[21];
        this.registeredCapitalRow.setTag(null);
        this.registeredCapitalText = (TextView) bindings[22];
        this.registeredCapitalText.setTag(null);
        this.phoneNumRow = (LinearLayout) bindings[23];
        this.phoneNumRow.setTag(null);
        this.phoneNumText = (TextView) bindings[24];
        this.phoneNumText.setTag(null);
        this.emailRow = (LinearLayout) bindings[25];
        this.emailRow.setTag(null);
        this.emailText = (TextView) bindings[26];
        this.emailText.setTag(null);
        this.radiophotographyRow = (LinearLayout) bindings[27];
        this.radiophotographyRow.setTag(null);
        this.radiophotographyText = (TextView) bindings[28];
        this.radiophotographyText.setTag(null);
        this.postcodeRow = (LinearLayout) bindings[29];
        this.postcodeRow.setTag(null);
        this.clientIntroRow = (LinearLayout) bindings[3];
        this.clientIntroRow.setTag(null);
        this.postcodeText = (TextView) bindings[30];
        this.postcodeText.setTag(null);
        this.clientPrincipalRow = (LinearLayout) bindings[31];
        this.clientPrincipalRow.setTag(null);
        this.clientPrincipalText = (TextView) bindings[32];
        this.clientPrincipalText.setTag(null);
        this.companyUrlRow = (LinearLayout) bindings[33];
        this.companyUrlRow.setTag(null);
        this.companyUrlText = (TextView) bindings[34];
        this.companyUrlText.setTag(null);
        this.companyIntroRow = (LinearLayout) bindings[35];
        this.companyIntroRow.setTag(null);
        this.companyIntroText = (TextView) bindings[36];
        this.companyIntroText.setTag(null);
        this.businessScopeRow = (LinearLayout) bindings[37];
        this.businessScopeRow.setTag(null);
        this.businessScopeText = (TextView) bindings[38];
        this.businessScopeText.setTag(null);
        this.addressRow = (LinearLayout) bindings[39];
        this.addressRow.setTag(null);
        this.clientIntroText = (TextView) bindings[4];
        this.clientIntroText.setTag(null);
        this.addressText = (TextView) bindings[40];
        this.addressText.setTag(null);
        this.remarkRow = (LinearLayout) bindings[41];
        this.remarkRow.setTag(null);
        this.remarkText = (TextView) bindings[42];
        this.remarkText.setTag(null);
        this.clientTypeRow = (LinearLayout) bindings[5];
        this.clientTypeRow.setTag(null);
        this.clientTypeText = (TextView) bindings[6];
        this.clientTypeText.setTag(null);
        this.clientStateRow = (LinearLayout) bindings[7];
        this.clientStateRow.setTag(null);
        this.clientStateText = (TextView) bindings[8];
        this.clientStateText.setTag(null);
        this.industryOneRow = (LinearLayout) bindings[9];
        this.industryOneRow.setTag(null);
        // The toolbar must be marked as contained and the root tagged before invalidateAll runs,
        // because invalidateAll also invalidates the toolbar and requests the first rebind.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0 sets the toolbar bit 0x40000; any other id is reported as not handled. The
     * bit is excluded from the view model reads in executeBindings and only keeps
     * hasPendingBindings true.
     */
    private boolean onChangeToolbar(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            // A true result lets the framework request a rebind. With only 0x40000 set, that pass
            // does nothing but run the toolbar's bindings.
            return true;
        }
        else {
            // Other ids leave the flags alone, and the false result means no rebind is requested
            // for them.
            return false;
        }
    }

    /**
     * Only field id 0 marks the address bit. That is the catch-all id a whole-value change on an
     * ObservableField reports. Local id 6 maps to bit 1 << 6 = 0x40. The lock is the same one
     * executeBindings holds while it reads and clears the flags, so a change arriving mid-pass is
     * kept for the next pass.
     */
    private boolean onChangeViewModelAddress(ObservableField<String> ObservableFieldViewModelZAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Both 0xc00040 tests in executeBindings consume this bit: the read of address and
                // the setText on addressText. No text watcher in this class writes address.
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Same rule for businessScope: local id 7, bit 0x80.
     */
    private boolean onChangeViewModelBusinessScope(ObservableField<String> ObservableFieldViewModelZBusinessScope, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Consumed by the two 0xc00080 tests, which read business and set
                // businessScopeText. businessScopeListener's own writes land here too.
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Same rule for clientIntro: local id 3, bit 0x8.
     */
    private boolean onChangeViewModelClientIntro(ObservableField<String> ObservableFieldViewModelZClientIntro, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Consumed by the 0xc00008 tests for abbreviation and clientIntroText. Writes from
                // clientIntroListener also arrive here.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Same rule for clientName: local id 10, bit 0x400.
     */
    private boolean onChangeViewModelClientName(ObservableField<String> ObservableFieldViewModelZClientName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Consumed by the 0xc00400 tests for name and clientNameText. Writes from
                // clientNameListener also arrive here.
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Same rule for clientPrincipal: local id 13, bit 0x2000.
     */
    private boolean onChangeViewModelClientPrincipal(ObservableField<String> ObservableFieldViewModelZClientPrincipal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Consumed by the 0xc02000 tests for principal and clientPrincipalText. No watcher
                // writes this field.
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Same rule for clientState: local id 20, bit 0x100000.
     */
    private boolean onChangeViewModelClientState(ObservableField<String> ObservableFieldViewModelZClientState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 20 is consumed under 0xd00000 for statusName and clientStateText. Writes
                // from clientStateListener also arrive here.
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Same rule for clientType: local id 12, bit 0x1000.
     */
    private boolean onChangeViewModelClientType(ObservableField<String> ObservableFieldViewModelZClientType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Consumed by the 0xc01000 tests for typeName and clientTypeText. Writes from
                // clientTypeListener also arrive here.
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Same rule for companyIntro: local id 11, bit 0x800.
     */
    private boolean onChangeViewModelCompanyIntro(ObservableField<String> ObservableFieldViewModelZCompanyIntro, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Consumed by the 0xc00800 tests for introduction and companyIntroText. No watcher
                // writes this field.
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Same rule for companyURL: local id 17, bit 0x20000.
     */
    private boolean onChangeViewModelCompanyURL(ObservableField<String> ObservableFieldViewModelZCompanyURL, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Consumed by the 0xc20000 tests for website and companyUrlText. No watcher writes
                // this field.
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Same rule for email: local id 4, bit 0x10.
     */
    private boolean onChangeViewModelEmail(ObservableField<String> ObservableFieldViewModelZEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Consumed by the 0xc00010 tests for email and emailText. No watcher writes this
                // field.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Same rule for industryOne: local id 1, bit 0x2.
     */
    private boolean onChangeViewModelIndustryOne(ObservableField<String> ObservableFieldViewModelZIndustryOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Consumed by the 0xc00002 tests for industryOne and industryOneText. Writes from
                // industryOneListener also arrive here.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Same rule for industryTwo: local id 2, bit 0x4.
     */
    private boolean onChangeViewModelIndustryTwo(ObservableField<String> ObservableFieldViewModelZIndustryTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Consumed by the 0xc00004 tests for industryTwo and industryTwoText. Writes from
                // industryTwoListener also arrive here.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Same rule for legalRepresentative: local id 5, bit 0x20.
     */
    private boolean onChangeViewModelLegalRepresentative(ObservableField<String> ObservableFieldViewModelZLegalRepresentative, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Consumed by the 0xc00020 tests for legalPerson and legalRepresentativeText.
                // Writes from legalRepresentativeListener also arrive here.
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Same rule for marketContent: local id 15, bit 0x8000.
     */
    private boolean onChangeViewModelMarketContent(ObservableField<String> ObservableFieldViewModelZMarketContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Consumed by the 0xc08000 tests for ipoName and marketContentText. Writes from
                // marketContentListener also arrive here.
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Same rule for matketTime: local id 8, bit 0x100.
     */
    private boolean onChangeViewModelMatketTime(ObservableField<String> ObservableFieldViewModelZMatketTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Consumed by the 0xc00100 tests for ipoTime and marketTimeText. Writes from
                // marketTimeListener also arrive here.
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Same rule for phoneNum: local id 21, bit 0x200000.
     */
    private boolean onChangeViewModelPhoneNum(ObservableField<String> ObservableFieldViewModelZPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 21 is consumed under 0xe00000 for telephone and phoneNumText. No watcher
                // writes this field.
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Same rule for postcode: local id 14, bit 0x4000.
     */
    private boolean onChangeViewModelPostcode(ObservableField<String> ObservableFieldViewModelZPostcode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Consumed by the 0xc04000 tests for postcode and postcodeText. No watcher writes
                // this field.
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Same rule for radiophotography: local id 19, bit 0x80000.
     */
    private boolean onChangeViewModelRadiophotography(ObservableField<String> ObservableFieldViewModelZRadiophotography, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 19 is consumed under 0xc80000 for fax and radiophotographyText. Bit 18 is
                // left to the toolbar.
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Same rule for registeredCapital: local id 0, bit 0x1.
     */
    private boolean onChangeViewModelRegisteredCapital(ObservableField<String> ObservableFieldViewModelZRegisteredCapital, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Consumed by the 0xc00001 tests for registeredCapital and registeredCapitalText.
                // Writes from registeredCapitalListener also arrive here.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Same rule for regtime: local id 16, bit 0x10000.
     */
    private boolean onChangeViewModelRegtime(ObservableField<String> ObservableFieldViewModelZRegtime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Consumed by the 0xc10000 tests for foundingTime and foundingTimeText. Writes
                // from regtimeListener also arrive here.
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Same rule for remark: local id 9, bit 0x200.
     */
    private boolean onChangeViewModelRemark(ObservableField<String> ObservableFieldViewModelZRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Consumed by the 0xc00200 tests for remarks and remarkText. No watcher writes
                // this field.
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * The framework calls this with the local id that was given to updateRegistration, so each
     * case must name the same field as the registration with that id, because the object is cast
     * without checking its String parameter. A true result makes the framework request a rebind.
     * For example, industryOne.set reports local id 1 with field id 0, which sets 0x2.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegisteredCapital(((ObservableField<String>) object), fieldId);
            case 1 :
                return onChangeViewModelIndustryOne(((ObservableField<String>) object), fieldId);
            case 2 :
                return onChangeViewModelIndustryTwo(((ObservableField<String>) object), fieldId);
            case 3 :
                return onChangeViewModelClientIntro(((ObservableField<String>) object), fieldId);
            case 4 :
                return onChangeViewModelEmail(((ObservableField<String>) object), fieldId);
            case 5 :
                return onChangeViewModelLegalRepresentative(((ObservableField<String>) object), fieldId);
            case 6 :
                return onChangeViewModelAddress(((ObservableField<String>) object), fieldId);
            case 7 :
                return onChangeViewModelBusinessScope(((ObservableField<String>) object), fieldId);
            case 8 :
                return onChangeViewModelMatketTime(((ObservableField<String>) object), fieldId);
            case 9 :
                return onChangeViewModelRemark(((ObservableField<String>) object), fieldId);
            case 10 :
                return onChangeViewModelClientName(((ObservableField<String>) object), fieldId);
            case 11 :
                return onChangeViewModelCompanyIntro(((ObservableField<String>) object), fieldId);
            case 12 :
                return onChangeViewModelClientType(((ObservableField<String>) object), fieldId);
            case 13 :
                return onChangeViewModelClientPrincipal(((ObservableField<String>) object), fieldId);
            case 14 :
                return onChangeViewModelPostcode(((ObservableField<String>) object), fieldId);
            case 15 :
                return onChangeViewModelMarketContent(((ObservableField<String>) object), fieldId);
            case 16 :
                return onChangeViewModelRegtime(((ObservableField<String>) object), fieldId);
            case 17 :
                return onChangeViewModelCompanyURL(((ObservableField<String>) object), fieldId);
            // Case 18 is the only one that casts to ToolbarBinding. Ids 0 to 17 and 19 to 21 are
            // view model fields.
            case 18 :
                return onChangeToolbar(((ToolbarBinding) object), fieldId);
            case 19 :
                return onChangeViewModelRadiophotography(((ObservableField<String>) object), fieldId);
            case 20 :
                return onChangeViewModelClientState(((ObservableField<String>) object), fieldId);
            case 21 :
                return onChangeViewModelPhoneNum(((ObservableField<String>) object), fieldId);
        }
        // An unknown local id reports not handled, so no rebind follows.
        return false;
    }

    /**
     * Returns true if this binding holds any bit, the toolbar bit 0x40000 included, or if the
     * included toolbar reports pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is asked outside this binding's lock.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs. 0x800000 alone reaches every block of executeBindings, because
     * every mask there contains bit 23 (for example 0xc00002 & 0x800000 is nonzero), so earlier
     * bits add nothing. A pending toolbar bit is dropped, and the toolbar's invalidateAll below
     * covers that.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x800000L;
        }
        // The toolbar is invalidated before the rebind request, so the pass that follows finds
        // work in both bindings.
        toolbar.invalidateAll();
        // Asks the framework to schedule executeBindings, which will see bit 23.
        requestRebind();
    }

    /**
     * Applies every pending change to the views. The flags are taken and cleared under the lock
     * first, so a change that arrives during the pass sets fresh bits and causes another pass
     * instead of being lost.
     */
    @Override
    protected void executeBindings() {
        // For example, with only the toolbar bit 0x40000 taken, 0x40000 & 0xfbffff is 0 and every
        // later mask gives 0 as well, so only the final executeBindingsOn does any work.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every local starts null. A local is handed to a view only under the same mask that
        // filled it, so a block that was skipped never pushes a null over a shown value.
        java.lang.String viewModelMatketTimeGet = null;
        BindingCommand viewModelRegisteredCapitalCommand = null;
        BindingCommand viewModelRegtimeCommand = null;
        BindingCommand viewModelPhoneNumCommand = null;
        BindingCommand viewModelEmailCommand = null;
        BindingCommand viewModelCompanyURLCommand = null;
        BindingCommand viewModelMarketContentCommand = null;
        java.lang.String viewModelRegisteredCapitalGet = null;
        BindingCommand viewModelIndustryOneCommand = null;
        BindingCommand viewModelPostcodeCommand = null;
        java.lang.String viewModelCompanyIntroGet = null;
        java.lang.String viewModelRegtimeGet = null;
        BindingCommand viewModelMatketTimeCommand = null;
        BindingCommand viewModelRadiophotographyCommand = null;
        BindingCommand viewModelIndustryTwoCommand = null;
        java.lang.String viewModelIndustryTwoGet = null;
        BindingCommand viewModelCompanyIntroCommand = null;
        java.lang.String viewModelRemarkGet = null;
        java.lang.String viewModelClientIntroGet = null;
        BindingCommand viewModelLegalRepresentativeCommand = null;
        BindingCommand viewModelBusinessScopeCommand = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelClientTypeCommand = null;
        BindingCommand viewModelClientStateCommand = null;
        BindingCommand viewModelClientNameCommand = null;
        BindingCommand viewModelClientPrincipalCommand = null;
        BindingCommand viewModelRemarkCommand = null;
        java.lang.String viewModelClientPrincipalGet = null;
        java.lang.String viewModelClientTypeGet = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelClientStateGet = null;
        // Read once so that the whole pass works on a single view model even if setViewModel runs
        // meanwhile. That call sets bit 22 again, which leads to another pass.
        NewFinancingClientViewModel viewModel = this.viewModel;
        java.lang.String viewModelIndustryOneGet = null;
        java.lang.String viewModelClientNameGet = null;
        java.lang.String viewModelMarketContentGet = null;
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelBusinessScopeGet = null;
        java.lang.String viewModelCompanyURLGet = null;
        java.lang.String viewModelRadiophotographyGet = null;
        ObservableField<String> viewModelRegisteredCapitalRegisteredCapitalGet = null;
        ObservableField<String> viewModelIndustryOneIndustryOneGet = null;
        ObservableField<String> viewModelIndustryTwoIndustryTwoGet = null;
        ObservableField<String> viewModelClientIntroClientIntroGet = null;
        ObservableField<String> viewModelEmailEmailGet = null;
        ObservableField<String> viewModelLegalRepresentativeLegalRepresentativeGet = null;
        ObservableField<String> viewModelAddressAddressGet = null;
        ObservableField<String> viewModelBusinessScopeBusinessScopeGet = null;
        ObservableField<String> viewModelMatketTimeIpoTimeGet = null;
        ObservableField<String> viewModelRemarkRemarkGet = null;
        ObservableField<String> viewModelClientNameClientNameGet = null;
        ObservableField<String> viewModelCompanyIntroCompanyIntroGet = null;
        ObservableField<String> viewModelClientTypeClientTypeGet = null;
        ObservableField<String> viewModelClientPrincipalClientPrincipalGet = null;
        ObservableField<String> viewModelPostcodePostcodeGet = null;
        ObservableField<String> viewModelMarketContentIpoNameGet = null;
        ObservableField<String> viewModelRegtimeRegtimeGet = null;
        ObservableField<String> viewModelCompanyURLCompanyURLGet = null;
        ObservableField<String> viewModelRadiophotographyRadiophotographyGet = null;
        ObservableField<String> viewModelClientStateClientStateGet = null;
        ObservableField<String> viewModelPhoneNumPhoneNumGet = null;
        java.lang.String viewModelLegalRepresentativeGet = null;
        BindingCommand viewModelClientIntroCommand = null;
        java.lang.String viewModelPostcodeGet = null;
        java.lang.String viewModelPhoneNumGet = null;
        BindingCommand viewModelAddressCommand = null;

        // the toolbar's own flag (0x40000) needs no rebinding of the view model values
        if ((dirtyFlags & 0xfbffffL) != 0) {

                // Commands and the toolbar view model are plain fields, not observables. They are
                // reread only when the whole view model is replaced or everything is invalidated,
                // so reassigning one of them on the same view model does not reach the views. With
                // a null view model every one of them stays null and is passed on as null.
                if ((dirtyFlags & 0xc00000L) != 0) {

                        // viewModel.self is read in this block as the toolbar's view model, and it
                        // is handed to this.toolbar in the click-command block further down.
                        if (viewModel != null) {
                            // read viewModel.emailCommand
                            viewModelEmailCommand = viewModel.emailCommand;
                            // read viewModel.registeredCapitalCommand
                            viewModelRegisteredCapitalCommand = viewModel.registeredCapitalCommand;
                            // read viewModel.typeCommand
                            viewModelClientTypeCommand = viewModel.typeCommand;
                            // read viewModel.foundingTimeCommand
                            viewModelRegtimeCommand = viewModel.foundingTimeCommand;
                            // read viewModel.businessCommand
                            viewModelBusinessScopeCommand = viewModel.businessCommand;
                            // read viewModel.statusCommand
                            viewModelClientStateCommand = viewModel.statusCommand;
                            // read viewModel.remarksCommand
                            viewModelRemarkCommand = viewModel.remarksCommand;
                            // read viewModel.postcodeCommand
                            viewModelPostcodeCommand = viewModel.postcodeCommand;
                            // read viewModel.websiteCommand
                            viewModelCompanyURLCommand = viewModel.websiteCommand;
                            // read viewModel.legalPersonCommand
                            viewModelLegalRepresentativeCommand = viewModel.legalPersonCommand;
                            // read viewModel.faxCommand
                            viewModelRadiophotographyCommand = viewModel.faxCommand;
                            // read viewModel.telephoneCommand
                            viewModelPhoneNumCommand = viewModel.telephoneCommand;
                            // read viewModel.principalCommand
                            viewModelClientPrincipalCommand = viewModel.principalCommand;
                            // read viewModel.listingSectorCommand
                            viewModelMarketContentCommand = viewModel.listingSectorCommand;
                            // read viewModel.industryOneCommand
                            viewModelIndustryOneCommand = viewModel.industryOneCommand;
                            // read viewModel.introductionCommand
                            viewModelCompanyIntroCommand = viewModel.introductionCommand;
                            // read viewModel.addressCommand
                            viewModelAddressCommand = viewModel.addressCommand;
                            // read viewModel.ipoTimeCommand
                            viewModelMatketTimeCommand = viewModel.ipoTimeCommand;
                            // read viewModel.self
                            viewModelToolbarViewModel = viewModel.self;
                            // read viewModel.nameCommand
                            viewModelClientNameCommand = viewModel.nameCommand;
                            // read viewModel.industryTwoCommand
                            viewModelIndustryTwoCommand = viewModel.industryTwoCommand;
                            // read viewModel.abbreviationCommand
                            viewModelClientIntroCommand = viewModel.abbreviationCommand;
                        }
                }
                // Mask 0xc00001 is bit 23, bit 22 and bit 0. So registeredCapital is reread after
                // a full invalidation, after a new view model, or after a change reported by that
                // field itself. Every block below follows the same pattern with its own field bit,
                // for example 0xc00400 for clientName, whose local id is 10.
                if ((dirtyFlags & 0xc00001L) != 0) {


                        // With a null view model the field stays null, updateRegistration(0, null)
                        // drops any listener, and setText further down receives null.
                        if (viewModel != null) {
                            // read viewModel.registeredCapital
                            viewModelRegisteredCapitalRegisteredCapitalGet = viewModel.registeredCapital;
                        }

                        // This must run even when the field is null, so that the listener on a
                        // field of a previous view model is dropped. Id 0 is the id onFieldChange
                        // maps back to onChangeViewModelRegisteredCapital.
                        updateRegistration(0, viewModelRegisteredCapitalRegisteredCapitalGet);


                        if (viewModelRegisteredCapitalRegisteredCapitalGet != null) {
                            // read viewModel.registeredCapital.get()
                            viewModelRegisteredCapitalGet = viewModelRegisteredCapitalRegisteredCapitalGet.get();
                        }
                }
                // industryOne uses local id 1, so its mask is 0xc00000 | 1 << 1 = 0xc00002. When a
                // new view model brings a different field object, updateRegistration moves the
                // listener to it, and writes to the old object stop setting 0x2.
                if ((dirtyFlags & 0xc00002L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.industryOne
                            viewModelIndustryOneIndustryOneGet = viewModel.industryOne;
                        }

                        updateRegistration(1, viewModelIndustryOneIndustryOneGet);


                        if (viewModelIndustryOneIndustryOneGet != null) {
                            // read viewModel.industryOne.get()
                            viewModelIndustryOneGet = viewModelIndustryOneIndustryOneGet.get();
                        }
                }
                // industryTwo uses local id 2, mask 0xc00004. Registration id 2 pairs with case 2,
                // onChangeViewModelIndustryTwo.
                if ((dirtyFlags & 0xc00004L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.industryTwo
                            viewModelIndustryTwoIndustryTwoGet = viewModel.industryTwo;
                        }

                        updateRegistration(2, viewModelIndustryTwoIndustryTwoGet);


                        if (viewModelIndustryTwoIndustryTwoGet != null) {
                            // read viewModel.industryTwo.get()
                            viewModelIndustryTwoGet = viewModelIndustryTwoIndustryTwoGet.get();
                        }
                }
                // abbreviation uses local id 3, mask 0xc00008, and its string goes to
                // clientIntroText. Registration id 3 pairs with case 3.
                if ((dirtyFlags & 0xc00008L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.abbreviation
                            viewModelClientIntroClientIntroGet = viewModel.abbreviation;
                        }

                        updateRegistration(3, viewModelClientIntroClientIntroGet);


                        if (viewModelClientIntroClientIntroGet != null) {
                            // read viewModel.abbreviation.get()
                            viewModelClientIntroGet = viewModelClientIntroClientIntroGet.get();
                        }
                }
                // email uses local id 4, mask 0xc00010. Registration id 4 pairs with case 4,
                // onChangeViewModelEmail.
                if ((dirtyFlags & 0xc00010L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmailEmailGet = viewModel.email;
                        }

                        updateRegistration(4, viewModelEmailEmailGet);


                        if (viewModelEmailEmailGet != null) {
                            // read viewModel.email.get()
                            viewModelEmailGet = viewModelEmailEmailGet.get();
                        }
                }
                // legalPerson uses local id 5, mask 0xc00020, and its string goes to
                // legalRepresentativeText. Registration id 5 pairs with case 5.
                if ((dirtyFlags & 0xc00020L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.legalPerson
                            viewModelLegalRepresentativeLegalRepresentativeGet = viewModel.legalPerson;
                        }

                        updateRegistration(5, viewModelLegalRepresentativeLegalRepresentativeGet);


                        if (viewModelLegalRepresentativeLegalRepresentativeGet != null) {
                            // read viewModel.legalPerson.get()
                            viewModelLegalRepresentativeGet = viewModelLegalRepresentativeLegalRepresentativeGet.get();
                        }
                }
                // address uses local id 6, mask 0xc00040. Registration id 6 pairs with case 6,
                // onChangeViewModelAddress.
                if ((dirtyFlags & 0xc00040L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.address
                            viewModelAddressAddressGet = viewModel.address;
                        }

                        updateRegistration(6, viewModelAddressAddressGet);


                        if (viewModelAddressAddressGet != null) {
                            // read viewModel.address.get()
                            viewModelAddressGet = viewModelAddressAddressGet.get();
                        }
                }
                // business uses local id 7, mask 0xc00080, and its string goes to
                // businessScopeText. Registration id 7 pairs with case 7.
                if ((dirtyFlags & 0xc00080L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.business
                            viewModelBusinessScopeBusinessScopeGet = viewModel.business;
                        }

                        updateRegistration(7, viewModelBusinessScopeBusinessScopeGet);


                        if (viewModelBusinessScopeBusinessScopeGet != null) {
                            // read viewModel.business.get()
                            viewModelBusinessScopeGet = viewModelBusinessScopeBusinessScopeGet.get();
                        }
                }
                // ipoTime uses local id 8, mask 0xc00100, and its string goes to marketTimeText.
                // Registration id 8 pairs with case 8, onChangeViewModelMatketTime.
                if ((dirtyFlags & 0xc00100L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.ipoTime
                            viewModelMatketTimeIpoTimeGet = viewModel.ipoTime;
                        }

                        updateRegistration(8, viewModelMatketTimeIpoTimeGet);


                        if (viewModelMatketTimeIpoTimeGet != null) {
                            // read viewModel.ipoTime.get()
                            viewModelMatketTimeGet = viewModelMatketTimeIpoTimeGet.get();
                        }
                }
                // remarks uses local id 9, so its mask is 0xc00000 | 1 << 9 = 0xc00200.
                // Registration id 9 pairs with case 9, onChangeViewModelRemark.
                if ((dirtyFlags & 0xc00200L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.remarks
                            viewModelRemarkRemarkGet = viewModel.remarks;
                        }

                        updateRegistration(9, viewModelRemarkRemarkGet);


                        if (viewModelRemarkRemarkGet != null) {
                            // read viewModel.remarks.get()
                            viewModelRemarkGet = viewModelRemarkRemarkGet.get();
                        }
                }
                // name uses local id 10, mask 0xc00400, and its string goes to clientNameText.
                // Registration id 10 pairs with case 10.
                if ((dirtyFlags & 0xc00400L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelClientNameClientNameGet = viewModel.name;
                        }

                        updateRegistration(10, viewModelClientNameClientNameGet);


                        if (viewModelClientNameClientNameGet != null) {
                            // read viewModel.name.get()
                            viewModelClientNameGet = viewModelClientNameClientNameGet.get();
                        }
                }
                // introduction uses local id 11, mask 0xc00800, and its string goes to
                // companyIntroText. Registration id 11 pairs with case 11.
                if ((dirtyFlags & 0xc00800L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.introduction
                            viewModelCompanyIntroCompanyIntroGet = viewModel.introduction;
                        }

                        updateRegistration(11, viewModelCompanyIntroCompanyIntroGet);


                        if (viewModelCompanyIntroCompanyIntroGet != null) {
                            // read viewModel.introduction.get()
                            viewModelCompanyIntroGet = viewModelCompanyIntroCompanyIntroGet.get();
                        }
                }
                // typeName uses local id 12, mask 0xc01000, and its string goes to clientTypeText.
                // Registration id 12 pairs with case 12.
                if ((dirtyFlags & 0xc01000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.typeName
                            viewModelClientTypeClientTypeGet = viewModel.typeName;
                        }

                        updateRegistration(12, viewModelClientTypeClientTypeGet);


                        if (viewModelClientTypeClientTypeGet != null) {
                            // read viewModel.typeName.get()
                            viewModelClientTypeGet = viewModelClientTypeClientTypeGet.get();
                        }
                }
                // principal uses local id 13, mask 0xc02000, and its string goes to
                // clientPrincipalText. Registration id 13 pairs with case 13.
                if ((dirtyFlags & 0xc02000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.principal
                            viewModelClientPrincipalClientPrincipalGet = viewModel.principal;
                        }

                        updateRegistration(13, viewModelClientPrincipalClientPrincipalGet);


                        if (viewModelClientPrincipalClientPrincipalGet != null) {
                            // read viewModel.principal.get()
                            viewModelClientPrincipalGet = viewModelClientPrincipalClientPrincipalGet.get();
                        }
                }
                // postcode uses local id 14, mask 0xc04000. Registration id 14 pairs with case 14,
                // onChangeViewModelPostcode.
                if ((dirtyFlags & 0xc04000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.postcode
                            viewModelPostcodePostcodeGet = viewModel.postcode;
                        }

                        updateRegistration(14, viewModelPostcodePostcodeGet);


                        if (viewModelPostcodePostcodeGet != null) {
                            // read viewModel.postcode.get()
                            viewModelPostcodeGet = viewModelPostcodePostcodeGet.get();
                        }
                }
                // ipoName uses local id 15, mask 0xc08000, and its string goes to
                // marketContentText. Registration id 15 pairs with case 15.
                if ((dirtyFlags & 0xc08000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.ipoName
                            viewModelMarketContentIpoNameGet = viewModel.ipoName;
                        }

                        updateRegistration(15, viewModelMarketContentIpoNameGet);


                        if (viewModelMarketContentIpoNameGet != null) {
                            // read viewModel.ipoName.get()
                            viewModelMarketContentGet = viewModelMarketContentIpoNameGet.get();
                        }
                }
                // foundingTime uses local id 16, mask 0xc10000, and its string goes to
                // foundingTimeText. Registration id 16 pairs with case 16,
                // onChangeViewModelRegtime.
                if ((dirtyFlags & 0xc10000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.foundingTime
                            viewModelRegtimeRegtimeGet = viewModel.foundingTime;
                        }

                        updateRegistration(16, viewModelRegtimeRegtimeGet);


                        if (viewModelRegtimeRegtimeGet != null) {
                            // read viewModel.foundingTime.get()
                            viewModelRegtimeGet = viewModelRegtimeRegtimeGet.get();
                        }
                }
                // website uses local id 17, mask 0xc20000, and its string goes to companyUrlText.
                // Registration id 17 pairs with case 17.
                if ((dirtyFlags & 0xc20000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.website
                            viewModelCompanyURLCompanyURLGet = viewModel.website;
                        }

                        updateRegistration(17, viewModelCompanyURLCompanyURLGet);


                        if (viewModelCompanyURLCompanyURLGet != null) {
                            // read viewModel.website.get()
                            viewModelCompanyURLGet = viewModelCompanyURLCompanyURLGet.get();
                        }
                }
                // fax is read here into the string for radiophotographyText, registered under id
                // 19 to match case 19 in onFieldChange.
                if ((dirtyFlags & 0xc80000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.fax
                            viewModelRadiophotographyRadiophotographyGet = viewModel.fax;
                        }

                        // Id 18 and bit 0x40000 are taken by the toolbar, so radiophotography uses
                        // id 19 and bit 0x80000. Its mask is 0xc80000.
                        updateRegistration(19, viewModelRadiophotographyRadiophotographyGet);


                        if (viewModelRadiophotographyRadiophotographyGet != null) {
                            // read viewModel.fax.get()
                            viewModelRadiophotographyGet = viewModelRadiophotographyRadiophotographyGet.get();
                        }
                }
                // 0xd00000 is bit 23, bit 22 and bit 20 (0x100000), the clientState bit.
                if ((dirtyFlags & 0xd00000L) != 0) {


                        // statusName uses local id 20, and its string goes to clientStateText.
                        // Registration id 20 pairs with case 20.
                        if (viewModel != null) {
                            // read viewModel.statusName
                            viewModelClientStateClientStateGet = viewModel.statusName;
                        }

                        updateRegistration(20, viewModelClientStateClientStateGet);


                        if (viewModelClientStateClientStateGet != null) {
                            // read viewModel.statusName.get()
                            viewModelClientStateGet = viewModelClientStateClientStateGet.get();
                        }
                }
                // 0xe00000 is bit 23, bit 22 and bit 21 (0x200000), the phoneNum bit.
                if ((dirtyFlags & 0xe00000L) != 0) {


                        // telephone uses local id 21, the highest id and one below the 22 given to
                        // the superclass. Its string goes to phoneNumText, and registration id 21
                        // pairs with case 21.
                        if (viewModel != null) {
                            // read viewModel.telephone
                            viewModelPhoneNumPhoneNumGet = viewModel.telephone;
                        }

                        updateRegistration(21, viewModelPhoneNumPhoneNumGet);


                        if (viewModelPhoneNumPhoneNumGet != null) {
                            // read viewModel.telephone.get()
                            viewModelPhoneNumGet = viewModelPhoneNumPhoneNumGet.get();
                        }
                }
        }
        // Same mask as the command reads above, so each row gets exactly the command read in this
        // pass, null when there is no view model.
        if ((dirtyFlags & 0xc00000L) != 0) {

            // The rows pair with commands whose names sometimes differ: foundingTimeRow takes
            // foundingTimeCommand, radiophotographyRow takes faxCommand, phoneNumRow takes
            // telephoneCommand, and clientStateRow takes statusCommand. A null command is handed
            // to ViewAdapter.onClickCommand like any other.
            ViewAdapter.onClickCommand(this.clientNameRow, viewModelClientNameCommand, false);
            ViewAdapter.onClickCommand(this.industryTwoRow, viewModelIndustryTwoCommand, false);
            ViewAdapter.onClickCommand(this.foundingTimeRow, viewModelRegtimeCommand, false);
            ViewAdapter.onClickCommand(this.marketContentRow, viewModelMarketContentCommand, false);
            ViewAdapter.onClickCommand(this.marketTimeRow, viewModelMatketTimeCommand, false);
            ViewAdapter.onClickCommand(this.legalRepresentativeRow, viewModelLegalRepresentativeCommand, false);
            ViewAdapter.onClickCommand(this.registeredCapitalRow, viewModelRegisteredCapitalCommand, false);
            ViewAdapter.onClickCommand(this.phoneNumRow, viewModelPhoneNumCommand, false);
            ViewAdapter.onClickCommand(this.emailRow, viewModelEmailCommand, false);
            ViewAdapter.onClickCommand(this.radiophotographyRow, viewModelRadiophotographyCommand, false);
            ViewAdapter.onClickCommand(this.postcodeRow, viewModelPostcodeCommand, false);
            ViewAdapter.onClickCommand(this.clientIntroRow, viewModelClientIntroCommand, false);
            ViewAdapter.onClickCommand(this.clientPrincipalRow, viewModelClientPrincipalCommand, false);
            ViewAdapter.onClickCommand(this.companyUrlRow, viewModelCompanyURLCommand, false);
            ViewAdapter.onClickCommand(this.companyIntroRow, viewModelCompanyIntroCommand, false);
            ViewAdapter.onClickCommand(this.businessScopeRow, viewModelBusinessScopeCommand, false);
            ViewAdapter.onClickCommand(this.addressRow, viewModelAddressCommand, false);
            ViewAdapter.onClickCommand(this.remarkRow, viewModelRemarkCommand, false);
            ViewAdapter.onClickCommand(this.clientTypeRow, viewModelClientTypeCommand, false);
            ViewAdapter.onClickCommand(this.clientStateRow, viewModelClientStateCommand, false);
            ViewAdapter.onClickCommand(this.industryOneRow, viewModelIndustryOneCommand, false);
            // The toolbar view model is handed over before executeBindingsOn runs the toolbar's
            // own pass at the end.
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {

                // On a full invalidation, industryOneText gets its text before the watchers are
                // attached just below. The other eleven watched texts get theirs after, with their
                // watchers already in place, so in that pass only their setText calls can reach a
                // listener.
                TextViewBindingAdapter.setText(this.industryOneText, viewModelIndustryOneGet);
        }
        // Text watchers are attached only on a full invalidation, which the constructor always
        // triggers; a new view model alone does not reattach them. The listeners read
        // this.viewModel at edit time, so they follow a replaced view model anyway.
        if ((dirtyFlags & 0x800000L) != 0) {

                // Only these twelve text views write back into the view model. The phone, email,
                // radiophotography, postcode, principal, URL, company intro, address and remark
                // texts are display-only here.
                TextViewBindingAdapter.setTextWatcher(this.industryOneText, null, null, null, industryOneListener);
                TextViewBindingAdapter.setTextWatcher(this.industryTwoText, null, null, null, industryTwoListener);
                TextViewBindingAdapter.setTextWatcher(this.foundingTimeText, null, null, null, regtimeListener);
                TextViewBindingAdapter.setTextWatcher(this.marketContentText, null, null, null, marketContentListener);
                TextViewBindingAdapter.setTextWatcher(this.marketTimeText, null, null, null, marketTimeListener);
                TextViewBindingAdapter.setTextWatcher(this.clientNameText, null, null, null, clientNameListener);
                TextViewBindingAdapter.setTextWatcher(this.legalRepresentativeText, null, null, null, legalRepresentativeListener);
                TextViewBindingAdapter.setTextWatcher(this.registeredCapitalText, null, null, null, registeredCapitalListener);
                TextViewBindingAdapter.setTextWatcher(this.businessScopeText, null, null, null, businessScopeListener);
                TextViewBindingAdapter.setTextWatcher(this.clientIntroText, null, null, null, clientIntroListener);
                TextViewBindingAdapter.setTextWatcher(this.clientTypeText, null, null, null, clientTypeListener);
                TextViewBindingAdapter.setTextWatcher(this.clientStateText, null, null, null, clientStateListener);
        }
        // Each setText from here on uses the same mask as the read block that filled its local.
        if ((dirtyFlags & 0xc00004L) != 0) {

                TextViewBindingAdapter.setText(this.industryTwoText, viewModelIndustryTwoGet);
        }
        // foundingTime sits at bit 16, so its mask is 0xc00000 | 0x10000 = 0xc10000.
        if ((dirtyFlags & 0xc10000L) != 0) {

                TextViewBindingAdapter.setText(this.foundingTimeText, viewModelRegtimeGet);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {

                TextViewBindingAdapter.setText(this.marketContentText, viewModelMarketContentGet);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {

                TextViewBindingAdapter.setText(this.marketTimeText, viewModelMatketTimeGet);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {

                TextViewBindingAdapter.setText(this.clientNameText, viewModelClientNameGet);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {

                TextViewBindingAdapter.setText(this.legalRepresentativeText, viewModelLegalRepresentativeGet);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {

                TextViewBindingAdapter.setText(this.registeredCapitalText, viewModelRegisteredCapitalGet);
        }
        // telephone is at bit 21, so its mask is 0xc00000 | 0x200000 = 0xe00000.
        if ((dirtyFlags & 0xe00000L) != 0) {

                TextViewBindingAdapter.setText(this.phoneNumText, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {

                TextViewBindingAdapter.setText(this.emailText, viewModelEmailGet);
        }
        // fax uses bit 19 (0x80000) because bit 18 is the toolbar's, which gives 0xc80000.
        if ((dirtyFlags & 0xc80000L) != 0) {

                TextViewBindingAdapter.setText(this.radiophotographyText, viewModelRadiophotographyGet);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {

                TextViewBindingAdapter.setText(this.postcodeText, viewModelPostcodeGet);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {

                TextViewBindingAdapter.setText(this.clientPrincipalText, viewModelClientPrincipalGet);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {

                TextViewBindingAdapter.setText(this.companyUrlText, viewModelCompanyURLGet);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {

                TextViewBindingAdapter.setText(this.companyIntroText, viewModelCompanyIntroGet);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {

                TextViewBindingAdapter.setText(this.businessScopeText, viewModelBusinessScopeGet);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {

                TextViewBindingAdapter.setText(this.clientIntroText, viewModelClientIntroGet);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {

                TextViewBindingAdapter.setText(this.addressText, viewModelAddressGet);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {

                TextViewBindingAdapter.setText(this.remarkText, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {

                TextViewBindingAdapter.setText(this.clientTypeText, viewModelClientTypeGet);
        }
        // statusName is at bit 20, so its mask is 0xc00000 | 0x100000 = 0xd00000.
        if ((dirtyFlags & 0xd00000L) != 0) {

                TextViewBindingAdapter.setText(this.clientStateText, viewModelClientStateGet);
        }
        // Runs the included toolbar's pending bindings last, after it received its view model
        // above.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included toolbar so that both bindings observe under the same
        // owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 32 is the id that setViewModel also passes to notifyPropertyChanged. Any other id returns
     * false and the value is ignored. Under id 32, a value of another type throws
     * ClassCastException, while null passes the cast and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.viewmodel.NewFinancingClientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 22 is in every read mask, so the whole view model is reread; for example 0x400000 &
     * 0xc00002 is nonzero. But 0x400000 & 0x800000 is zero, so the text watchers stay as the
     * constructor's pass attached them.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.renraren.investmentmanager.viewmodel.NewFinancingClientViewModel viewModel) {
        // The field is written before bit 22 is set under the lock, so a pass that takes that bit
        // reads this view model or a later one.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x400000L;
        }
        // Observers registered on this binding, which is a BaseObservable through ViewDataBinding,
        // are told that property 32 changed.
        notifyPropertyChanged(32);
        // A null view model still requests a pass, and that pass sets every text and command to
        // null.
        super.requestRebind();
    }

}
