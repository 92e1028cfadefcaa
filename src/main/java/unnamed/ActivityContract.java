/*
 * Declares the set-up steps a screen supplies: layout, bound variable, parameters, data and
 * observers.
 */
package unnamed;

import android.os.Bundle;

/**
 * 页面的约定：布局、绑定的变量、参数、数据与观察的初始化
 */
public interface ActivityContract {

    int initContentView(Bundle savedInstanceState);

    int initVariableId();

    void initParam();

    void initData();

    void initViewObservable();
}
