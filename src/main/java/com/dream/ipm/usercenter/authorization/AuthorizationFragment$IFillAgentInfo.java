/*
 * Declares one no-argument completion callback for implementers to receive.
 */
package com.dream.ipm.usercenter.authorization;

public abstract interface AuthorizationFragment$IFillAgentInfo
{
  public abstract void onFillAgentInfoFinish();
}
