/*
 * Gives typed access to a COS dictionary holding page info and a list of templates. The getters
 * build fresh wrapper objects from the dictionary's entries on each call, and the setters store
 * values back under the same keys. The no-argument constructor starts from an empty dictionary,
 * the other wraps the given one, and getCOSObject returns it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PageSetup implements CosObjectProvider {
    private final CosDictionary dictionary;

    public PageSetup() {
        dictionary = new CosDictionary();
    }

    public PageInfo getPageInfo() {
        CosDictionary pageInfoDictionary = dictionary.getCOSDictionary(CosName.PAGE_INFO);
        // Returns null when there is no page-info dictionary to wrap.
        if (pageInfoDictionary != null) {
            return new PageInfo(pageInfoDictionary);
        }
        return null;
    }

    public List<Template> getTemplates() {
        // The cast throws if the entry is not an array. A missing entry makes the method return
        // null, not an empty list.
        CosArray templatesArrayData = (CosArray) dictionary
                .getDictionaryObject(CosName.TEMPLATES);
        CosArrayList templates = null;
        if (templatesArrayData != null) {
            List<Template> crTemplates = new ArrayList<>();
            for (int i = 0; i < templatesArrayData.size(); i++) {
                // Every element must be a dictionary, or the cast throws.
                CosDictionary crDictionary = (CosDictionary) templatesArrayData.getObject(i);
                crTemplates.add(new Template(crDictionary));
            }
            // The result is built over both the wrapped list and the source array.
            templates = new CosArrayList<>(crTemplates, templatesArrayData);
        }
        return templates;
    }

    /**
     * 页面设置
     */
    public void setPageInfo(PageInfo info) {
        dictionary.setItem(CosName.PAGE_INFO, info);
    }

    /**
     * 模板
     */
    public void setTemplates(List<Template> templates) {
        // The template list is converted into a COS array before it is stored.
        dictionary.setItem(CosName.TEMPLATES, CosArrayList.converterToCOSArray(templates));
    }

    @Override
    public CosDictionary getCOSObject() {
        return dictionary;
    }

    public PageSetup(CosDictionary dic) {
        dictionary = dic;
    }

}
