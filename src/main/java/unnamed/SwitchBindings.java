/*
 * Binding adapters connect a Switch to layout attributes: onCheckedChangeCommand forwards each
 * checked change to a BindingCommand, and switchState sets the checked state.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.databinding.BindingAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SwitchBindings {
    @BindingAdapter(value = {"onCheckedChangeCommand"})
    public static void onCheckedChangeCommand(final Switch mSwitch, final BindingCommand<Boolean> command){
        // A null command leaves any existing listener in place rather than clearing it.
        if (command != null) {
            mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    command.execute(isChecked);
                }
            });
        }
    }
    @BindingAdapter(value = {"switchState"})
    public static void setSwitchState(Switch mSwitch,boolean isChecked) {
        // setChecked fires the listener set above when the state actually changes, so binding
        // switchState can also run the command.
        mSwitch.setChecked(isChecked);
    }
}
