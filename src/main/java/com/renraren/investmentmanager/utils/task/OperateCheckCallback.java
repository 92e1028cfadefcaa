/*
 * Receives task operation check results: an optional caller override, then success or failure with
 * permissions to request.
 */
package com.renraren.investmentmanager.utils.task;

import com.renraren.investmentmanager.bean.ProjectPermission;

public interface OperateCheckCallback {

    boolean checkIntercept(TaskOperate mTaskOperate);

    void checkSuccess();

    void checkFailure(Throwable throwable, ProjectPermission... permissons);

}
