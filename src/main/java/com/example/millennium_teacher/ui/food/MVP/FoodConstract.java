/*
 * The View gets the parsed meal reply or a failure text; the Model takes the request's form
 * fields.
 */
package com.example.millennium_teacher.ui.food.MVP;

import com.example.millennium_teacher.bean.AllfoodBean;

import java.util.HashMap;

public interface FoodConstract {
    interface View {
        void getfoodlist(AllfoodBean allfoodBean);

        void fail(String s);
    }

    interface Model {
        void getfoodlist(HashMap<String, Object> map);
    }
}
