// Stand-in for Realm (in-memory, for this build): a RecyclerView adapter over a Realm collection.
// With autoUpdate it calls notifyDataSetChanged() on the main looper after every commit, while
// attached to a RecyclerView.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lacks updateData, which the library adapter provides.
 */
public abstract class RealmRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final boolean autoUpdate;
    private final OrderedRealmCollection<T> adapterData;
    private Runnable listener;
    private Handler mainHandler;

    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate) {
        this.adapterData = data;
        this.autoUpdate = autoUpdate;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only RealmResults data is watched, and every commit triggers a full
        // notifyDataSetChanged. The library adapter also watches RealmList data and sends
        // item-range notifications.
        if (autoUpdate && listener == null && adapterData instanceof RealmResults) {
            final MemoryStore store = ((RealmResults<?>) adapterData).store;
            listener = () -> post(this::notifyDataSetChanged);
            store.addListener(listener);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (listener != null) {
            ((RealmResults<?>) adapterData).store.removeListener(listener);
            listener = null;
        }
    }

    @Override
    public int getItemCount() {
        return isDataValid() ? adapterData.size() : 0;
    }

    /** The item at index, or null when the data is missing or invalid or index is out of range. */
    public T getItem(int index) {
        if (!isDataValid() || index < 0 || index >= adapterData.size()) {
            return null;
        }
        return adapterData.get(index);
    }

    public OrderedRealmCollection<T> getData() {
        return adapterData;
    }

    private boolean isDataValid() {
        return adapterData != null && adapterData.isValid();
    }

    private void post(Runnable action) {
        Handler handler;
        synchronized (this) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        handler.post(action);
    }
}
