/*
 * Stand-in for the Aria downloader (com.arialyy.aria): the base of the listener proxies of
 * single downloads.
 */
package com.arialyy.aria.core.scheduler;

import com.arialyy.aria.core.inf.AbsNormalEntity;

public abstract class AptNormalTaskListener<TASK> extends AbsSchedulerListener<TASK, AbsNormalEntity> {
}
