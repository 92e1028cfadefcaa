/*
 * Eagerly created singleton whose only job is handing out the shared DataRepository, delegating
 * each call to RepositoryProvider.
 */
package com.renraren.investmentmanager.app;

import unnamed.DataRepository;

/**
 * 全局持有的仓库入口
 */
public class AppHolder {

    private static final AppHolder INSTANCE = new AppHolder();

    private AppHolder() {
    }

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    public DataRepository getRenrarenRepository() {
        return RepositoryProvider.provideRenrarenRepository();
    }
}
