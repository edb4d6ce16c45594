/*
 * Stand-in for the Aria downloader (com.arialyy.aria): the record of a single download, named
 * as a listener's entity type.
 */
package com.arialyy.aria.core.inf;

public abstract class AbsNormalEntity {
}
