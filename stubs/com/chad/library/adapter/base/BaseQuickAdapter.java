// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: a RecyclerView adapter over a list, with click listeners, load-more footer and empty view.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int LOADING_VIEW = 0x00000222;
    private static final int EMPTY_VIEW = 0x00000555;

    /** Load-more states: ready to ask, asked, failed (tap to retry), no more pages. */
    private static final int LOAD_IDLE = 0;
    private static final int LOAD_LOADING = 1;
    private static final int LOAD_FAIL = 2;
    private static final int LOAD_END = 3;

    protected Context mContext;
    protected List<T> mData;

    private final int mLayoutResId;
    private int mEmptyLayoutResId;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private int mLoadState = LOAD_IDLE;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    OnItemChildClickListener mOnItemChildClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        // The caller's list itself is kept, so changes it makes and then notifies show up.
        mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * Fills the row's views from item.
     */
    protected abstract void convert(K helper, T item);

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /**
     * Shows data instead of the current list and lets load-more ask again.
     */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoadState = LOAD_IDLE;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        if (start == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, newData.size());
        }
    }

    public void remove(int position) {
        mData.remove(position);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
        }
    }

    /**
     * Shows the layout layoutResId as the only row while the list is empty.
     */
    public void setEmptyView(int layoutResId) {
        mEmptyLayoutResId = layoutResId;
        notifyDataSetChanged();
    }

    /**
     * Attaches this adapter to recyclerView if it is not already its adapter.
     */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getAdapter() != this) {
            recyclerView.setAdapter(this);
        }
    }

    /**
     * Adds a footer row under a non-empty list; each time it comes into view while load-more is
     * ready, listener is asked for the next page. recyclerView is the list showing this adapter.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = listener;
        mLoadState = LOAD_IDLE;
        notifyDataSetChanged();
    }

    /** The page asked for has been added; the footer may ask for the next one. */
    public void loadMoreComplete() {
        setLoadState(LOAD_IDLE);
    }

    /** There are no more pages: the footer says so and asks no more. */
    public void loadMoreEnd() {
        setLoadState(LOAD_END);
    }

    /** The page could not be loaded: a tap on the footer asks again. */
    public void loadMoreFail() {
        setLoadState(LOAD_FAIL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    private void setLoadState(int state) {
        mLoadState = state;
        if (hasLoadMoreView()) {
            notifyItemChanged(mData.size());
        }
    }

    private boolean showsEmptyView() {
        return mEmptyLayoutResId != 0 && mData.isEmpty();
    }

    private boolean hasLoadMoreView() {
        return mRequestLoadMoreListener != null && !mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (showsEmptyView()) {
            return 1;
        }
        return mData.size() + (hasLoadMoreView() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyView()) {
            return EMPTY_VIEW;
        }
        return position == mData.size() ? LOADING_VIEW : 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The footer and the empty row are never passed to convert, so a plain holder serves them
        // whatever K is.
        if (viewType == EMPTY_VIEW) {
            return (K) new BaseViewHolder(inflater.inflate(mEmptyLayoutResId, parent, false));
        }
        if (viewType == LOADING_VIEW) {
            return (K) createLoadMoreHolder();
        }
        final K holder = createBaseViewHolder(inflater.inflate(mLayoutResId, parent, false));
        holder.mAdapter = this;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                return mOnItemLongClickListener != null && position != RecyclerView.NO_POSITION
                        && mOnItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, position);
            }
        });
        return holder;
    }

    private BaseViewHolder createLoadMoreHolder() {
        TextView footer = new TextView(mContext);
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        footer.setPadding(padding, padding, padding, padding);
        footer.setGravity(Gravity.CENTER);
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLoadState == LOAD_FAIL) {
                    setLoadState(LOAD_IDLE);
                }
            }
        });
        return new BaseViewHolder(footer);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                bindLoadMore((TextView) holder.itemView);
                break;
            default:
                convert(holder, mData.get(position));
                break;
        }
    }

    private void bindLoadMore(TextView footer) {
        if (mLoadState == LOAD_IDLE) {
            mLoadState = LOAD_LOADING;
            // Asked after the current layout pass, as the listener may change the list at once.
            footer.post(new Runnable() {
                @Override
                public void run() {
                    mRequestLoadMoreListener.onLoadMoreRequested();
                }
            });
        }
        footer.setText(mLoadState == LOAD_FAIL ? "加载失败，点击重试" : mLoadState == LOAD_END ? "没有更多了" : "正在加载...");
    }

    /**
     * Makes a holder of the class K that the subclass names, through its (View) constructor.
     */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> holderClass = findHolderClass();
        try {
            Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (K) constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make a " + holderClass.getName() + " from its (View) constructor", e);
        }
    }

    private Class<?> findHolderClass() {
        for (Class<?> type = getClass(); type != BaseQuickAdapter.class; type = type.getSuperclass()) {
            Type superType = type.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                Type raw = argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument;
                if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) {
                    return (Class<?>) raw;
                }
            }
        }
        return BaseViewHolder.class;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
