/*
 * A serializable holder for a project's name and ID and a state's name and ID, set by its only
 * constructor; its fields stay public and mutable.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;

public class NewTaskTwoParamsBean implements Serializable{

    public NewTaskTwoParamsBean(String projectName, int projectId, String stateName, int stateId){
        this.projectName = projectName;
        this.projectId = projectId;
        this.stateName = stateName;
        this.stateId = stateId;
    }

    public String projectName;
    public int projectId;
    public String stateName;
    public int stateId;
}
