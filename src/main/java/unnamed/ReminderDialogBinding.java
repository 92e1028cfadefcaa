/*
 * Binds a reminder dialog layout of 21 views whose only bound expression puts a click handler on
 * the switch held in cbShowSetting. The constructor maps the inflated tree into slots, hands
 * twenty of them to the parent as typed views and starts a full bind. executeBindings then applies
 * the handler when the single dirty bit is set. Nothing is observed, so no callback ever marks
 * further work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ReminderDialogBinding extends VoucherNameDialogBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to nest.
        sIncludes = null;
        // Slots 2 to 20 are views with ids and no expressions; slot 0 is the root and slot 1 is
        // the switch, found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        // Some ids come from library R classes; the mapping only needs the integer to match the id
        // on the inflated view.
        sViewsWithIds.put(com.necer.R.id.title, 2);
        sViewsWithIds.put(R.id.filename, 3);
        sViewsWithIds.put(com.ess.filepicker.R.id.hint, 4);
        sViewsWithIds.put(R.id.etEdit, 5);
        sViewsWithIds.put(R.id.ivClear, 6);
        sViewsWithIds.put(R.id.tagimg, 7);
        sViewsWithIds.put(R.id.tag, 8);
        sViewsWithIds.put(R.id.location_message_hint_local, 9);
        sViewsWithIds.put(R.id.slView, 10);
        sViewsWithIds.put(R.id.textview119, 11);
        sViewsWithIds.put(R.id.rvList, 12);
        sViewsWithIds.put(R.id.imageView76, 13);
        sViewsWithIds.put(R.id.textView132, 14);
        sViewsWithIds.put(R.id.textView133, 15);
        sViewsWithIds.put(R.id.bottombutton, 16);
        sViewsWithIds.put(R.id.notPrompting, 17);
        sViewsWithIds.put(R.id.later, 18);
        sViewsWithIds.put(R.id.sure, 19);
        sViewsWithIds.put(R.id.gp_setting, 20);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ReminderDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ReminderDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
        , (LinearLayout) bindings[16]
        , (EditText) bindings[5]
        , (TextView) bindings[3]
        , (Group) bindings[20]
        , (TextView) bindings[4]
        , (ImageView) bindings[13]
        , (ImageView) bindings[6]
        , (TextView) bindings[18]
        , (TextView) bindings[9]
        , (TextView) bindings[17]
        , (RecyclerView) bindings[12]
        , (ScrollView) bindings[10]
        , (TextView) bindings[19]
        , (Switch) bindings[1]
        , (TextView) bindings[8]
        , (ImageView) bindings[7]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[11]
        , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the switch carry binding tags, so only they are cleared.
        this.cbShowSetting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag stands for a full invalidate and is the only bit executeBindings
                // reads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first bind and after each invalidateAll, since nothing else sets bit 0x1.
        if ((dirtyFlags & 0x1L) != 0) {

            // No command is attached (null); safeUnbox turns Boolean.TRUE into true for the third
            // argument.
            ViewAdapter.onClickCommand(this.cbShowSetting, null, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
