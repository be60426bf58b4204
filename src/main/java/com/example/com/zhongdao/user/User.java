/*
 * Declares an empty User type with no fields or methods.
 */
package com.example.com.zhongdao.user;

public class User {
}
