/*
 * Gson target for the clock-record reply; Serializable so the presenter can carry it in a Message
 * bundle.
 */
package com.example.millennium_teacher.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class ClockBean implements Serializable {
    int status;
    String message;
    /**
     * No default here, so a reply without data leaves this null.
     */
    DataDTO data;

    @Getter
    public static class DataDTO implements Serializable {
        List<ListDTO> list;

        @Getter
        public static class ListDTO implements Serializable {
            String name;
            String time;
        }
    }
}
