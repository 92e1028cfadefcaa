/*
 * Works like InterviewParams but is public, and its entries hold only an id and a label. The
 * constructor copies the caller's list into a new ArrayList, and a null list makes addAll throw
 * NullPointerException.
 */
package com.renraren.investmentmanager.params;

import java.util.ArrayList;
import java.util.List;

public class InterviewRequest extends BaseParams<List<InterviewRequest.Data>> {

    public InterviewRequest(List<Data> list) {
        super();
        data = new ArrayList<>();
        data.addAll(list);
    }

    public static class Data {
        public Integer id;
        public String label;

        @Override
        public String toString() {
            return "Data{" +
                    "id=" + id +
                    ", label='" + label + '\'' +
                    '}';
        }
    }
}
