/*
 * Lists clock records as text rows built as name, two spaces, then time, e.g. "s2  8:00"; a record
 * with no time prints "null" in its place.
 */
package com.example.millennium_teacher.adapter;

import android.content.Context;

import com.example.millennium_teacher.bean.ClockBean;

import java.util.List;

public class ClockAdapter extends TextAdapter<ClockBean.DataDTO.ListDTO> {
    public ClockAdapter(Context context, List<ClockBean.DataDTO.ListDTO> list) {
        super(list, item -> item.getName() + "  " + item.getTime());
    }
}
