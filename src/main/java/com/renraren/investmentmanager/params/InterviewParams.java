/*
 * Wraps a list of label entries as the data payload by copying the caller's entries into a new
 * ArrayList.
 */
package com.renraren.investmentmanager.params;

import java.util.ArrayList;
import java.util.List;

/**
 * The class is package-private, so only code in this package can build it.
 */
class InterviewParams extends BaseParams<List<InterviewParams.Data>> {

    public InterviewParams(List<Data> list) {
        super();
        // A null list makes addAll throw NullPointerException. The Data objects are shared with
        // the caller, not cloned.
        data = new ArrayList<>();
        data.addAll(list);
    }

    public static class Data {
        public Integer id;
        public String label;
        public String lableType;
        public String value;

        /**
         * Prints only id and label, leaving out lableType and value.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "id=" + id +
                    ", label='" + label + '\'' +
                    '}';
        }
    }
}
