/*
 * Data-binding callback that refreshes TaskDescViewModel's shared icon on any property change of
 * the observable it is attached to, ignoring which property changed.
 */
package com.renraren.investmentmanager.viewmodel;

import androidx.databinding.Observable;

class SharedIconListener extends Observable.OnPropertyChangedCallback {
    final TaskDescViewModel viewModel;

    SharedIconListener(final TaskDescViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        viewModel.updateSharedIcon();
    }
}
