/*
 * Packs an entry id, an int relyOn value and two string task ids into the payload, each passed
 * through unchanged.
 */
package com.renraren.investmentmanager.params;

public class UpdateTaskRelyParams extends BaseParams<UpdateTaskRelyParams.Data> {
    public UpdateTaskRelyParams(int id, int relyOn,String taskId,String relevanceTaskId){
        data = new Data(id,relyOn, taskId,relevanceTaskId);
    }

    public static class Data{
        public int id;
        /**
         * relyOn is held as an int, while both task ids stay strings.
         */
        public int relyOn;
        public String taskId;
        public String relevanceTaskId;
        public Data(int id, int relyOn,String taskId,String relevanceTaskId){
            this.id =id;
            this.relyOn =relyOn;
            this.taskId =taskId;
            this.relevanceTaskId =relevanceTaskId;
        }

    }
}
