/*
 * Holds the handler that receives a model's results; sendMessage queues a message on that
 * handler's looper.
 */
package com.jiubaisoft.library.base.model;

import android.os.Handler;
import android.os.Message;

public class BaseModel {
    Handler handler;

    public BaseModel(Handler handler) {
        this.handler = handler;
    }

    protected void sendMessage(Message msg) {
        handler.sendMessage(msg);
    }
}
