/*
 * Builds a device and app state report. Both constructors create an empty DataBean, and one of
 * them may also seed updateId; callers then fill the other fields through the setters. opSystem
 * starts as "Android" and every other field starts null. The guarded setters for updateId and
 * lastExitTime ignore non-positive values, so those fields keep whatever they held before.
 */
package com.renraren.investmentmanager.params;

public class AppStateParams extends BaseParams<AppStateParams.DataBean> {
    public static class DataBean {
        public Integer updateId;
        public String model;
        public String brand;
        /**
         * Preset here, and no setter changes it.
         */
        public String opSystem = "Android";
        public String macAddress;
        public String appVersion;
        public String osVersion;
        public String deviceId;
        public String deviceIp;
        public Integer appExit;
        public Long lastExitTime;
        public Long loginTime;
        public String userName;
        public Integer userType;
        public Integer temp;
        public Integer remarks;
        public String crmId;

        /**
         * A zero or negative id is ignored and updateId keeps its previous value, which is null on
         * a fresh bean. The argument is unboxed for the comparison, so it must not be null.
         */
        public void setUpdateId(Integer id) {
            if (id <= 0) {
                return;
            }
            updateId = id;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceIp(String deviceIp) {
            this.deviceIp = deviceIp;
        }

        public void setAppExit(Integer appExit) {
            this.appExit = appExit;
        }

        /**
         * Uses the same guard as setUpdateId: a time of 0 or below leaves lastExitTime unchanged.
         * A null argument cannot be unboxed.
         */
        public void setLastExitTime(Long lastExitTime) {
            if (lastExitTime <= 0) {
                return;
            }
            this.lastExitTime = lastExitTime;
        }

        public void setLoginTime(Long loginTime) {
            this.loginTime = loginTime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserType(Integer userType) {
            this.userType = userType;
        }

        public void setTemp(Integer temp) {
            this.temp = temp;
        }

        public void setRemarks(Integer remarks) {
            this.remarks = remarks;
        }

        public void setCrmId(String crmId) {
            this.crmId = crmId;
        }
    }

    /**
     * Passes updateId through setUpdateId, so 5 is stored while 0 or -3 leaves it null.
     */
    public AppStateParams(Integer updateId) {
        data = new DataBean();
        // The null check is needed here because setUpdateId unboxes its argument.
        if (updateId != null) {
            data.setUpdateId(updateId);
        }
    }

    /**
     * Leaves updateId null; all other fields are filled later through the setters.
     */
    public AppStateParams() {
        data = new DataBean();
    }
}
