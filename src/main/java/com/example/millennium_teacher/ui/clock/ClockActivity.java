/*
 * Shows a paged list of clock records for the id passed in the launching intent. Each page is
 * fetched through the presenter and appended to one list that is shared with the adapter.
 * Pull-to-refresh goes back to page 1 and empties the list before it asks again, while load-more
 * asks for the next page. Both paths end in clocklist or fail, which move the page counter back
 * when nothing new arrives and stop both refresh animations.
 */
package com.example.millennium_teacher.ui.clock;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.millennium_teacher.adapter.ClockAdapter;
import com.example.millennium_teacher.bean.ClockBean;
import com.example.millennium_teacher.databinding.ActivityClockBinding;
import com.example.millennium_teacher.ui.clock.MVP.ClockContract;
import com.example.millennium_teacher.ui.clock.MVP.ClockPresenter;
import com.example.millennium_teacher.view.LoadBottomView;
import com.example.millennium_teacher.view.RefreshHeadView;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.SPUtils;
import com.jiubaisoft.library.utils.StatusBarUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ClockActivity extends BaseActivity<ClockPresenter> implements ClockContract.View {
    /**
     * Backing list owned here and handed to ClockAdapter, so it is changed in place and followed
     * by notifyDataSetChanged rather than replaced.
     */
    List<ClockBean.DataDTO.ListDTO> list;
    ClockAdapter clockAdapter;
    ActivityClockBinding binding;
    String userToken;
    int id;
    /**
     * One-based page of the latest request; it moves ahead before a load-more call and moves back
     * when that call yields nothing.
     */
    int page = 1;
    @Override
    public ClockPresenter binPresenter() {
        return new ClockPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.refresh.setBottomView(new LoadBottomView(this));
        binding.refresh.setHeaderView(new RefreshHeadView(this));
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        // A missing extra gives 0, and a missing stored token gives an empty string; both are sent
        // unchanged with every page request.
        id = getIntent().getIntExtra("id", 0);
        userToken = (String) SPUtils.get(this, "userToken", "");
        mPresenter.clocklist(userToken, id, page, "1");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        clockAdapter = new ClockAdapter(this, list);
        binding.recyclerView.setAdapter(clockAdapter);
        initRefresh();
    }

    /**
     * isfirst is set but never read here.
     */
    boolean isfirst = true;
    /**
     * True only between a pull-to-refresh and the next load-more, so the first load in onCreate
     * shows no refresh toast.
     */
    boolean isrefresh = false;

    private void initRefresh() {
        binding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                isfirst = true;
                isrefresh = true;
                // Clearing before the request means the reply's addAll replaces the old rows
                // instead of adding to them.
                list.clear();
                clockAdapter.notifyDataSetChanged();
                mPresenter.clocklist(userToken, id, page, "1");

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                isrefresh = false;
                page += 1;
                mPresenter.clocklist(userToken, id, page, "1");
            }
        });
    }

    @Override
    public void clocklist(ClockBean bean) {
        if(isrefresh){
            Toast.makeText(this,"刷新成功",Toast.LENGTH_SHORT).show();
        }
        if (bean.getData().getList().size() == 0) {
            Toast.makeText(this, "已无更多数据", Toast.LENGTH_SHORT).show();
            // An empty page undoes the load-more increment, so the next load-more asks for the
            // same page again; e.g. an empty page 3 sets page to 2, and the next load-more
            // requests 3 again, while page 1 stays at 1.
            page = Math.max(1, page - 1);
        }
        list.addAll(bean.getData().getList());
       clockAdapter.notifyDataSetChanged();
        // Both finish calls are made because this one handler serves refresh and load-more alike.
        binding.refresh.finishLoadmore();
        binding.refresh.finishRefreshing();
    }

    @Override
    public void fail(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
        // Same rollback as for an empty page, so a failed load-more retries the page it missed.
        page = Math.max(1, page - 1);
        binding.refresh.finishLoadmore();
        binding.refresh.finishRefreshing();
    }
}
