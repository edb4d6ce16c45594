/*
 * Stand-in for Umeng's old update service (com.umeng.update): the answer of an update check.
 */
package com.umeng.update;

public class UpdateResponse {
}
