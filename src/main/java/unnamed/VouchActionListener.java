/*
 * Callbacks for a voucher's more-menu actions. Actions on individual pages take a list of
 * VouchDocBean, actions on a whole group take its VouchDocGroupBean, and vouchPdfSet takes no
 * argument.
 */
package unnamed;

import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;

import java.util.List;

/**
 * 凭证“更多”菜单的操作
 */
public interface VouchActionListener {

    void vouchSendSession(List<VouchDocBean> vouchDocBeans);

    void vouchReName(VouchDocGroupBean vouchDocGroupBean);

    void vouchDelete(VouchDocGroupBean vouchDocGroupBean);

    void vouchAddPic(List<VouchDocBean> vouchDocBeans);

    void vouchDisposePic(VouchDocGroupBean vouchDocGroupBean);

    void vouchPdfSet();

    void uploadProjectDoc(List<VouchDocBean> vouchDocBeans);

    void clearWatermark(VouchDocGroupBean vouchDocGroupBean);
}
