// Stand-in for MVVMHabit's BindingAction (me.goldze.mvvmhabit.binding.command).
package me.goldze.mvvmhabit.binding.command;

/**
 * A command body without a value.
 */
public interface BindingAction {
    void call();
}
