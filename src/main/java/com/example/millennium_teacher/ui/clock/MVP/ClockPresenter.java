/*
 * Builds the clock request fields for its model. As a Handler on the main looper, it receives the
 * model's result messages and forwards them to the view.
 */
package com.example.millennium_teacher.ui.clock.MVP;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.example.millennium_teacher.bean.ClockBean;

import java.util.HashMap;

public class ClockPresenter extends Handler {
    ClockContract.View view;
    ClockContract.Model model = new ClockModel(this);

    public ClockPresenter(ClockContract.View view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        // Code 200 carries the bean under "data"; any other code shows the "point" text as a
        // failure.
        if (msg.what == 200) {
            view.clocklist((ClockBean) msg.getData().getSerializable("data"));
        } else {
            view.fail(msg.getData().getString("point"));
        }
    }

    public void clocklist(String userToken, int id, int page, String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("id", id);
        map.put("page", page);
        map.put("type", type);
        model.clocklist(map);
    }
}
