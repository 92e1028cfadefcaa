/*
 * Base type for project action sheets: each subclass shows its own dialog for one project, using a
 * view model built on the data repository, and the type is Serializable.
 */
package com.renraren.investmentmanager.view.dialog;

import android.content.Context;

import com.renraren.investmentmanager.base.BasePickViewModel;
import com.renraren.investmentmanager.bean.ProjectListBean;

import java.io.Serializable;

import unnamed.DataRepository;

public abstract class ProjectPicker<VM extends BasePickViewModel<DataRepository>> implements Serializable {
    public abstract void show(Context context, VM viewModel, final ProjectListBean defaultDisposalProjectDate, boolean isTopGenius);

}
