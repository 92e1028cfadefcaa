/*
 * Callback pair reporting a permission check's success, or its failure with the permissions
 * involved.
 */
package com.renraren.investmentmanager.utils.task;

import com.renraren.investmentmanager.bean.ProjectPermission;

public interface PermissionCallback {

    void successPermission();

    void failurePermission(Throwable throwable, ProjectPermission... permissons);
}
