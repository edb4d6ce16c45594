/*
 * Callback the card container fires when it runs past its loaded agents and needs another page.
 */
package com.dream.ipm.services;

/**
 * 监听一个缓存区要加载更多的代理人数据
 */
public interface SlideCardContainer$MoreDataListener
{
    void needMoreData();
}
