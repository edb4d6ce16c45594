/*
 * Stand-in for the old EaseUI chat kit (com.hyphenate.easeui): the base of chat activities.
 */
package com.hyphenate.easeui.ui;

import androidx.fragment.app.FragmentActivity;

public class EaseBaseActivity extends FragmentActivity {
}
