/*
 * Models a card push: the content block wraps a data record with title, text, flags and a list of
 * card buttons, and each button gives a label, a jump type and a jump target. DataDTO has a field
 * of its own type, so records can nest to any depth, and a null data field ends the chain.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class Push6Bean {

    public int type;
    public ContentDTO content;

    public static class ContentDTO {

        public long timestamp;
        public DataDTO data;

        public static class DataDTO {

            public long sendTime;
            public int isNew;
            public long timestamp;
            public int appletId;
            public DataDTO data;
            public String title;
            public String context;
            public int orgId;
            public int push;
            public int readFlag;
            public int type;
            /**
             * This list is null until assigned, so check for null before iterating.
             */
            public List<CardButtonTargetDTO> cardButtonTarget;

            public static class CardButtonTargetDTO {

                public int jumpType;
                public String buttonName;
                public String jumpTarget;
            }
        }

        public DataDTO getData() {
            return data;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }

    public ContentDTO getContent() {
        return content;
    }
}
