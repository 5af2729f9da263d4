/*
 * Lists dish names as text rows, colouring the selected row orange and the others dark grey; a tap
 * moves the selection, redraws every row and reports the new position.
 */
package com.example.millennium_teacher.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lombok.Setter;

public class FoodAdapter extends TextAdapter<String> {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    int selected;
    @Setter
    OnItemClickListener onItemClickListener;

    public FoodAdapter(Context context, List<String> list, int selected) {
        super(list, String::valueOf);
        this.selected = selected;
    }

    /**
     * Resets the highlight to row 0, not to no row at all.
     */
    public void clear() {
        selected = 0;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ((TextView) holder.itemView).setTextColor(position == selected ? 0xffff6600 : 0xff333333);
        holder.itemView.setOnClickListener(v -> {
            selected = holder.getAdapterPosition();
            notifyDataSetChanged();
            // Throws if no listener was set, so set one before any row can be tapped.
            onItemClickListener.onItemClick(selected);
        });
    }
}
