/*
 * Holds one person's name from a dish's list in the meal reply.
 */
package com.example.millennium_teacher.bean;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class FoodBean implements Serializable {
    String name;
}
