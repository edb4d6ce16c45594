package com.dream.ipm.view;

import android.widget.PopupWindow;

/**
 * Popup of the data export menu.
 */
public class DataOutPopupWindow extends PopupWindow {
}
