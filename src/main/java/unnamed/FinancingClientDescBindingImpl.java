/*
 * Binds a FinancingClientDescViewModel to twenty-two text views and one clickable view, with data
 * moving both ways. Each of twenty-two ObservableField<String> members of the view model is
 * watched under a local field id from 0 to 21. A change notification reaches onFieldChange, whose
 * handler for that id sets one bit of dirtyFlags and lets the base class ask for a rebind.
 * executeBindings then takes and clears those bits, re-reads only the affected fields and writes
 * their text into the views. In the other direction, one InverseBindingListener per view copies
 * typed text back into its field, and two higher bits, 0x400000 for a new model and 0x800000 for a
 * full refresh, force every field to be re-read.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.ui.MoreLinesTextView;
import com.renraren.investmentmanager.viewmodel.FinancingClientDescViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Views are taken once from the bindings array in the constructor and kept in final fields. The
 * viewModel field is not declared here, so it comes from FinancingClientDescBinding; setViewModel
 * writes it, and every watcher and executeBindings read it. The dirtyFlags bit set is the only
 * state shared between the change handlers and the binding pass, and each read or write of it is
 * done under synchronized(this).
 */
public class FinancingClientDescBindingImpl extends FinancingClientDescBinding {

    /**
     * Null because the layout pulls in no other layouts; it is passed unchanged to mapBindings in
     * the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Also null, so mapBindings gathers no id-only views, and the array it returns holds just the
     * views read from slots 0 to 23 in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root of the layout, taken from slot 0. Its tag is cleared in the constructor, and setRootTag
     * then attaches this binding to it.
     */
    @NonNull
    private final ConstraintLayout constraintRoot;
    /**
     * Views that can hold several lines are typed MoreLinesTextView and the rest plain TextView.
     * Both kinds are passed to the same TextViewBindingAdapter calls, which take a TextView, so a
     * view can switch between the two types without any change to the binding logic.
     */
    @NonNull
    private final MoreLinesTextView clientNameView;
    @NonNull
    private final MoreLinesTextView marketContentView;
    @NonNull
    private final TextView marketTimeView;
    @NonNull
    private final MoreLinesTextView legalRepresentativeView;
    @NonNull
    private final MoreLinesTextView registeredCapitalView;
    @NonNull
    private final TextView phoneNumView;
    @NonNull
    private final MoreLinesTextView emailView;
    @NonNull
    private final TextView radiophotographyView;
    @NonNull
    private final TextView postcodeView;
    @NonNull
    private final MoreLinesTextView clientPrincipalView;
    @NonNull
    private final MoreLinesTextView companyUrlView;
    @NonNull
    private final TextView clientCodeView;
    @NonNull
    private final MoreLinesTextView companyIntroView;
    @NonNull
    private final MoreLinesTextView businessScopeView;
    @NonNull
    private final MoreLinesTextView addressView;
    @NonNull
    private final MoreLinesTextView remarkView;
    /**
     * The only view with no text binding. executeBindings only hands viewModel.copyUidCommand to
     * it as a click handler, and no watcher is ever attached to it.
     */
    @NonNull
    private final TextView clickCommandView;
    @NonNull
    private final MoreLinesTextView clientIntroView;
    @NonNull
    private final MoreLinesTextView clientTypeView;
    @NonNull
    private final MoreLinesTextView clientStateView;
    @NonNull
    private final MoreLinesTextView industryOneView;
    @NonNull
    private final MoreLinesTextView industryTwoView;
    @NonNull
    private final TextView regtimeView;
    // Inverse Binding Event Handlers
    private InverseBindingListener clientNameWatcher = new InverseBindingListener() {
        // Runs on every text change of clientNameView once executeBindings has attached it. It
        // copies the text into viewModel.name, the field registered under local id 19. A
        // notification from that set returns through onFieldChange as bit 0x80000 (1 << 19) and
        // triggers a rebind that writes the same text back. The rebind ends there because the
        // adapter's setText leaves a view alone when its content already matches.
        @Override
        public void onChange() {
            String clientNametextString = TextViewBindingAdapter.getTextString(clientNameView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FinancingClientDescViewModel viewModel = FinancingClientDescBindingImpl.this.viewModel;
            // viewModel.name
            ObservableField<String> viewModelName = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                // The field is read from the model at the moment of the edit, not cached. A
                // watcher attached once therefore keeps working after setViewModel swaps in a new
                // model.
                viewModelName = viewModel.name;

                boolean viewModelNameJavaLangObjectNull = false;


                // Both null checks mean that text typed before a model is set, or while this field
                // is null, stays only in the view and never reaches the model.
                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // This write is what keeps the model in step with edits. The cast is a no-op
                    // because getTextString already returns a String.
                    viewModelName.set(((String) (clientNametextString)));
                }
            }
        }
    };
    /**
     * Copies marketContentView text into viewModel.ipoName, which is local id 4. A resulting
     * notification sets bit 0x10, and the next pass re-reads ipoName and writes it back to the
     * same view. Both the model and the field must be non-null, or the edit is not stored.
     */
    private InverseBindingListener marketContentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String marketContenttextString = TextViewBindingAdapter.getTextString(marketContentView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FinancingClientDescViewModel viewModel = FinancingClientDescBindingImpl.this.viewModel;
            // viewModel.ipoName
            ObservableField<String> viewModelIpoName = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                // The model is read afresh on each change, so after a model swap this listener
                // writes into the new model's ipoName.
                viewModelIpoName = viewModel.ipoName;

                boolean viewModelIpoNameJavaLangObjectNull = false;


                viewModelIpoNameJavaLangObjectNull = (viewModelIpoName) != (null);
                if (viewModelIpoNameJavaLangObjectNull) {




                    viewModelIpoName.set(((String) (marketContenttextString)));
                }
            }
        }
    };
    /**
     * Feeds marketTimeView, a plain TextView, into viewModel.ipoTime, registered as local id 15.
     * Any notification from the set sets bit 0x8000 (1 << 15). It fires for every text change,
     * including those made by executeBindings itself when it pushes ipoTime into the view.
     */
    private InverseBindingListener marketTimeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String marketTimetextString = TextViewBindingAdapter.getTextString(marketTimeView);
            // viewModel.ipoTime
            ObservableField<String> viewModelIpoTime = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FinancingClientDescViewModel viewModel = FinancingClientDescBindingImpl.this.viewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelIpoTime = viewModel.ipoTime;

                boolean viewModelIpoTimeJavaLangObjectNull = false;


                viewModelIpoTimeJavaLangObjectNull = (viewModelIpoTime) != (null);
                if (viewModelIpoTimeJavaLangObjectNull) {




                    // Skipped when the model or viewModel.ipoTime is null, leaving the model
                    // unchanged.
                    viewModelIpoTime.set(((String) (marketTimetextString)));
                }
            }
        }
    };
    /**
     * Mirrors legalRepresentativeView into viewModel.legalPerson, which is local id 10. A
     * notification from the set marks bit 0x400, and the next pass writes legalPerson back to the
     * same view, so view and field converge on one value.
     */
    private InverseBindingListener legalRepresentativeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String legalRepresentativetextString = TextViewBindingAdapter.getTextString(legalRepresentativeView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FinancingClientDescViewModel viewModel = FinancingClientDescBindingImpl.this.viewModel;
            // viewModel.legalPerson
            ObservableField<String> viewModelLegalPerson = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelLegalPerson = viewModel.legalPerson;

                boolean viewModelLegalPersonJavaLangObjectNull = false;


                viewModelLegalPersonJavaLangObjectNull = (viewModelLegalPerson) != (null);
                if (viewModelLegalPersonJavaLangObjectNull) {




                    viewModelLegalPerson.set(((String) (legalRepresentativetextString)));
                }
            }
        }
    };
    /**
     * Mirrors registeredCapitalView into viewModel.registeredCapital under local id 3. The field
     * is a String, so whatever the view shows is stored as text with no numeric parsing. A
     * resulting notification sets bit 0x8.
     */
    private InverseBindingListener registeredCapitalWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String registeredCapitaltextString = TextViewBindingAdapter.getTextString(registeredCapitalView);
            // viewModel.registeredCapital
            ObservableField<String> viewModelRegisteredCapital = null;
            // viewModel
            FinancingClientDescViewModel viewModel = FinancingClientDescBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a model the typed text is kept only by the view and is not pushed anywhere
            // later, because nothing re-reads the views when setViewModel runs.
            if (viewModelJavaLangObjectNull) {


                viewModelRegisteredCapital = viewModel.registeredCapital;

                boolean viewModelRegisteredCapitalJavaLangObjectNull = false;


                viewModelRegisteredCapitalJavaLangObjectNull = (viewModelRegisteredCapital) != (null);
                if (viewModelRegisteredCapitalJavaLangObjectNull) {




                    viewModelRegisteredCapital.set(((String) (registeredCapitaltextString)));
                }
            }
        }
    };
    /**
     * Writes phoneNumView text into viewModel.telephone, local id 20. Any notification from the
     * set sets bit 0x100000 (1 << 20), and executeBindings pairs that bit with 0xc00000 in the
     * mask 0xd00000.
     */
    private InverseBindingListener phoneNumWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneNumtextString = TextViewBindingAdapter.getTextString(phoneNumView);
            // viewModel
            FinancingClientDescViewModel viewModel = FinancingClientDescBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.telephone
            ObservableField<String> viewModelTelephone = null;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelTelephone = viewModel.telephone;

                boolean viewModelTelephoneJavaLangObjectNull = false;


                viewModelTelephoneJavaLangObjectNull = (viewModelTelephone) != (null);
                if (viewModelTelephoneJavaLangObjectNull) {




                    // The write only happens when both the model and viewModel.telephone are
                    // non-null. Text is stored as typed, without any formatting.
                    viewModelTelephone.set(((String) (phoneNumtextString)));
                }
            }
        }
    };
    /**
     * Writes emailView text into viewModel.email, local id 9, marked by bit 0x200 when its
     * notification comes back. No check of the address format is done here; the raw text is
     * stored.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailtextString = TextViewBindingAdapter.getTextString(emailView);
            // viewModel.email
            ObservableField<String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FinancingClientDescViewModel viewModel = FinancingClientDescBindingImpl.this.viewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.email;

                boolean viewModelEmailJavaLangObjectNull = false;


                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((String) (emailtextString)));
                }
            }
        }
    };
    /**
     * Copies radiophotographyView text into viewModel.fax, which is tracked as local id 16. Any
     * notification from the set is marked by bit 0x10000.
     */
    private InverseBindingListener radiophotographyWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String radiophotographytextString = TextViewBindingAdapter.getTextString(radiophotographyView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.fax
            ObservableField<String> viewModelFax = null;
            // viewModel
            FinancingClientDescViewModel viewModel = FinancingClientDescBindingImpl.this.viewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelFax = viewModel.fax;

                boolean viewModelFaxJavaLangObjectNull = false;


                viewModelFaxJavaLangObjectNull = (viewModelFax) != (null);
                if (viewModelFaxJavaLangObjectNull) {




                    viewModelFax.set(((String) (radiophotographytextString)));
                }
            }
        }
    };
    /**
     * Copies postcodeView text into viewModel.postcode under local id 2, with bit 0x4.
     */
    private InverseBindingListener postcodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String postcodetextString = TextViewBindingAdapter.getTextString(postcodeView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FinancingClientDescViewModel viewModel = FinancingClientDescBindingImpl.this.viewModel;
            // viewModel.postcode
            ObservableField<String> viewModelPostcode = null;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelPostcode = viewModel.postcode;

                boolean viewModelPostcodeJavaLangObjectNull = false;


                viewModelPostcodeJavaLangObjectNull = (viewModelPostcode) != (null);
                if (viewModelPostcodeJavaLangObjectNull) {




                    // Example: a user makes postcodeView show 100. set stores "100", and a
                    // notification arrives as onFieldChange(2, field, 0) and sets bit 0x4. In the
                    // next pass only the 0xc00004 block runs, and setText finds the view already
                    // showing 100.
                    viewModelPostcode.set(((String) (postcodetextString)));
                }
            }
        }
    };
    /**
     * Copies clientPrincipalView text into viewModel.principalName, which is local id 1. Any
     * notification from the set sets bit 0x2, and the next pass touches only this field and view.
     */
    private InverseBindingListener clientPrincipalWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String clientPrincipaltextString = TextViewBindingAdapter.getTextString(clientPrincipalView);
            // viewModel.principalName
            ObservableField<String> viewModelPrincipalName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FinancingClientDescViewModel viewModel = FinancingClientDescBindingImpl.this.viewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelPrincipalName = viewModel.principalName;

                boolean viewModelPrincipalNameJavaLangObjectNull = false;


                viewModelPrincipalNameJavaLangObjectNull = (viewModelPrincipalName) != (null);
                if (viewModelPrincipalNameJavaLangObjectNull) {




                    viewModelPrincipalName.set(((String) (clientPrincipaltextString)));
                }
            }
        }
    };
    /**
     * Copies companyUrlView text into viewModel.website under local id 14. Any notification from
     * the set sets bit 0x4000. The text is stored as typed, with no parsing as a link.
     */
    private InverseBindingListener companyUrlWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String companyUrltextString = TextViewBindingAdapter.getTextString(companyUrlView);
            // viewModel.website
            ObservableField<String> viewModelWebsite = null;
            // viewModel
            FinancingClientDescViewModel viewModel = FinancingClientDescBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelWebsite = viewModel.website;

                boolean viewModelWebsiteJavaLangObjectNull = false;


                viewModelWebsiteJavaLangObjectNull = (viewModelWebsite) != (null);
                if (viewModelWebsiteJavaLangObjectNull) {




                    viewModelWebsite.set(((String) (companyUrltextString)));
                }
            }
        }
    };
    /**
     * Copies clientCodeView text into viewModel.uid, which is local id 12. Any notification from
     * the set sets bit 0x1000. The copy command on clickCommandView is read separately from
     * viewModel.copyUidCommand and is not refreshed by this bit.
     */
    private InverseBindingListener clientCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String clientCodetextString = TextViewBindingAdapter.getTextString(clientCodeView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FinancingClientDescViewModel viewModel = FinancingClientDescBindingImpl.this.viewModel;
            // viewModel.uid
            ObservableField<String> viewModelUid = null;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelUid = viewModel.uid;

                boolean viewModelUidJavaLangObjectNull = false;


                viewModelUidJavaLangObjectNull = (viewModelUid) != (null);
                if (viewModelUidJavaLangObjectNull) {




                    viewModelUid.set(((String) (clientCodetextString)));
                }
            }
        }
    };
    /**
     * Copies companyIntroView text into viewModel.introduction, local id 21, which is the highest
     * local id. Any notification from the set sets bit 0x200000, checked in executeBindings under
     * the mask 0xe00000.
     */
    private InverseBindingListener companyIntroWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String companyIntrotextString = TextViewBindingAdapter.getTextString(companyIntroView);
            // viewModel
            FinancingClientDescViewModel viewModel = FinancingClientDescBindingImpl.this.viewModel;
            // viewModel.introduction
            ObservableField<String> viewModelIntroduction = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelIntroduction = viewModel.introduction;

                boolean viewModelIntroductionJavaLangObjectNull = false;


                viewModelIntroductionJavaLangObjectNull = (viewModelIntroduction) != (null);
                if (viewModelIntroductionJavaLangObjectNull) {




                    viewModelIntroduction.set(((String) (companyIntrotextString)));
                }
            }
        }
    };
    /**
     * Copies businessScopeView text into viewModel.business, local id 13. Any notification from
     * the set sets bit 0x2000.
     */
    private InverseBindingListener businessScopeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String businessScopetextString = TextViewBindingAdapter.getTextString(businessScopeView);
            // viewModel.business
            ObservableField<String> viewModelBusiness = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FinancingClientDescViewModel viewModel = FinancingClientDescBindingImpl.this.viewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelBusiness = viewModel.business;

                boolean viewModelBusinessJavaLangObjectNull = false;


                viewModelBusinessJavaLangObjectNull = (viewModelBusiness) != (null);
                if (viewModelBusinessJavaLangObjectNull) {




                    viewModelBusiness.set(((String) (businessScopetextString)));
                }
            }
        }
    };
    /**
     * Copies addressView text into viewModel.address, local id 11. Any notification from the set
     * sets bit 0x800, so the next pass refreshes only this view and field.
     */
    private InverseBindingListener addressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String addresstextString = TextViewBindingAdapter.getTextString(addressView);
            // viewModel
            FinancingClientDescViewModel viewModel = FinancingClientDescBindingImpl.this.viewModel;
            // viewModel.address
            ObservableField<String> viewModelAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.address;

                boolean viewModelAddressJavaLangObjectNull = false;


                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModelAddress.set(((String) (addresstextString)));
                }
            }
        }
    };
    /**
     * Copies remarkView text into viewModel.remarks, local id 18. Any notification from the set
     * sets bit 0x40000.
     */
    private InverseBindingListener remarkWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String descBeanremarkestextString = TextViewBindingAdapter.getTextString(remarkView);
            // viewModel
            FinancingClientDescViewModel viewModel = FinancingClientDescBindingImpl.this.viewModel;
            // viewModel.remarks
            ObservableField<String> viewModelRemarks = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelRemarks = viewModel.remarks;

                boolean viewModelRemarksJavaLangObjectNull = false;


                viewModelRemarksJavaLangObjectNull = (viewModelRemarks) != (null);
                if (viewModelRemarksJavaLangObjectNull) {




                    viewModelRemarks.set(((String) (descBeanremarkestextString)));
                }
            }
        }
    };
    /**
     * Copies clientIntroView text into viewModel.abbreviation, local id 7. That is the field this
     * view displays, as the 0xc00080 block in executeBindings shows; it is not
     * viewModel.introduction. Any notification from the set sets bit 0x80.
     */
    private InverseBindingListener clientIntroWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String clientIntrotextString = TextViewBindingAdapter.getTextString(clientIntroView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.abbreviation
            ObservableField<String> viewModelAbbreviation = null;
            // viewModel
            FinancingClientDescViewModel viewModel = FinancingClientDescBindingImpl.this.viewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelAbbreviation = viewModel.abbreviation;

                boolean viewModelAbbreviationJavaLangObjectNull = false;


                viewModelAbbreviationJavaLangObjectNull = (viewModelAbbreviation) != (null);
                if (viewModelAbbreviationJavaLangObjectNull) {




                    viewModelAbbreviation.set(((String) (clientIntrotextString)));
                }
            }
        }
    };
    /**
     * Copies clientTypeView text into viewModel.typeName, local id 0. Any notification from the
     * set sets bit 0x1, the lowest field bit.
     */
    private InverseBindingListener clientTypeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String customerDupKeytextString = TextViewBindingAdapter.getTextString(clientTypeView);
            // viewModel
            FinancingClientDescViewModel viewModel = FinancingClientDescBindingImpl.this.viewModel;
            // viewModel.typeName
            ObservableField<String> viewModelTypeName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelTypeName = viewModel.typeName;

                boolean viewModelTypeNameJavaLangObjectNull = false;


                viewModelTypeNameJavaLangObjectNull = (viewModelTypeName) != (null);
                if (viewModelTypeNameJavaLangObjectNull) {




                    viewModelTypeName.set(((String) (customerDupKeytextString)));
                }
            }
        }
    };
    /**
     * Copies clientStateView text into viewModel.statusName, local id 17. Any notification from
     * the set sets bit 0x20000.
     */
    private InverseBindingListener clientStateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String clientStatetextString = TextViewBindingAdapter.getTextString(clientStateView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FinancingClientDescViewModel viewModel = FinancingClientDescBindingImpl.this.viewModel;
            // viewModel.statusName
            ObservableField<String> viewModelStatusName = null;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelStatusName = viewModel.statusName;

                boolean viewModelStatusNameJavaLangObjectNull = false;


                viewModelStatusNameJavaLangObjectNull = (viewModelStatusName) != (null);
                if (viewModelStatusNameJavaLangObjectNull) {




                    viewModelStatusName.set(((String) (clientStatetextString)));
                }
            }
        }
    };
    /**
     * Copies industryOneView text into viewModel.industryOne, local id 5. Any notification from
     * the set sets bit 0x20.
     */
    private InverseBindingListener industryOneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String industryOnetextString = TextViewBindingAdapter.getTextString(industryOneView);
            // viewModel.industryOne
            ObservableField<String> viewModelIndustryOne = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FinancingClientDescViewModel viewModel = FinancingClientDescBindingImpl.this.viewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelIndustryOne = viewModel.industryOne;

                boolean viewModelIndustryOneJavaLangObjectNull = false;


                viewModelIndustryOneJavaLangObjectNull = (viewModelIndustryOne) != (null);
                if (viewModelIndustryOneJavaLangObjectNull) {




                    viewModelIndustryOne.set(((String) (industryOnetextString)));
                }
            }
        }
    };
    /**
     * Copies industryTwoView text into viewModel.industryTwo, local id 6. Any notification from
     * the set sets bit 0x40.
     */
    private InverseBindingListener industryTwoWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String industryTwotextString = TextViewBindingAdapter.getTextString(industryTwoView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FinancingClientDescViewModel viewModel = FinancingClientDescBindingImpl.this.viewModel;
            // viewModel.industryTwo
            ObservableField<String> viewModelIndustryTwo = null;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelIndustryTwo = viewModel.industryTwo;

                boolean viewModelIndustryTwoJavaLangObjectNull = false;


                viewModelIndustryTwoJavaLangObjectNull = (viewModelIndustryTwo) != (null);
                if (viewModelIndustryTwoJavaLangObjectNull) {




                    viewModelIndustryTwo.set(((String) (industryTwotextString)));
                }
            }
        }
    };
    /**
     * Copies regtimeView, a plain TextView, into viewModel.foundingTime, local id 8. Any
     * notification from the set sets bit 0x100. This is the last of the twenty-two listeners, each
     * pairing one view with one field.
     */
    private InverseBindingListener regtimeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String regtimetextString = TextViewBindingAdapter.getTextString(regtimeView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.foundingTime
            ObservableField<String> viewModelFoundingTime = null;
            // viewModel
            FinancingClientDescViewModel viewModel = FinancingClientDescBindingImpl.this.viewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelFoundingTime = viewModel.foundingTime;

                boolean viewModelFoundingTimeJavaLangObjectNull = false;


                viewModelFoundingTimeJavaLangObjectNull = (viewModelFoundingTime) != (null);
                if (viewModelFoundingTimeJavaLangObjectNull) {




                    // The date-like text is stored exactly as shown; no parsing happens in either
                    // direction.
                    viewModelFoundingTime.set(((String) (regtimetextString)));
                }
            }
        }
    };
    // State
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the views under root and returns an array of 24 slots, indices 0 to 23.
     * The private constructor reads every one of these slots, up to bindings[23] for remarkView.
     */
    public FinancingClientDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FinancingClientDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 22 is the number of local observable fields the base class tracks. It matches local
        // ids 0 to 21 used by updateRegistration and onFieldChange, so adding a watched field
        // means raising it.
        super(bindingComponent, root, 22);
        // The slot numbers come from mapBindings, not from the order of the fields here.
        // clientCodeView sits in slot 2 while marketContentView sits in slot 10, so each cast must
        // use the slot of its view.
        this.constraintRoot = ((ConstraintLayout) bindings[0]);
        // Clears the tag that identified the view to mapBindings, leaving the tag free once the
        // reference is held in a field.
        this.constraintRoot.setTag(null);
        this.clientNameView = ((MoreLinesTextView) bindings[1]);
        this.clientNameView.setTag(null);
        this.marketContentView = ((MoreLinesTextView) bindings[10]);
        this.marketContentView.setTag(null);
        this.marketTimeView = ((TextView) bindings[11]);
        this.marketTimeView.setTag(null);
        this.legalRepresentativeView = ((MoreLinesTextView) bindings[12]);
        this.legalRepresentativeView.setTag(null);
        this.registeredCapitalView = ((MoreLinesTextView) bindings[13]);
        this.registeredCapitalView.setTag(null);
        this.phoneNumView = ((TextView) bindings[14]);
        this.phoneNumView.setTag(null);
        this.emailView = ((MoreLinesTextView) bindings[15]);
        this.emailView.setTag(null);
        this.radiophotographyView = ((TextView) bindings[16]);
        this.radiophotographyView.setTag(null);
        this.postcodeView = ((TextView) bindings[17]);
        this.postcodeView.setTag(null);
        this.clientPrincipalView = ((MoreLinesTextView) bindings[18]);
        this.clientPrincipalView.setTag(null);
        this.companyUrlView = ((MoreLinesTextView) bindings[19]);
        this.companyUrlView.setTag(null);
        this.clientCodeView = ((TextView) bindings[2]);
        this.clientCodeView.setTag(null);
        this.companyIntroView = ((MoreLinesTextView) bindings[20]);
        this.companyIntroView.setTag(null);
        this.businessScopeView = ((MoreLinesTextView) bindings[21]);
        this.businessScopeView.setTag(null);
        this.addressView = ((MoreLinesTextView) bindings[22]);
        this.addressView.setTag(null);
        this.remarkView = ((MoreLinesTextView) bindings[23]);
        this.remarkView.setTag(null);
        this.clickCommandView = ((TextView) bindings[3]);
        this.clickCommandView.setTag(null);
        this.clientIntroView = ((MoreLinesTextView) bindings[4]);
        this.clientIntroView.setTag(null);
        this.clientTypeView = ((MoreLinesTextView) bindings[5]);
        this.clientTypeView.setTag(null);
        this.clientStateView = ((MoreLinesTextView) bindings[6]);
        this.clientStateView.setTag(null);
        this.industryOneView = ((MoreLinesTextView) bindings[7]);
        this.industryOneView.setTag(null);
        this.industryTwoView = ((MoreLinesTextView) bindings[8]);
        this.industryTwoView.setTag(null);
        this.regtimeView = ((TextView) bindings[9]);
        this.regtimeView.setTag(null);
        // Links root to this binding so the binding can be found again from the root view.
        setRootTag(root);
        // Runs last so that every view field is assigned before the rebind it asks for. It also
        // replaces the starting value -1 of dirtyFlags with 0x800000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The value is assigned, not OR-ed in, so pending field bits are dropped. That is harmless
        // because every mask in executeBindings contains 0x800000, so this one bit triggers every
        // read, every setText, the click command and the one-time watcher setup.
        synchronized(this) {
            dirtyFlags = 0x800000L;
        }
        // Asks for executeBindings to run; the views change in that pass, not in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts: a field bit, the model bit from setViewModel or the refresh bit. The
        // answer turns false only after executeBindings has taken and cleared the flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 32 is recognised, and it is routed through setViewModel with a cast. An
        // object of another type under id 32 makes the cast throw ClassCastException; any other id
        // changes nothing and returns false.
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((FinancingClientDescViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FinancingClientDescViewModel ViewModel) {
        // The model is stored, then bit 0x400000 is set. Every field mask in executeBindings
        // contains that bit, so the next pass re-reads all twenty-two fields and the click command
        // from the new model. The watcher setup, guarded by 0x800000 alone, does not run again.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x400000L;
        }
        // Reports the change under id 32, the same id setVariable accepts, to anything observing
        // this binding.
        notifyPropertyChanged(32);
        // The rebind is what actually moves the views and the field registrations to the new
        // model; before it runs, the views still show the old values.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClientType(((ObservableField<String>) object), fieldId);
            case 1 :
                return onChangeViewModelClientPrincipal(((ObservableField<String>) object), fieldId);
            case 2 :
                return onChangeViewModelPostcode(((ObservableField<String>) object), fieldId);
            case 3 :
                return onChangeViewModelRegisteredCapital(((ObservableField<String>) object), fieldId);
            case 4 :
                return onChangeViewModelMarketContent(((ObservableField<String>) object), fieldId);
            case 5 :
                return onChangeViewModelIndustryOne(((ObservableField<String>) object), fieldId);
            case 6 :
                return onChangeViewModelIndustryTwo(((ObservableField<String>) object), fieldId);
            case 7 :
                return onChangeViewModelClientIntro(((ObservableField<String>) object), fieldId);
            case 8 :
                return onChangeViewModelRegtime(((ObservableField<String>) object), fieldId);
            case 9 :
                return onChangeViewModelEmail(((ObservableField<String>) object), fieldId);
            case 10 :
                return onChangeViewModelLegalRepresentative(((ObservableField<String>) object), fieldId);
            case 11 :
                return onChangeViewModelAddress(((ObservableField<String>) object), fieldId);
            case 12 :
                return onChangeViewModelClientCode(((ObservableField<String>) object), fieldId);
            case 13 :
                return onChangeViewModelBusinessScope(((ObservableField<String>) object), fieldId);
            case 14 :
                return onChangeViewModelCompanyURL(((ObservableField<String>) object), fieldId);
            case 15 :
                return onChangeViewModelMatketTime(((ObservableField<String>) object), fieldId);
            case 16 :
                return onChangeViewModelRadiophotography(((ObservableField<String>) object), fieldId);
            case 17 :
                return onChangeViewModelClientState(((ObservableField<String>) object), fieldId);
            case 18 :
                return onChangeViewModelRemark(((ObservableField<String>) object), fieldId);
            case 19 :
                return onChangeViewModelClientName(((ObservableField<String>) object), fieldId);
            case 20 :
                return onChangeViewModelPhoneNum(((ObservableField<String>) object), fieldId);
            case 21 :
                return onChangeViewModelCompanyIntro(((ObservableField<String>) object), fieldId);
        }
        // Returning false tells the base class that nothing was marked dirty, so no rebind
        // follows.
        return false;
    }

    /**
     * Serves local id 0, viewModel.typeName. A whole-value change through ObservableField.set is
     * reported with fieldId 0, so only that id sets bit 0x1 (1 << 0) and returns true; any other
     * property id is ignored.
     */
    private boolean onChangeViewModelClientType(ObservableField<String> ViewModelClientType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits already set by other fields, so several changes made before
                    // the next pass are drawn together in one executeBindings run.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local id 1, viewModel.principalName, setting bit 0x2 (1 << 1) under the same fieldId
     * rule.
     */
    private boolean onChangeViewModelClientPrincipal(ObservableField<String> ViewModelClientPrincipal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local id 2, viewModel.postcode, setting bit 0x4 (1 << 2).
     */
    private boolean onChangeViewModelPostcode(ObservableField<String> ViewModelPostcode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local id 3, viewModel.registeredCapital, setting bit 0x8 (1 << 3).
     */
    private boolean onChangeViewModelRegisteredCapital(ObservableField<String> ViewModelRegisteredCapital, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local id 4, viewModel.ipoName, which marketContentView shows, setting bit 0x10 (1 <<
     * 4).
     */
    private boolean onChangeViewModelMarketContent(ObservableField<String> ViewModelMarketContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local id 5, viewModel.industryOne, setting bit 0x20 (1 << 5).
     */
    private boolean onChangeViewModelIndustryOne(ObservableField<String> ViewModelIndustryOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local id 6, viewModel.industryTwo, setting bit 0x40 (1 << 6).
     */
    private boolean onChangeViewModelIndustryTwo(ObservableField<String> ViewModelIndustryTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local id 7, viewModel.abbreviation, which clientIntroView shows, setting bit 0x80 (1
     * << 7).
     */
    private boolean onChangeViewModelClientIntro(ObservableField<String> ViewModelClientIntro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local id 8, viewModel.foundingTime, which regtimeView shows, setting bit 0x100 (1 <<
     * 8).
     */
    private boolean onChangeViewModelRegtime(ObservableField<String> ViewModelRegtime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local id 9, viewModel.email, setting bit 0x200 (1 << 9).
     */
    private boolean onChangeViewModelEmail(ObservableField<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local id 10, viewModel.legalPerson, setting bit 0x400 (1 << 10).
     */
    private boolean onChangeViewModelLegalRepresentative(ObservableField<String> ViewModelLegalRepresentative, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local id 11, viewModel.address, setting bit 0x800 (1 << 11).
     */
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local id 12, viewModel.uid, which clientCodeView shows, setting bit 0x1000 (1 << 12).
     */
    private boolean onChangeViewModelClientCode(ObservableField<String> ViewModelClientCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local id 13, viewModel.business, setting bit 0x2000 (1 << 13).
     */
    private boolean onChangeViewModelBusinessScope(ObservableField<String> ViewModelBusinessScope, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local id 14, viewModel.website, setting bit 0x4000 (1 << 14).
     */
    private boolean onChangeViewModelCompanyURL(ObservableField<String> ViewModelCompanyURL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local id 15, viewModel.ipoTime, which marketTimeView shows, setting bit 0x8000 (1 <<
     * 15).
     */
    private boolean onChangeViewModelMatketTime(ObservableField<String> ViewModelMatketTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local id 16, viewModel.fax, which radiophotographyView shows, setting bit 0x10000 (1
     * << 16).
     */
    private boolean onChangeViewModelRadiophotography(ObservableField<String> ViewModelRadiophotography, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local id 17, viewModel.statusName, setting bit 0x20000 (1 << 17).
     */
    private boolean onChangeViewModelClientState(ObservableField<String> ViewModelClientState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local id 18, viewModel.remarks, setting bit 0x40000 (1 << 18).
     */
    private boolean onChangeViewModelRemark(ObservableField<String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local id 19, viewModel.name, which clientNameView shows, setting bit 0x80000 (1 <<
     * 19).
     */
    private boolean onChangeViewModelClientName(ObservableField<String> ViewModelClientName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local id 20, viewModel.telephone, setting bit 0x100000 (1 << 20).
     */
    private boolean onChangeViewModelPhoneNum(ObservableField<String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local id 21, viewModel.introduction, which companyIntroView shows, setting bit
     * 0x200000 (1 << 21). Bit 22 is left to setViewModel and bit 23 to invalidateAll.
     */
    private boolean onChangeViewModelCompanyIntro(ObservableField<String> ViewModelCompanyIntro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local copy shadows the field name; every test below reads only this snapshot.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel.business
        ObservableField<String> viewModelBusiness = null;
        // viewModel.industryTwo
        ObservableField<String> viewModelIndustryTwo = null;
        // viewModel.telephone
        ObservableField<String> viewModelTelephone = null;
        // viewModel.industryOne
        ObservableField<String> viewModelIndustryOne = null;
        // viewModel.fax
        ObservableField<String> viewModelFax = null;
        // viewModel.typeName
        ObservableField<String> viewModelTypeName = null;
        // viewModel.copyUidCommand
        BindingCommand viewModelCopyUidCommand = null;
        // viewModel.remarks
        ObservableField<String> viewModelRemarks = null;
        // viewModel.abbreviation
        ObservableField<String> viewModelAbbreviation = null;
        // viewModel.website
        ObservableField<String> viewModelWebsite = null;
        // viewModel.email
        ObservableField<String> viewModelEmail = null;
        // viewModel.address
        ObservableField<String> viewModelAddress = null;
        // viewModel.legalPerson
        ObservableField<String> viewModelLegalPerson = null;
        // viewModel.uid
        ObservableField<String> viewModelUid = null;
        // viewModel.principalName
        ObservableField<String> viewModelPrincipalName = null;
        // viewModel.registeredCapital
        ObservableField<String> viewModelRegisteredCapital = null;
        // viewModel
        FinancingClientDescViewModel viewModel = this.viewModel;
        // viewModel.ipoTime
        ObservableField<String> viewModelIpoTime = null;
        // Capitalised locals hold values read with get(), and lower-case ones hold the
        // ObservableField objects. All start null, so a missing model or field sends null text to
        // that view's setText.
        String ViewModelName = null;
        // viewModel.ipoName
        ObservableField<String> viewModelIpoName = null;
        // viewModel.statusName
        ObservableField<String> viewModelStatusName = null;
        String ViewModelBusiness = null;
        String ViewModelIndustryTwo = null;
        String ViewModelTelephone = null;
        String ViewModelIndustryOne = null;
        String ViewModelFax = null;
        String ViewModelTypeName = null;
        String ViewModelRemarks = null;
        String ViewModelAbbreviation = null;
        String ViewModelWebsite = null;
        String ViewModelEmail = null;
        String ViewModelAddress = null;
        String ViewModelLegalPerson = null;
        String ViewModelUid = null;
        String ViewModelPrincipalName = null;
        // viewModel.name
        ObservableField<String> viewModelName = null;
        String ViewModelRegisteredCapital = null;
        // viewModel.introduction
        ObservableField<String> viewModelIntroduction = null;
        // viewModel.postcode
        ObservableField<String> viewModelPostcode = null;
        // viewModel.foundingTime
        ObservableField<String> viewModelFoundingTime = null;
        String ViewModelIpoTime = null;
        String ViewModelIpoName = null;
        String ViewModelStatusName = null;
        // These three locals play the same role as the capitalised ones, for postcode,
        // introduction and foundingTime.
        String viewModelIntroductionJavaLangStringViewModelIntroduction = null;
        String viewModelPostcodeJavaLangStringViewModelPostcode = null;
        String viewModelFoundingTimeJavaLangStringViewModelFoundingTime = null;

        // 0xffffff covers bits 0 to 23, every bit a handler or setter can set, so the reads are
        // skipped only when the snapshot is 0.
        if ((dirtyFlags & 0xffffffL) != 0) {


            // Each block tests 0xc00000 (new model or full refresh) plus one field bit, here 0x1
            // for typeName. Example: with only postcode changed the snapshot is 0x4; 0x4 &
            // 0xc00001 is 0, so this block is skipped, while 0x4 & 0xc00004 is 0x4 and the
            // postcode block runs.
            if ((dirtyFlags & 0xc00001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeName
                        viewModelTypeName = viewModel.typeName;
                    }
                    // Called even when the field is null. It moves the id-0 listener from whatever
                    // field was watched before to the current one, or drops it, so after a model
                    // swap the old model's typeName no longer triggers rebinds.
                    updateRegistration(0, viewModelTypeName);


                    // get() can itself return null, which then reaches setText unchanged.
                    if (viewModelTypeName != null) {
                        // read viewModel.typeName.get()
                        ViewModelTypeName = viewModelTypeName.get();
                    }
            }
            // Same read, register and get sequence for viewModel.principalName under id 1 and bit
            // 0x2.
            if ((dirtyFlags & 0xc00002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.principalName
                        viewModelPrincipalName = viewModel.principalName;
                    }
                    updateRegistration(1, viewModelPrincipalName);


                    if (viewModelPrincipalName != null) {
                        // read viewModel.principalName.get()
                        ViewModelPrincipalName = viewModelPrincipalName.get();
                    }
            }
            // Uses id 2 and bit 0x4, storing the value in
            // viewModelPostcodeJavaLangStringViewModelPostcode.
            if ((dirtyFlags & 0xc00004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postcode
                        viewModelPostcode = viewModel.postcode;
                    }
                    updateRegistration(2, viewModelPostcode);


                    if (viewModelPostcode != null) {
                        // read viewModel.postcode.get()
                        viewModelPostcodeJavaLangStringViewModelPostcode = viewModelPostcode.get();
                    }
            }
            if ((dirtyFlags & 0xc00008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registeredCapital
                        viewModelRegisteredCapital = viewModel.registeredCapital;
                    }
                    updateRegistration(3, viewModelRegisteredCapital);


                    if (viewModelRegisteredCapital != null) {
                        // read viewModel.registeredCapital.get()
                        ViewModelRegisteredCapital = viewModelRegisteredCapital.get();
                    }
            }
            // copyUidCommand has no field bit and is never registered, so it is re-read only on a
            // new model or a full refresh. Replacing it inside the same model does not reach the
            // view until one of those happens.
            if ((dirtyFlags & 0xc00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.copyUidCommand
                        viewModelCopyUidCommand = viewModel.copyUidCommand;
                    }
            }
            // viewModel.ipoName under id 4 and bit 0x10; the value ends up in marketContentView.
            if ((dirtyFlags & 0xc00010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ipoName
                        viewModelIpoName = viewModel.ipoName;
                    }
                    updateRegistration(4, viewModelIpoName);


                    if (viewModelIpoName != null) {
                        // read viewModel.ipoName.get()
                        ViewModelIpoName = viewModelIpoName.get();
                    }
            }
            if ((dirtyFlags & 0xc00020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.industryOne
                        viewModelIndustryOne = viewModel.industryOne;
                    }
                    updateRegistration(5, viewModelIndustryOne);


                    if (viewModelIndustryOne != null) {
                        // read viewModel.industryOne.get()
                        ViewModelIndustryOne = viewModelIndustryOne.get();
                    }
            }
            if ((dirtyFlags & 0xc00040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.industryTwo
                        viewModelIndustryTwo = viewModel.industryTwo;
                    }
                    updateRegistration(6, viewModelIndustryTwo);


                    if (viewModelIndustryTwo != null) {
                        // read viewModel.industryTwo.get()
                        ViewModelIndustryTwo = viewModelIndustryTwo.get();
                    }
            }
            if ((dirtyFlags & 0xc00080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.abbreviation
                        viewModelAbbreviation = viewModel.abbreviation;
                    }
                    updateRegistration(7, viewModelAbbreviation);


                    if (viewModelAbbreviation != null) {
                        // read viewModel.abbreviation.get()
                        ViewModelAbbreviation = viewModelAbbreviation.get();
                    }
            }
            // viewModel.foundingTime under id 8 and bit 0x100; the value ends up in regtimeView.
            if ((dirtyFlags & 0xc00100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.foundingTime
                        viewModelFoundingTime = viewModel.foundingTime;
                    }
                    updateRegistration(8, viewModelFoundingTime);


                    if (viewModelFoundingTime != null) {
                        // read viewModel.foundingTime.get()
                        viewModelFoundingTimeJavaLangStringViewModelFoundingTime = viewModelFoundingTime.get();
                    }
            }
            if ((dirtyFlags & 0xc00200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    updateRegistration(9, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        ViewModelEmail = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0xc00400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.legalPerson
                        viewModelLegalPerson = viewModel.legalPerson;
                    }
                    updateRegistration(10, viewModelLegalPerson);


                    if (viewModelLegalPerson != null) {
                        // read viewModel.legalPerson.get()
                        ViewModelLegalPerson = viewModelLegalPerson.get();
                    }
            }
            if ((dirtyFlags & 0xc00800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(11, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        ViewModelAddress = viewModelAddress.get();
                    }
            }
            // viewModel.uid under id 12 and bit 0x1000; the value ends up in clientCodeView.
            if ((dirtyFlags & 0xc01000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uid
                        viewModelUid = viewModel.uid;
                    }
                    updateRegistration(12, viewModelUid);


                    if (viewModelUid != null) {
                        // read viewModel.uid.get()
                        ViewModelUid = viewModelUid.get();
                    }
            }
            if ((dirtyFlags & 0xc02000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.business
                        viewModelBusiness = viewModel.business;
                    }
                    updateRegistration(13, viewModelBusiness);


                    if (viewModelBusiness != null) {
                        // read viewModel.business.get()
                        ViewModelBusiness = viewModelBusiness.get();
                    }
            }
            if ((dirtyFlags & 0xc04000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.website
                        viewModelWebsite = viewModel.website;
                    }
                    updateRegistration(14, viewModelWebsite);


                    if (viewModelWebsite != null) {
                        // read viewModel.website.get()
                        ViewModelWebsite = viewModelWebsite.get();
                    }
            }
            // viewModel.ipoTime under id 15 and bit 0x8000; the value ends up in marketTimeView.
            if ((dirtyFlags & 0xc08000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ipoTime
                        viewModelIpoTime = viewModel.ipoTime;
                    }
                    updateRegistration(15, viewModelIpoTime);


                    if (viewModelIpoTime != null) {
                        // read viewModel.ipoTime.get()
                        ViewModelIpoTime = viewModelIpoTime.get();
                    }
            }
            if ((dirtyFlags & 0xc10000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fax
                        viewModelFax = viewModel.fax;
                    }
                    updateRegistration(16, viewModelFax);


                    if (viewModelFax != null) {
                        // read viewModel.fax.get()
                        ViewModelFax = viewModelFax.get();
                    }
            }
            if ((dirtyFlags & 0xc20000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusName
                        viewModelStatusName = viewModel.statusName;
                    }
                    updateRegistration(17, viewModelStatusName);


                    if (viewModelStatusName != null) {
                        // read viewModel.statusName.get()
                        ViewModelStatusName = viewModelStatusName.get();
                    }
            }
            if ((dirtyFlags & 0xc40000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remarks
                        viewModelRemarks = viewModel.remarks;
                    }
                    updateRegistration(18, viewModelRemarks);


                    if (viewModelRemarks != null) {
                        // read viewModel.remarks.get()
                        ViewModelRemarks = viewModelRemarks.get();
                    }
            }
            if ((dirtyFlags & 0xc80000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Re-registering id 19 on the current name field is what lets
                    // clientNameWatcher's later set calls come back here as bit 0x80000.
                    updateRegistration(19, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        ViewModelName = viewModelName.get();
                    }
            }
            // 0xd00000 is 0xc00000 with bit 0x100000 for telephone, id 20, added.
            if ((dirtyFlags & 0xd00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.telephone
                        viewModelTelephone = viewModel.telephone;
                    }
                    updateRegistration(20, viewModelTelephone);


                    if (viewModelTelephone != null) {
                        // read viewModel.telephone.get()
                        ViewModelTelephone = viewModelTelephone.get();
                    }
            }
            // 0xe00000 is 0xc00000 with bit 0x200000 for introduction, id 21, added; this is the
            // last field read.
            if ((dirtyFlags & 0xe00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.introduction
                        viewModelIntroduction = viewModel.introduction;
                    }
                    updateRegistration(21, viewModelIntroduction);


                    if (viewModelIntroduction != null) {
                        // read viewModel.introduction.get()
                        viewModelIntroductionJavaLangStringViewModelIntroduction = viewModelIntroduction.get();
                    }
            }
        }
        // All writes come after all reads. Each setText uses the same mask as its read, so a view
        // is touched only when its own bit, the model bit or the refresh bit was set.
        if ((dirtyFlags & 0xc80000L) != 0) {

            TextViewBindingAdapter.setText(this.clientNameView, ViewModelName);
        }
        // Runs only on a full refresh, which the constructor sets through invalidateAll; the bit
        // from setViewModel alone does not reach here. The watchers look up the current model each
        // time they fire, so a new model needs no new watchers.
        if ((dirtyFlags & 0x800000L) != 0) {

            // The three nulls leave the before, on and after text callbacks empty. Only the
            // inverse listener is attached, and it is called on each text change of the view.
            TextViewBindingAdapter.setTextWatcher(this.clientNameView, null, null, null, clientNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.marketContentView, null, null, null, marketContentWatcher);
            TextViewBindingAdapter.setTextWatcher(this.marketTimeView, null, null, null, marketTimeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.legalRepresentativeView, null, null, null, legalRepresentativeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.registeredCapitalView, null, null, null, registeredCapitalWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumView, null, null, null, phoneNumWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailView, null, null, null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.radiophotographyView, null, null, null, radiophotographyWatcher);
            TextViewBindingAdapter.setTextWatcher(this.postcodeView, null, null, null, postcodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.clientPrincipalView, null, null, null, clientPrincipalWatcher);
            TextViewBindingAdapter.setTextWatcher(this.companyUrlView, null, null, null, companyUrlWatcher);
            TextViewBindingAdapter.setTextWatcher(this.clientCodeView, null, null, null, clientCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.companyIntroView, null, null, null, companyIntroWatcher);
            TextViewBindingAdapter.setTextWatcher(this.businessScopeView, null, null, null, businessScopeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.addressView, null, null, null, addressWatcher);
            TextViewBindingAdapter.setTextWatcher(this.remarkView, null, null, null, remarkWatcher);
            TextViewBindingAdapter.setTextWatcher(this.clientIntroView, null, null, null, clientIntroWatcher);
            TextViewBindingAdapter.setTextWatcher(this.clientTypeView, null, null, null, clientTypeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.clientStateView, null, null, null, clientStateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.industryOneView, null, null, null, industryOneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.industryTwoView, null, null, null, industryTwoWatcher);
            TextViewBindingAdapter.setTextWatcher(this.regtimeView, null, null, null, regtimeWatcher);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {

            // Shows viewModel.ipoName, matching what marketContentWatcher writes back.
            TextViewBindingAdapter.setText(this.marketContentView, ViewModelIpoName);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {

            TextViewBindingAdapter.setText(this.marketTimeView, ViewModelIpoTime);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {

            TextViewBindingAdapter.setText(this.legalRepresentativeView, ViewModelLegalPerson);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {

            TextViewBindingAdapter.setText(this.registeredCapitalView, ViewModelRegisteredCapital);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {

            // Uses the same 0xd00000 mask as the telephone read, so the read and the write of
            // phoneNumView always happen together.
            TextViewBindingAdapter.setText(this.phoneNumView, ViewModelTelephone);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {

            TextViewBindingAdapter.setText(this.emailView, ViewModelEmail);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {

            TextViewBindingAdapter.setText(this.radiophotographyView, ViewModelFax);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {

            // Postcode goes into postcodeView, a plain TextView, unlike the MoreLinesTextView
            // fields around it.
            TextViewBindingAdapter.setText(this.postcodeView, viewModelPostcodeJavaLangStringViewModelPostcode);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {

            TextViewBindingAdapter.setText(this.clientPrincipalView, ViewModelPrincipalName);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {

            TextViewBindingAdapter.setText(this.companyUrlView, ViewModelWebsite);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {

            // clientCodeView shows viewModel.uid; clickCommandView gets the command to copy it
            // further down.
            TextViewBindingAdapter.setText(this.clientCodeView, ViewModelUid);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {

            // Introduction goes to companyIntroView, while clientIntroView gets abbreviation at
            // the 0xc00080 block below.
            TextViewBindingAdapter.setText(this.companyIntroView, viewModelIntroductionJavaLangStringViewModelIntroduction);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {

            TextViewBindingAdapter.setText(this.businessScopeView, ViewModelBusiness);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {

            TextViewBindingAdapter.setText(this.addressView, ViewModelAddress);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {

            TextViewBindingAdapter.setText(this.remarkView, ViewModelRemarks);
        }
        if ((dirtyFlags & 0xc00000L) != 0) {

            // The command may be null when no model is set; the third argument is passed as false
            // on every call.
            ViewAdapter.onClickCommand(this.clickCommandView, viewModelCopyUidCommand, false);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {

            // clientIntroView shows viewModel.abbreviation, the field clientIntroWatcher writes
            // back.
            TextViewBindingAdapter.setText(this.clientIntroView, ViewModelAbbreviation);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {

            TextViewBindingAdapter.setText(this.clientTypeView, ViewModelTypeName);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {

            // clientStateView shows viewModel.statusName, the field clientStateWatcher writes
            // back.
            TextViewBindingAdapter.setText(this.clientStateView, ViewModelStatusName);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {

            TextViewBindingAdapter.setText(this.industryOneView, ViewModelIndustryOne);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {

            TextViewBindingAdapter.setText(this.industryTwoView, ViewModelIndustryTwo);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {

            // regtimeView shows viewModel.foundingTime; this is the last view written in the pass.
            TextViewBindingAdapter.setText(this.regtimeView, viewModelFoundingTimeJavaLangStringViewModelFoundingTime);
        }
    }
}
