/*
 * Remembers a list position so that, when a FindFilePreBean result arrives,
 * SimpleChatViewModel.findFileByDocSource handles it for that same position.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.bean.FindFilePreBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class SimpleChatFindFileCallback
implements ActionCallback {
    public final SimpleChatViewModel viewModel;
    /**
     * Fixed at construction and carried unchanged to findFileByDocSource.
     */
    public final int position;

    public SimpleChatFindFileCallback(SimpleChatViewModel simpleChatViewModel, int position) {
        this.viewModel = simpleChatViewModel;
        this.position = position;
    }

    @Override
    public final void call(Object object) {
        // A result that is not a FindFilePreBean throws ClassCastException; null is passed on.
        this.viewModel.findFileByDocSource(this.position, (FindFilePreBean)object);
    }

    @Override
    public void call(Object object, Throwable throwable) {
        CallbackUtil.invokeCallback(this, object, throwable);
    }
}
