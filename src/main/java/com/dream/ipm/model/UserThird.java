package com.dream.ipm.model;

/**
 * One third-party account entry of a login reply (ThirdLoginResult.userList); nothing reads its
 * fields.
 */
public class UserThird {
}
