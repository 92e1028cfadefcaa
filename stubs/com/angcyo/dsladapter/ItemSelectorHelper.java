// Stand-in for DslAdapter (com.angcyo.dsladapter): ItemSelectorHelper, the selection of a DslAdapter under a model (0 none, 1 single, 2 multiple).
package com.angcyo.dsladapter;

import java.util.ArrayList;
import java.util.List;

public class ItemSelectorHelper {
    public static final int MODEL_NORMAL = 0;
    public static final int MODEL_SINGLE = 1;
    public static final int MODEL_MULTI = 2;

    private final DslAdapter dslAdapter;
    private int selectorModel = MODEL_NORMAL;
    private OnItemSelectorListener onItemSelectorListener;

    public ItemSelectorHelper(DslAdapter dslAdapter) {
        this.dslAdapter = dslAdapter;
    }

    public DslAdapter getDslAdapter() {
        return dslAdapter;
    }

    public int getSelectorModel() {
        return selectorModel;
    }

    /** Leaving a selecting model clears the selection. */
    public void setSelectorModel(int model) {
        int from = selectorModel;
        selectorModel = model;
        if (model == MODEL_NORMAL) {
            for (DslAdapterItem item : dslAdapter.getAdapterItems()) {
                item.setItemIsSelected(false);
            }
        }
        if (from != model && onItemSelectorListener != null) {
            onItemSelectorListener.onSelectorModelChange(from, model);
        }
    }

    public void setOnItemSelectorListener(OnItemSelectorListener listener) {
        onItemSelectorListener = listener;
    }

    /** The selected items; the stand-in adapter keeps no filtered list, so both lists are the same. */
    public List<DslAdapterItem> getSelectorItemList(boolean useFilterList) {
        List<DslAdapterItem> selected = new ArrayList<>();
        for (DslAdapterItem item : dslAdapter.getAdapterItems()) {
            if (item.getItemIsSelected()) {
                selected.add(item);
            }
        }
        return selected;
    }

    /** Selects (SELECT) or deselects (UNSELECT) every item. */
    public void selectorAll(SelectorParams params) {
        boolean select = params.getSelector() == SelectorParams.SELECT;
        for (DslAdapterItem item : dslAdapter.getAdapterItems()) {
            item.setItemIsSelected(select);
        }
        dslAdapter.notifyDataChanged();
        notifyListener(params);
    }

    /** One item's change; in the single model selecting an item deselects the others. No-op in the normal model. */
    void selector(DslAdapterItem target, boolean select, boolean notifyUI) {
        if (selectorModel == MODEL_NORMAL) {
            return;
        }
        if (select && selectorModel == MODEL_SINGLE) {
            for (DslAdapterItem item : dslAdapter.getAdapterItems()) {
                item.setItemIsSelected(false);
            }
        }
        target.setItemIsSelected(select);
        if (notifyUI) {
            dslAdapter.notifyDataChanged();
        }
        SelectorParams params = new SelectorParams();
        params.setSelector(select ? SelectorParams.SELECT : SelectorParams.UNSELECT);
        params.setNotifySelectListener(true);
        notifyListener(params);
    }

    private void notifyListener(SelectorParams params) {
        if (!params.getNotifySelectListener() || onItemSelectorListener == null) {
            return;
        }
        List<DslAdapterItem> items = dslAdapter.getAdapterItems();
        List<DslAdapterItem> selected = new ArrayList<>();
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemIsSelected()) {
                selected.add(items.get(i));
                indexes.add(i);
            }
        }
        boolean isFull = !items.isEmpty() && selected.size() == items.size();
        onItemSelectorListener.onSelectorItemChange(selected, indexes, isFull, params);
    }
}
