/*
 * Implementers get the new space data as one DiskSpaceBean on each call.
 */
package unnamed;

import com.renraren.investmentmanager.bean.DiskSpaceBean;

/**
 * 网盘空间变化
 */
public interface DiskSpaceSizeListener {

    void diskSpaceSize(DiskSpaceBean diskSpaceBean);
}
