// Stand-in for MVVMHabit's BindingConsumer (me.goldze.mvvmhabit.binding.command).
package me.goldze.mvvmhabit.binding.command;

/**
 * A command body that receives the value a view hands over (a switch's checked state …).
 */
public interface BindingConsumer<T> {
    void call(T t);
}
