package com.dream.ipm.tmwarn.model;

/**
 * A monitoring task whose privileges run out (listPrivilegeExpireTime); the agent's monitor detail only counts them
 * (any shows the expiry notice).
 */
public class PrivilegeExpireTimeModel {
}
