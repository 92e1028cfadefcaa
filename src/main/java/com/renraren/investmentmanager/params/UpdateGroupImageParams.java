/*
 * Pairs a group ID with an image string in DataBean.
 */
package com.renraren.investmentmanager.params;

public class UpdateGroupImageParams extends BaseParams<UpdateGroupImageParams.DataBean> {
    public UpdateGroupImageParams(String id, String image) {
        this.data = new DataBean(id, image);
    }

    public static class DataBean {
        public DataBean(String id, String image) {
            // Parsed to int, so "8" gives 8, and null or non-numeric text throws
            // NumberFormatException.
            this.groupId = Integer.parseInt(id);
            this.image = image;
        }

        public int groupId;
        public String image;

    }
}
