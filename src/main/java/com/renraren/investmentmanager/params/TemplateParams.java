/*
 * Sends a list of template entries, each with id, label, value and lableType, in a copy of the
 * caller's list.
 */
package com.renraren.investmentmanager.params;

import java.util.ArrayList;
import java.util.List;

public class TemplateParams extends BaseParams<List<TemplateParams.Data>> {

    public TemplateParams(List<Data> list) {
        data = new ArrayList<>();
        data.addAll(list);
    }

    public static class Data {
        public Integer id;
        public String label;
        public String value;
        public String lableType;

        @Override
        public String toString() {
            return "Data{" +
                    "id=" + id +
                    ", label='" + label + '\'' +
                    '}';
        }
    }
}
