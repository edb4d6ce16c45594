/*
 * An empty subclass, so it behaves exactly like AndroidX FileProvider.
 */
package com.dream.ipm.framework;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
