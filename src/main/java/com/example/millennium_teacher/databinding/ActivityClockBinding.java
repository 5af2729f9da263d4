/*
 * Inflates activity_clock and keeps its root refresh layout and the list inside it; that same root
 * is what getRoot returns.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_teacher.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityClockBinding {
    public final TwinklingRefreshLayout refresh;
    public final RecyclerView recyclerView;

    private ActivityClockBinding(TwinklingRefreshLayout rootView) {
        refresh = rootView;
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public TwinklingRefreshLayout getRoot() {
        return refresh;
    }

    public static ActivityClockBinding inflate(LayoutInflater inflater) {
        // The layout's root must be a TwinklingRefreshLayout or the cast throws; with no parent
        // given, the root's own layout attributes are not applied.
        return new ActivityClockBinding((TwinklingRefreshLayout) inflater.inflate(R.layout.activity_clock, null));
    }
}
