/*
 * Refresh header: a plain TextView with fixed text on a light grey background, which setHeaderView
 * adds as a view.
 */
package com.example.millennium_teacher.view;

import android.content.Context;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class RefreshHeadView extends TextView implements TwinklingRefreshLayout.IHeaderView {
    public RefreshHeadView(Context context) {
        super(context);
        setText("刷新中…");
        setBackgroundColor(0xffeeeeee);
    }
}
