// Stand-in for MVVMHabit (me.goldze.mvvmhabit): finds a screen's view model class for BaseActivity/BaseFragment.
package me.goldze.mvvmhabit.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * For screens whose initViewModel returns null: the view model class named in the screen's generic
 * superclass (the last type argument that is a BaseViewModel class), else BaseViewModel.
 */
final class ViewModelTypes {
    private ViewModelTypes() {
    }

    @SuppressWarnings("unchecked")
    static Class<? extends BaseViewModel> of(Class<?> screen) {
        for (Class<?> c = screen; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                for (int i = args.length - 1; i >= 0; i--) {
                    Type arg = args[i] instanceof ParameterizedType ? ((ParameterizedType) args[i]).getRawType() : args[i];
                    if (arg instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<? extends BaseViewModel>) arg;
                    }
                }
            }
        }
        return BaseViewModel.class;
    }
}
