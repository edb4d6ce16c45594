/*
 * Empty base activity that extends AppCompatActivity and adds no behavior of its own.
 */
package com.dream.ipm.framework;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
