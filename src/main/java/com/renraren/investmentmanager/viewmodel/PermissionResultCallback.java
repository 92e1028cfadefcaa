/*
 * Receives the answer of the project-paper permission check started by PagerLoader.checkOk. A true
 * answer requests the loader's page and hands the reply to PagerResultObserver. A false or null
 * answer goes to checkNo, which empties the list and shows the no-permission view.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.utils.ActionCallback;

class PermissionResultCallback implements ActionCallback<Boolean> {
    final PagerLoader loader;

    PermissionResultCallback(PagerLoader pagerLoader) {
        this.loader = pagerLoader;
    }

    @Override
    public void call(Boolean b) {
        if (b != null && b) {
            //有权限
            loader.viewModel.addSubscribe(
                    loader.viewModel.dataRepository.queryPager(new QueryFileParams(loader.page, loader.projectId, loader.parentId + ""))
                            .subscribeWith(new PagerResultObserver(this)));
        } else {
            //无权限
            loader.checkNo();
        }
    }
}
