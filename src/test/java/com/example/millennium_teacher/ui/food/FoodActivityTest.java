/*
 * Drives the meal screen against a local server holding today's breakfast and lunch. It reads the
 * visible rows of both lists as one comma-joined string to check dish taps, meal switches and an
 * expired token.
 */
package com.example.millennium_teacher.ui.food;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.millennium_teacher.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FoodActivityTest extends AppTest {
    FoodActivity activity;

    void launch(String userToken) throws Exception {
        // The date key uses yyyy-M-d, with no leading zeros, and matches only a request for today
        // in that form; supper is left out.
        serve("{'tokens':['t'],'meals':{'" + new SimpleDateFormat("yyyy-M-d").format(new Date())
                + "':{'breakfast':[{'name':'egg','list':[{'name':'Ann'},{'name':'Bo'}]},{'name':'bun','list':[{'name':'Cy'}]}],"
                + "'lunch':[{'name':'rice','list':[{'name':'Di'}]}]}}}", userToken);
        activity = Robolectric.buildActivity(FoodActivity.class).setup().get();
    }

    String shown() {
        List<String> rows = new ArrayList<>();
        // Dish rows come first, followed by the people of the selected dish.
        for (RecyclerView view : new RecyclerView[]{activity.binding.rvFood, activity.binding.rvFoodstudent}) {
            for (int i = 0; i < view.getChildCount(); i++) {
                rows.add(((TextView) view.getChildAt(i)).getText().toString());
            }
        }
        return FoodActivity.listToString(rows);
    }

    void awaitShown(String rows) throws InterruptedException {
        await(() -> rows.equals(shown()));
        assertEquals(rows, shown());
    }

    @Test
    public void showsMealsAndStudentsOfTappedDish() throws Exception {
        launch("t");
        // Breakfast opens with its first dish selected, so egg's people, Ann and Bo, follow the
        // dish names.
        awaitShown("egg,bun,Ann,Bo");
        activity.binding.rvFood.getChildAt(1).performClick();
        awaitShown("egg,bun,Cy");
        activity.binding.ivLunch.performClick();
        // Switching meals shows the first dish's people again.
        awaitShown("rice,Di");
        activity.binding.ivDinner.performClick();
        // Supper has no dishes, so both lists are expected to be empty.
        awaitShown("");
    }

    @Test
    public void unknownTokenShowsServerMessageAndMealTapsDoNotCrash() throws Exception {
        launch("old");
        awaitToast("登录已过期，请重新登录");
        activity.binding.ivBreakfast.performClick();
        activity.binding.ivLunch.performClick();
        activity.binding.ivDinner.performClick();
        // Taps made after the failed reply must leave both lists empty without throwing.
        awaitShown("");
    }

    @Test
    public void listToStringJoinsWithCommas() {
        assertEquals("a,b,c", FoodActivity.listToString(List.of("a", "b", "c")));
        assertEquals("", FoodActivity.listToString(null));
        assertEquals("", FoodActivity.listToString(List.of()));
    }
}
