/*
 * Empty serializable base type for parsed results handed to listeners.
 */
package com.dream.ipm.http;

import java.io.Serializable;

public class HttpResult implements Serializable {
}
