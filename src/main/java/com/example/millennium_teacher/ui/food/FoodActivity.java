/*
 * Shows today's menu for three meals: the dish names in one list and, for the chosen dish, its
 * FoodBean rows in a second list. The menu for today's date is fetched once in onCreate.
 * getfoodlist stores the reply and shows breakfast, and the three meal icons then rebuild both
 * lists from the stored data without another request. The two lists are fields shared with their
 * adapters, so every change clears or fills them in place and then notifies the adapter.
 */
package com.example.millennium_teacher.ui.food;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.millennium_teacher.R;
import com.example.millennium_teacher.adapter.FoodAdapter;
import com.example.millennium_teacher.adapter.FoodstudentAdapter;
import com.example.millennium_teacher.bean.AllfoodBean;
import com.example.millennium_teacher.bean.FoodBean;
import com.example.millennium_teacher.databinding.ActivityFoodBinding;
import com.example.millennium_teacher.ui.food.MVP.FoodConstract;
import com.example.millennium_teacher.ui.food.MVP.FoodPresenter;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.SPUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FoodActivity extends BaseActivity<FoodPresenter> implements FoodConstract.View {
    ActivityFoodBinding binding;
    String userToken;
    List<String> foodlist;
    List<FoodBean> foodstudentlist;
    FoodAdapter foodAdapter;
    FoodstudentAdapter foodstudentAdapter;
    /**
     * Starts as a default-constructed bean and is replaced by getfoodlist; the icon handlers read
     * whichever one is stored when they run.
     */
    AllfoodBean allfoodBean = new AllfoodBean();

    @Override
    public FoodPresenter binPresenter() {
        return new FoodPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFoodBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userToken = (String) SPUtils.get(this, "userToken", "");
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1. Month and day are not zero padded, so month
        // 3 is written as 3 rather than 03.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String date = year + "-" + month + "-" + day;
        mPresenter.getfoodlist(userToken, date);
        binding.rvFood.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFoodstudent.setLayoutManager(new LinearLayoutManager(this));
        foodlist = new ArrayList<>();
        foodstudentlist = new ArrayList<>();
        foodAdapter = new FoodAdapter(this, foodlist, 0);
        foodstudentAdapter = new FoodstudentAdapter(this, foodstudentlist);
        binding.rvFood.setAdapter(foodAdapter);
        binding.rvFoodstudent.setAdapter(foodstudentAdapter);
        click();
    }

    /**
     * Each icon handler sets its own icon to the selected image and the other two to the plain
     * ones, then rebuilds both lists from the matching meal of the stored bean.
     */
    public void click() {
        binding.ivBreakfast.setOnClickListener(v -> {
            binding.ivBreakfast.setImageResource(R.mipmap.breakfastclick);
            binding.ivLunch.setImageResource(R.mipmap.lunch);
            binding.ivDinner.setImageResource(R.mipmap.dinner);
            // A meal is shown only if it has at least one entry and its first entry has a name.
            // Otherwise both lists are emptied, so no dishes from the previous meal remain.
            if(allfoodBean.getList().getBreakfast().size()>0 && allfoodBean.getList().getBreakfast().get(0).getName() != null) {
                foodstudentlist.clear();
                foodlist.clear();
                for (int i = 0; i < allfoodBean.getList().getBreakfast().size(); i++) {
                    foodlist.add(allfoodBean.getList().getBreakfast().get(i).getName());
                }
                foodAdapter.clear();
                // The first dish is preselected, so the second list starts with that dish's rows.
                foodstudentlist.addAll(allfoodBean.getList().getBreakfast().get(0).getList());
                foodstudentAdapter.notifyDataSetChanged();
                // The item listener is set again on every meal change so that a clicked position
                // indexes into the meal now selected; e.g. tapping position 1 after choosing
                // breakfast shows the rows of the second breakfast dish.
                foodAdapter.setOnItemClickListener(postion -> {
                    foodstudentlist.clear();
                    foodstudentlist.addAll(allfoodBean.getList().getBreakfast().get(postion).getList());
                    foodstudentAdapter.notifyDataSetChanged();
                });
            }else{
                foodlist.clear();
                foodAdapter.notifyDataSetChanged();
                foodstudentlist.clear();
                foodstudentAdapter.notifyDataSetChanged();
            }
        });

        binding.ivLunch.setOnClickListener(v -> {
            binding.ivBreakfast.setImageResource(R.mipmap.breakfast);
            binding.ivLunch.setImageResource(R.mipmap.lunchclick);
            binding.ivDinner.setImageResource(R.mipmap.dinner);
            if(allfoodBean.getList().getLunch().size()>0 && allfoodBean.getList().getLunch().get(0).getName() != null) {
                foodstudentlist.clear();
                foodlist.clear();
                for (int i = 0; i < allfoodBean.getList().getLunch().size(); i++) {
                    foodlist.add(allfoodBean.getList().getLunch().get(i).getName());
                }

                foodstudentlist.addAll(allfoodBean.getList().getLunch().get(0).getList());
                foodAdapter.clear();
                foodstudentAdapter.notifyDataSetChanged();
                foodAdapter.setOnItemClickListener(postion -> {
                    foodstudentlist.clear();
                    foodstudentlist.addAll(allfoodBean.getList().getLunch().get(postion).getList());
                    foodstudentAdapter.notifyDataSetChanged();
                });
            }else{
                foodlist.clear();
                foodAdapter.notifyDataSetChanged();
                foodstudentlist.clear();
                foodstudentAdapter.notifyDataSetChanged();
            }
        });

        binding.ivDinner.setOnClickListener(v -> {
            binding.ivBreakfast.setImageResource(R.mipmap.breakfast);
            binding.ivLunch.setImageResource(R.mipmap.lunch);
            binding.ivDinner.setImageResource(R.mipmap.dinnerclick);
            // The dinner icon reads the bean's supper list.
            if(allfoodBean.getList().getSupper().size()>0 && allfoodBean.getList().getSupper().get(0).getName() != null) {
                foodstudentlist.clear();
                foodlist.clear();
                for (int i = 0; i < allfoodBean.getList().getSupper().size(); i++) {
                    foodlist.add(allfoodBean.getList().getSupper().get(i).getName());
                }

                foodstudentlist.addAll(allfoodBean.getList().getSupper().get(0).getList());
                foodAdapter.clear();
                foodstudentAdapter.notifyDataSetChanged();
                foodAdapter.setOnItemClickListener(postion -> {
                    foodstudentlist.clear();
                    foodstudentlist.addAll(allfoodBean.getList().getSupper().get(postion).getList());
                    foodstudentAdapter.notifyDataSetChanged();
                });
            }else {
                foodlist.clear();
                foodAdapter.notifyDataSetChanged();
                foodstudentlist.clear();
                foodstudentAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void getfoodlist(AllfoodBean allfoodBean) {
        // Stored first so that later icon clicks work from this reply.
        this.allfoodBean = allfoodBean;

        // Fills the lists with breakfast as the default view, adding to the lists as they were
        // created in onCreate. If breakfast fails this check, both lists stay as they are until an
        // icon is tapped.
        if(allfoodBean.getList().getBreakfast().size()>0 && allfoodBean.getList().getBreakfast().get(0).getName()!=null){
            for (int i = 0; i < allfoodBean.getList().getBreakfast().size(); i++) {
                foodlist.add(allfoodBean.getList().getBreakfast().get(i).getName());
            }
            foodstudentlist.addAll(allfoodBean.getList().getBreakfast().get(0).getList());
            foodAdapter.notifyDataSetChanged();
            foodstudentAdapter.notifyDataSetChanged();
            foodAdapter.setOnItemClickListener(postion -> {
                foodstudentlist.clear();
                foodstudentlist.addAll(allfoodBean.getList().getBreakfast().get(postion).getList());
                foodstudentAdapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * Joins the strings with commas and leaves no trailing comma: ["a", "b", "c"] gives "a,b,c", a
     * single item gives just that item, and a null or empty list gives an empty string.
     */
    public static String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    sb.append(list.get(i) + ",");
                } else {  //如果是最后一个,则不需要加逗号
                    sb.append(list.get(i));
                }
            }
        }
        return sb.toString();
    }

    @Override
    public void fail(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }
}
