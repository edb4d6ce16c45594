/*
 * Stand-in for the Aria downloader (com.arialyy.aria): the record of a download, named as a
 * group listener's entity type.
 */
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.inf.AbsNormalEntity;

public class DownloadEntity extends AbsNormalEntity {
}
