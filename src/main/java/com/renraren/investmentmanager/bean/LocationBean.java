/*
 * Carries two optional save targets, one for interview files and one for voucher files, each
 * paired with a Boolean flag; FilePath locates a file by organisation, project, folder and user,
 * holding both ids and display names.
 */
package com.renraren.investmentmanager.bean;

public class LocationBean {
    public FilePath interviewFilePath;//面谈
    /**
     * Boxed Boolean, so the flag can be true, false or unset.
     */
    public Boolean interviewFlag;

    public FilePath vouchFilePath;//凭证
    public Boolean vouchFlag;

    public static class FilePath {
        public Integer orgId;//机构id
        public Integer projectId;//项目id
        public Integer parentId;//文件夹id
        public Integer userId;//用户id
        public String orgName;//机构名字
        public String projectName;
        public String parentName;//所在文件夹名字
        public String locationName;//定位名字

        @Override
        public String toString() {
            return "FilePath{" +
                    "orgId=" + orgId +
                    ", projectId=" + projectId +
                    ", parentId=" + parentId +
                    ", userId=" + userId +
                    ", orgName='" + orgName + '\'' +
                    ", projectName='" + projectName + '\'' +
                    ", parentName='" + parentName + '\'' +
                    ", locationName='" + locationName + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Puts each target and flag on its own line and prints "null" for a flag that was never
        // set.
        return "LocationBean{" +
                "\nWater Path=" + interviewFilePath +
                "\nWater Flag=" + (interviewFlag == null ? "null" : interviewFlag) +
                "\nVoucher Path=" + vouchFilePath +
                "\nVoucher Flag=" + (vouchFlag==null?"null":vouchFlag) +
                '}';
    }
}
