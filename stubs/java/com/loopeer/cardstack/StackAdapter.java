// Stand-in for the loopeer card stack library's adapter (com.loopeer.library:cardstack), which is not served: only
// the members this app calls.
package com.loopeer.cardstack;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class StackAdapter<T> {

    private final LayoutInflater layoutInflater;
    private final List<T> data = new ArrayList<>();
    private CardStackView stackView;

    public StackAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }

    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    public void updateData(List<T> newData) {
        data.clear();
        if (newData != null) {
            data.addAll(newData);
        }
        if (stackView != null) {
            stackView.rebuildCards();
        }
    }

    public int getItemViewType(int position) {
        return 0;
    }

    protected abstract CardStackView.ViewHolder onCreateView(ViewGroup parent, int viewType);

    public abstract void bindView(T data, int position, CardStackView.ViewHolder holder);

    int getItemCount() {
        return data.size();
    }

    void setStackView(CardStackView view) {
        stackView = view;
    }

    CardStackView.ViewHolder createAndBind(ViewGroup parent, int position) {
        CardStackView.ViewHolder holder = onCreateView(parent, getItemViewType(position));
        bindView(data.get(position), position, holder);
        return holder;
    }
}
