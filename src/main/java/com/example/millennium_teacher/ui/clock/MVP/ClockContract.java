/*
 * The View gets a parsed clock reply or a failure text; the Model takes the request's form fields.
 */
package com.example.millennium_teacher.ui.clock.MVP;

import com.example.millennium_teacher.bean.ClockBean;

import java.util.HashMap;

public interface ClockContract {
    interface View {
        void clocklist(ClockBean bean);

        void fail(String s);
    }

    interface Model {
        void clocklist(HashMap<String, Object> map);
    }
}
