package com.dream.ipm.knowledge;

import android.os.Bundle;

/**
 * Receives results with the Bundle taken from the TAG extra, or null.
 */
public interface QuesionCreateActivity$OnActivityResultHandler {
    public void onActivityResult(int requestCode, int resultCode, Bundle data);
}
