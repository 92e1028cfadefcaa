// Stand-in for MVVMHabit (me.goldze.mvvmhabit): BaseModel, the base of the app's repositories.
package me.goldze.mvvmhabit.base;

/**
 * The data side a BaseViewModel holds. The app's DataRepository extends it.
 */
public class BaseModel {
}
