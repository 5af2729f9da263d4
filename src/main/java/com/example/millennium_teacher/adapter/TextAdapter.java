/*
 * Base adapter that turns a list into one-TextView rows: each row inflates item_text and gets its
 * text by applying the given function to its item.
 */
package com.example.millennium_teacher.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_teacher.R;

import java.util.List;
import java.util.function.Function;

class TextAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<T> list;
    Function<T, String> text;

    TextAdapter(List<T> list, Function<T, String> text) {
        // Keeps the caller's list itself, not a copy, so its changes show after a notify call.
        this.list = list;
        this.text = text;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty subclass; the layout's root must be a TextView
        // for the cast when binding.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(text.apply(list.get(position)));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
