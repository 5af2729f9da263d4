/*
 * Sends the meal request and turns its outcome into a Message for the handler it was built with. A
 * reply carries the bean and its message, while a failed request carries a fixed network text.
 */
package com.example.millennium_teacher.ui.food.MVP;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.AllfoodBean;
import com.example.millennium_teacher.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.HashMap;

public class FoodModel extends BaseModel implements FoodConstract.Model {

    HttpManager httpManager = new HttpManager();

    public FoodModel(Handler handler) {
        super(handler);
    }

    @Override
    public void getfoodlist(HashMap<String, Object> map) {
        httpManager.getfoodlist(map, new BlockingBaseObserver<AllfoodBean>() {
            @Override
            public void onNext(AllfoodBean bean) {
                Message msg = new Message();
                // Status 0 means success; for example, a status 1 expired-login reply becomes code
                // 300, and the presenter then shows its message.
                msg.what = bean.getStatus() == 0 ? 200 : 300;
                msg.getData().putSerializable("data", bean);
                msg.getData().putString("point", bean.getMessage());
                sendMessage(msg);
            }

            @Override
            public void onError(Throwable e) {
                // what stays 0, so the presenter's else branch shows this text.
                Message msg = new Message();
                msg.getData().putString("point", "请检查网络");
                sendMessage(msg);
            }
        });
    }
}
