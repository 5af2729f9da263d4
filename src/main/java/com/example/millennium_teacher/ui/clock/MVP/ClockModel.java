/*
 * Passes the request parameter map to HttpManager and turns the observer callbacks into Message
 * objects for the base class's sendMessage, so each result reaches the handler given to the
 * constructor.
 */
package com.example.millennium_teacher.ui.clock.MVP;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.ClockBean;
import com.example.millennium_teacher.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.HashMap;

public class ClockModel extends BaseModel implements ClockContract.Model {

    HttpManager httpManager = new HttpManager();

    public ClockModel(Handler handler) {
        super(handler);
    }

    @Override
    public void clocklist(HashMap<String, Object> map) {
        httpManager.clocklist(map, new BlockingBaseObserver<ClockBean>() {
            @Override
            public void onNext(ClockBean bean) {
                Message msg = new Message();
                Bundle bundle = new Bundle();
                // Status 0 means success: what 200 carries the whole bean under "data" with type
                // "0". Any other status becomes what 300, with the server message under "point".
                if (bean.getStatus() == 0) {
                    msg.what = 200;
                    bundle.putString("type", "0");
                    bundle.putSerializable("data", bean);
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    msg.what = 300;
                    bundle.putString("point", bean.getMessage());
                    msg.setData(bundle);
                    sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any error from the call sends a fixed text under "point" without setting what,
                // so the message keeps Message's default what of 0.
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("point", "请检查网络");
                msg.setData(bundle);
                sendMessage(msg);

            }
        });

    }
}
