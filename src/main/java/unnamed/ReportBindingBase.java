/*
 * Abstract binding for a report screen. It exposes the text field, the submit button, five radio
 * buttons and their group, two titles and the toolbar binding, and holds the ReportViewModel that
 * a subclass sets.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.ReportViewModel;

/**
 * The views of R.layout.activity_report that its screen and binding read, and its viewModel.
 */
public abstract class ReportBindingBase extends ViewDataBinding {
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioButton radioButton3;
    @NonNull
    public final RadioButton radioButton4;
    @NonNull
    public final RadioButton radioButton5;
    @NonNull
    public final TextView reportTitle1;
    @NonNull
    public final TextView reportTitle2;
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * Binding of an included toolbar layout, not a plain view.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected ReportViewModel viewModel;

    /**
     * localFieldCount is how many observable fields the subclass tracks; each view argument is
     * stored unchanged in the matching final field.
     */
    protected ReportBindingBase(Object bindingComponent, View root, int localFieldCount, EditText contentEdit,
                TextView submitButton, RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3,
                RadioButton radioButton4, RadioButton radioButton5, TextView reportTitle1, TextView reportTitle2,
                RadioGroup radioGroup, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.contentEdit = contentEdit;
        this.submitButton = submitButton;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.reportTitle1 = reportTitle1;
        this.reportTitle2 = reportTitle2;
        this.radioGroup = radioGroup;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses supply the update logic, since only they know which views the model drives.
     */
    public abstract void setViewModel(@Nullable ReportViewModel viewModel);

    /**
     * Returns whatever was last stored, which is null before any model is set.
     */
    @Nullable
    public ReportViewModel getViewModel() {
        return viewModel;
    }
}
