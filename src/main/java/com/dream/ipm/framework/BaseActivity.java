package com.dream.ipm.framework;

import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
