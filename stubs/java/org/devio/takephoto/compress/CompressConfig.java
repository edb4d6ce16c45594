/*
 * Stand-in for TakePhoto (org.devio.takephoto): the compression settings of TakePhoto. Photos are
 * handed on as taken here; no compression is done.
 */
package org.devio.takephoto.compress;

public class CompressConfig {
}
