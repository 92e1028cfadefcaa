/*
 * Fills a DataBean with organization, project and parent ids, taken either from three ints or from
 * a VouchDocGroupBean.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.bean.VouchDocGroupBean;

public class JudgeLocationParams extends BaseParams<JudgeLocationParams.DataBean> {
    public JudgeLocationParams(int orgId, int projectId, int parentId) {
        this.data = new DataBean();
        this.data.orgId = orgId;
        this.data.projectId = projectId;
        this.data.parentId = parentId;
    }

    /**
     * Reads the bean's fields directly, so a null bean throws NullPointerException.
     */
    public JudgeLocationParams(VouchDocGroupBean bean) {
        this.data = new DataBean();
        this.data.orgId = bean.orgId;
        this.data.projectId = bean.projectId;
        this.data.parentId = bean.parentId;
    }


    /**
     * Package-private, with boxed fields; the int constructor autoboxes its arguments into them.
     */
    static class DataBean {

        public Integer orgId;
        public Integer projectId;
        public Integer parentId;
    }
}
