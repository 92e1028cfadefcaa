/*
 * Builds a request carrying a group tip's pinned state. The constructor fills groupId and id
 * through setters and turns the boolean flag into the long top value. DataBean keeps its fields
 * private and exposes them only through getters and setters.
 */
package com.renraren.investmentmanager.params;

public class GroupTipTopParams extends BaseOrgParams<GroupTipTopParams.DataBean> {



    public GroupTipTopParams(String groupId, long id, boolean isTop) {
        this.data = new GroupTipTopParams.DataBean();
        this.data.setId(id);
        this.data.setGroupId(groupId);
        // 1 = pinned, 0 = not pinned
        this.data.setTop(isTop ? 1 : 0);
    }

    public static class DataBean {

        private String groupId;
        private long id;
        private long top;

        public String getGroupId() {
            return groupId;
        }

        public long getId() {
            return id;
        }

        public long getTop() {
            return top;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setTop(long top) {
            this.top = top;
        }
    }
}
