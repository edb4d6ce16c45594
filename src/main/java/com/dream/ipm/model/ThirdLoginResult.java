/*
 * Holds a UserModel together with a list of UserThird entries; the setter stores the given list as
 * is, so the caller and this object share one list.
 */
package com.dream.ipm.model;

import com.dream.ipm.usercenter.model.UserModel;

import java.util.ArrayList;

public class ThirdLoginResult {
    private UserModel user;
    private ArrayList<UserThird> userList;

    public UserModel getUser() {
        return this.user;
    }

    public ArrayList<UserThird> getUserList() {
        return this.userList;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public void setUserList(ArrayList<UserThird> userThirds) {
        this.userList = userThirds;
    }
}
