/*
 * Builds the meal request from a token and a date. As a Handler on the main looper, it passes the
 * model's result to the view on the UI thread.
 */
package com.example.millennium_teacher.ui.food.MVP;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.example.millennium_teacher.bean.AllfoodBean;

import java.util.HashMap;

public class FoodPresenter extends Handler {
    FoodConstract.View view;
    FoodConstract.Model model = new FoodModel(this);

    public FoodPresenter(FoodConstract.View view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        // Code 200 carries the bean; every other code, including the 0 from a failed request,
        // becomes a failure.
        if (msg.what == 200) {
            view.getfoodlist((AllfoodBean) msg.getData().getSerializable("data"));
        } else {
            view.fail(msg.getData().getString("point"));
        }
    }

    public void getfoodlist(String userToken, String date) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("date", date);
        model.getfoodlist(map);
    }
}
