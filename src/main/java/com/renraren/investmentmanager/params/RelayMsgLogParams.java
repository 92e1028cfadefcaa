/*
 * Holds a payload describing chat targets, the current session, related file, text and task
 * results, and a share task. The payload is filled field by field after construction. Callers set
 * the public fields and add names to the lists that the file and task beans create for themselves.
 */
package com.renraren.investmentmanager.params;

import java.util.ArrayList;
import java.util.List;

public class RelayMsgLogParams extends BaseParams<RelayMsgLogParams.Data> {

    public RelayMsgLogParams() {
        // Data starts with every field at its default: groupType is 0, and the strings, beans and
        // both chat lists are null. Callers must assign those lists before adding to them.
        data = new Data();
    }

    public static class Data {
        /**
         * groupType : 0
         * singleChatList : [{"id":"","name":""}]
         * groupChatList : [{"id":"","name":"","groupType":""}]
         * curSessionId :
         * curSessionName :
         * relatFile : {"code":0,"fileNameList":["文件名"]}
         * relatText? : {"code":0}
         * relatTask? : {"code":0,"taskNameList":["任务名"],"desc":""}
         * shareTask : {"taskName":"分享引入的原任务名"}
         */

        public int groupType;
        public String curSessionId;
        public String curSessionName;
        public RelatFileBean relatFile;
        public RelatTextBean relatText;
        public RelatTaskBean relatTask;
        public ShareTaskBean shareTask;
        public List<SingleChatListBean> singleChatList;
        public List<GroupChatListBean> groupChatList;

        public static class SingleChatListBean {
            public String id;
            public String name;

            public SingleChatListBean(String id, String name) {
                this.id = id;
                this.name = name;
            }
        }

        public static class GroupChatListBean {
            public String id;
            public String name;
            /**
             * Each group entry has its own groupType, separate from the top-level Data.groupType.
             */
            public int groupType;

            public GroupChatListBean(String id, String name, int groupType) {
                this.id = id;
                this.name = name;
                this.groupType = groupType;
            }
        }

        public static class RelatFileBean {
            /**
             * code : 0
             * fileNameList : ["文件名"]
             */
            public int code;
            public List<String> fileNameList;


            /**
             * Starts with an empty, mutable fileNameList, so names can be added right after
             * construction.
             */
            public RelatFileBean(int code) {
                this.code = code;
                this.fileNameList = new ArrayList<>();
            }
        }

        public static class RelatTextBean {
            /**
             * code : 0
             */

            public int code;

            public RelatTextBean(int code) {
                this.code = code;
            }
        }

        public static class RelatTaskBean {
            /**
             * code : 0
             * taskNameList : ["任务名"]
             * desc :
             */

            public int code;
            public List<String> taskNameList;
            /**
             * desc and childCode are final: they are fixed in the constructor and cannot change
             * afterwards, unlike code and taskNameList.
             */
            public final String desc;
            public final int childCode;

            public RelatTaskBean(int code, int childCode, String desc) {
                this.code = code;
                this.childCode = childCode;
                this.desc = desc;
                // taskNameList starts empty and mutable, like fileNameList in RelatFileBean.
                taskNameList = new ArrayList<>();
            }
        }

        /**
         * Has no constructor, so taskName is null until it is set directly.
         */
        public static class ShareTaskBean {
            public String taskName;
        }
    }
}
