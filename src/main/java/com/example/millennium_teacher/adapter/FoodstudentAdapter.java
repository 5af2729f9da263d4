/*
 * Lists the people of one dish as text rows, one FoodBean name per row.
 */
package com.example.millennium_teacher.adapter;

import android.content.Context;

import com.example.millennium_teacher.bean.FoodBean;

import java.util.List;

public class FoodstudentAdapter extends TextAdapter<FoodBean> {
    public FoodstudentAdapter(Context context, List<FoodBean> list) {
        super(list, FoodBean::getName);
    }
}
