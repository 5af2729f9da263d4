/*
 * Load-more footer: reuses the header's grey text view with loading text and is accepted by
 * setBottomView.
 */
package com.example.millennium_teacher.view;

import android.content.Context;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class LoadBottomView extends RefreshHeadView implements TwinklingRefreshLayout.IBottomView {
    public LoadBottomView(Context context) {
        super(context);
        setText("加载中…");
    }
}
