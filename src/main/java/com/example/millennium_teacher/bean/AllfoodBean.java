/*
 * Gson target for the meal reply: status, message and three meal lists of dishes, each dish with
 * its people.
 */
package com.example.millennium_teacher.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

@Getter
public class AllfoodBean implements Serializable {
    int status;
    String message;
    /**
     * When the reply lacks these fields the empty defaults remain, so the getters return empty
     * lists rather than null.
     */
    ListBean list = new ListBean();

    @Getter
    public static class ListBean implements Serializable {
        List<MealBean> breakfast = new ArrayList<>();
        List<MealBean> lunch = new ArrayList<>();
        List<MealBean> supper = new ArrayList<>();
    }

    @Getter
    public static class MealBean implements Serializable {
        String name;
        List<FoodBean> list;
    }
}
