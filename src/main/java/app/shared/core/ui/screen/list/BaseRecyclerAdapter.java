package app.shared.core.ui.screen.list;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Base of the v2 list adapters, written from its subclass: the items in order, each added one shown at once. */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<T> component = new ArrayList<>();

    public T getItem(int position) {
        return component.get(position);
    }

    public void addItem(T item) {
        component.add(item);
        notifyItemInserted(component.size() - 1);
    }

    @Override
    public int getItemCount() {
        return component.size();
    }
}
