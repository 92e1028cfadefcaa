/*
 * Provides a generic RecyclerView adapter base, a view holder base and their listener interfaces.
 * The adapter inflates the layout whose resource id is the view type from getViewTypeFor, and tags
 * each root view with its holder. Clicks and long clicks read that tag and go to the
 * ItemClickListener with the item at the holder's current position. Each holder gets the adapter
 * as its updater, so it can route child-view clicks through the same path and push new data into
 * replace. The adapter owns its item list and calls the matching notify method after each change.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.saas_cloud.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecyclerItemAdapters {


    /**
     * 使用泛型，构造一个RecyclerView的Adapter基类
     * ViewType即Item的layout，由{@link BaseListAdapter#getViewTypeFor(int, Object)}返回
     */
    public static abstract class BaseListAdapter<Data> extends RecyclerView.Adapter<BaseViewHolder2<Data>>
            implements View.OnClickListener, View.OnLongClickListener, ItemUpdateListener<Data> {

        /**
         * The list passed to the constructor is used directly, so outside edits to it reach the
         * adapter without any notify call.
         */
        private final List<Data> items;
        /**
         * May be null, in which case clicks do nothing and long clicks return false.
         */
        private final ItemClickListener<Data> listener;

        public BaseListAdapter() {
            this(null, null);
        }

        public BaseListAdapter(ItemClickListener<Data> listener) {
            this(null, listener);
        }

        public BaseListAdapter(List<Data> items) {
            this(items, null);
        }

        public BaseListAdapter(List<Data> items, ItemClickListener<Data> listener) {
            // A null list becomes an empty ArrayList, so no other method has to check items for
            // null.
            if (items != null)
                this.items = items;
            else
                this.items = new ArrayList<>();
            this.listener = listener;
        }

        @Override
        public void update(Data data, BaseViewHolder2<Data> viewHolder) {
            // getAdapterPosition is negative when the holder has no current position, and then the
            // update is dropped.
            final int pos = viewHolder.getAdapterPosition();
            if (pos >= 0)
                replace(pos, data);
        }

        /**
         * 返回ViewType
         *
         * @param position 当前的position
         * @param data     Item的值
         * @return ViewType
         */
        protected abstract int getViewTypeFor(int position, Data data);

        public List<Data> getItems() {
            return items;
        }

        @Override
        public int getItemViewType(int position) {
            // The returned view type is passed to LayoutInflater.inflate as a layout resource id,
            // so it must be a valid layout.
            Data data = items.get(position);
            return getViewTypeFor(position, data);
        }

        public abstract BaseViewHolder2<Data> onCreateViewHolder(View root, int viewType);

        @NonNull
        @Override
        public BaseViewHolder2<Data> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // 加载布局
            View root = LayoutInflater.from(parent.getContext())
                    .inflate(viewType, parent, false);
            // 通过子类实现
            BaseViewHolder2<Data> holder = onCreateViewHolder(root, viewType);
            // The tag lets onClick and onLongClick find the holder from the clicked view.
            root.setTag(R.id.tag_view_holder, holder);
            root.setOnClickListener(this);
            root.setOnLongClickListener(this);
            // The updater is set only after the subclass creates the holder, so bindClick or
            // bindLongClick called during construction returns early; call them from onBind
            // instead.
            holder.updater = this;
            return holder;
        }


        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder2<Data> holder, int position) {
            // bindData stores the item on the holder before calling the subclass's onBind.
            holder.bindData(this, items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        @Override
        public void onClick(View v) {
            if (v == null)
                return;
            if (listener == null)
                return;

            // Child views wired with bindClick carry the same tag, so their clicks also arrive
            // here, and the listener gets the child as v.
            Object tag = v.getTag(R.id.tag_view_holder);
            if (tag instanceof BaseViewHolder2)
                //noinspection unchecked
                onClick(v, (BaseViewHolder2<Data>) tag);
        }

        public void onClick(View v, BaseViewHolder2<Data> temp) {
            if (v == null)
                return;
            if (temp == null)
                return;
            if (listener == null)
                return;

            // The position is read at click time, not bind time, so inserts and removals since
            // binding are accounted for; the size check guards against stale positions.
            int pos = temp.getAdapterPosition();
            if (pos >= 0 && pos < items.size()) {
                Data item = items.get(pos);
                listener.onItemClick(v, this, temp, item);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (v == null)
                return false;
            if (listener == null)
                return false;

            Object tag = v.getTag(R.id.tag_view_holder);
            // Returns false, so the event is not consumed, when the view has no holder tag.
            return tag instanceof BaseViewHolder2 && onLongClick(v, (BaseViewHolder2<Data>) tag);

        }

        public boolean onLongClick(View v, BaseViewHolder2<Data> temp) {
            if (v == null)
                return false;
            if (temp == null)
                return false;
            if (listener == null)
                return false;

            int pos = temp.getAdapterPosition();
            if (pos >= 0 && pos < items.size()) {
                Data item = items.get(pos);
                return listener.onItemLongClick(v, this, temp, item);
            }
            return false;
        }


        public void add(Data item) {
            items.add(item);
            // The new item's index is the old size, so a 3-item list notifies an insert at
            // position 3.
            notifyItemInserted(items.size() - 1);
        }

        public void replace(int pos, Data item) {
            int size = items.size();
            if (pos >= 0 && pos < size) {
                // Removing and re-adding at the same index swaps the item in place, and only that
                // row is rebound; an out-of-range pos is ignored.
                items.remove(pos);
                items.add(pos, item);
                notifyItemChanged(pos);
            }
        }

        @SafeVarargs
        @SuppressLint("NotifyDataSetChanged")
        public final void replaceAll(Data... dataList) {
            // An empty call leaves the list unchanged, so use clear to empty it.
            if (dataList.length > 0) {
                items.clear();
                items.addAll(Arrays.asList(dataList));
                notifyDataSetChanged();
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        public void replaceAll(Collection<Data> dataList) {
            // As with the varargs form, an empty collection changes nothing, and a null one throws
            // NullPointerException from size().
            if (dataList.size() > 0) {
                items.clear();
                items.addAll(dataList);
                notifyDataSetChanged();
            }
        }

        @SafeVarargs
        public final void addAll(Data... dataList) {
            if (dataList.length > 0) {
                // The start index is taken before adding: with 5 items and 2 new ones, the range
                // inserted is 5 to 6.
                int pos = items.size();
                final int length = dataList.length;
                items.addAll(Arrays.asList(dataList));
                notifyItemRangeInserted(pos, length);
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        public void clear() {
            items.clear();
            notifyDataSetChanged();
        }

        public void addAll(Collection<Data> dataList) {
            if (dataList.size() > 0) {
                int pos = items.size();
                final int length = dataList.size();
                items.addAll(dataList);
                notifyItemRangeInserted(pos, length);
            }
        }
    }

    /**
     * 自定义RecyclerViewHolder应该继承于此
     *
     * @param <Data> 绑定的数据类型
     */
    public static abstract class BaseViewHolder2<Data> extends RecyclerView.ViewHolder {
        /**
         * Maps view ids to views found in itemView, so repeated view() calls skip findViewById. A
         * missing id is stored as null and searched again on the next call.
         */
        final Map<Integer, View> viewCache = new HashMap<>();
        /**
         * Set by the adapter in onCreateViewHolder; it is null before that.
         */
        ItemUpdateListener<Data> updater = null;
        /**
         * The item from the latest bindData call.
         */
        Data data = null;

        public BaseViewHolder2(@NonNull View itemView) {
            super(itemView);
        }


        protected void bindClickById(@IdRes int id) {
            bindClick(itemView.findViewById(id));
        }

        protected void bindClick(View v) {
            if (updater == null)
                return;
            // The id must exist in itemView, because the found view is used here without a null
            // check.
            v.setTag(R.id.tag_view_holder, this);
            v.setOnClickListener(updater);
        }

        protected void bindLongClickById(@IdRes int id) {
            bindLongClick(itemView.findViewById(id));
        }

        protected void bindLongClick(View v) {
            if (updater == null)
                return;
            v.setTag(R.id.tag_view_holder, this);
            v.setOnLongClickListener(updater);
        }

        void bindData(BaseListAdapter<Data> adapter, Data data) {
            this.data = data;
            onBind(adapter, data);
        }

        /**
         * 当绑定数据的时候，实现此方法
         *
         * @param adapter Adapter
         * @param data    当前的数据
         */
        public abstract void onBind(BaseListAdapter<Data> adapter, Data data);

        /**
         * 通知一次界面更新（强制刷新）
         *
         * @param data 新的数据
         */
        void notifyUpdate(Data data) {
            if (updater == null)
                return;
            // The adapter replaces the item at this holder's current position and notifies a
            // change, which rebinds this holder with the new data.
            updater.update(data, this);
        }

        // 查询绑定一个View的事件，或者修改ItemView的内容
        @SuppressWarnings("unchecked")
        public <T extends View> void view(@IdRes int viewId, @NonNull ViewCallback<T> callback) {
            View view = viewCache.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                viewCache.put(viewId, view);
            }
            if (view == null)
                return;
            // The cast is unchecked, so a T that does not match the real view type fails with
            // ClassCastException when the callback uses it.
            callback.view((T) view);
        }
    }

    /**
     * 查找到View后的回调接口
     *
     * @param <V> 控件类型
     */
    public interface ViewCallback<V extends View> {
        void view(V v);
    }

    /**
     * 强制的数据更新接口
     */
    private interface ItemUpdateListener<Data> extends View.OnClickListener, View.OnLongClickListener {
        /**
         * Called through BaseViewHolder2.notifyUpdate; BaseListAdapter implements it by calling
         * replace.
         */
        void update(Data data, BaseViewHolder2<Data> holder);
    }

    /**
     * 为Item提供事件
     *
     * @param <Data> 绑定的数据类型
     */
    public interface ItemClickListener<Data> {

        /**
         * 当条目点击时触发
         *
         * @param v       View
         * @param adapter 适配器
         * @param holder  ViewHolder
         * @param data    数据
         */
        void onItemClick(View v, BaseListAdapter<Data> adapter, BaseViewHolder2<Data> holder, Data data);

        /**
         * 当条目长按时触发
         *
         * @param v       View
         * @param adapter 适配器
         * @param holder  ViewHolder
         * @param data    数据
         * @return 不再继续触发点击
         */
        boolean onItemLongClick(View v, BaseListAdapter<Data> adapter, BaseViewHolder2<Data> holder, Data data);
    }

    /**
     * Both methods do nothing, and long clicks return false so they are not consumed; subclasses
     * override only what they need.
     */
    public static abstract class DefaultItemClickListener<Data> implements ItemClickListener<Data> {

        @Override
        public boolean onItemLongClick(View v, BaseListAdapter<Data> adapter, BaseViewHolder2<Data> holder, Data data) {
            return false;
        }

        @Override
        public void onItemClick(View v, BaseListAdapter<Data> adapter, BaseViewHolder2<Data> holder, Data data) {

        }
    }
}
