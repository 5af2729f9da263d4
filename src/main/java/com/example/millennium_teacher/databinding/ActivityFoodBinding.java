/*
 * Inflates activity_food and looks up its three meal icons and its two lists once, in the
 * constructor; getRoot returns the inflated root.
 */
package com.example.millennium_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_teacher.R;

public final class ActivityFoodBinding {
    View rootView;
    public final ImageView ivBreakfast;
    public final ImageView ivLunch;
    public final ImageView ivDinner;
    public final RecyclerView rvFood;
    public final RecyclerView rvFoodstudent;

    private ActivityFoodBinding(View rootView) {
        this.rootView = rootView;
        // findViewById gives null for an id that is missing from the layout, so a renamed id fails
        // only when its field is first used.
        ivBreakfast = rootView.findViewById(R.id.iv_breakfast);
        ivLunch = rootView.findViewById(R.id.iv_lunch);
        ivDinner = rootView.findViewById(R.id.iv_dinner);
        rvFood = rootView.findViewById(R.id.rv_food);
        rvFoodstudent = rootView.findViewById(R.id.rv_foodstudent);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityFoodBinding inflate(LayoutInflater inflater) {
        // Passing no parent leaves the root's own layout attributes unapplied.
        return new ActivityFoodBinding(inflater.inflate(R.layout.activity_food, null));
    }
}
