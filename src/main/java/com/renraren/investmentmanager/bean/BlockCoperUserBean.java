/*
 * Holds lists of department, project and user ids plus module values. The ids are boxed Long, so
 * list elements can be null.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class BlockCoperUserBean {
    public List<Long> deptIdList;
    public List<ModuleValueDTO> moduleValue;
    public List<Long> projectIdList;
    public List<Long> userIds;

    public static class ModuleValueDTO {
        public String id;
        public String name;
        public boolean originData;
        public Long userId;
    }
}
