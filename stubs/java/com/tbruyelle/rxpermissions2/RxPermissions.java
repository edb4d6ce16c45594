/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): asks the activity's own permission
 * request for the permissions not yet granted and emits one Permission per name.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Granted permissions are emitted at once; the others after the person answers the system dialog,
 * shown through a fragment without a view added to the activity.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                answers.add(Observable.just(new Permission(name, true, false)));
            } else {
                missing.add(name);
            }
        }
        if (!missing.isEmpty()) {
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = missing.toArray(new String[0]);
            answers.add(fragment.answers);
            FragmentManager manager = activity.getSupportFragmentManager();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return Observable.concat(answers);
    }

    /**
     * Asks for its permissions when created and removes itself once answered.
     */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;

        String[] permissions;
        final ReplaySubject<Permission> answers = ReplaySubject.create();

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without its request: nothing to ask.
                getParentFragmentManager().beginTransaction().remove(this).commit();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            for (int i = 0; i < names.length; i++) {
                boolean granted = results[i] == PackageManager.PERMISSION_GRANTED;
                answers.onNext(new Permission(names[i], granted, !granted && shouldShowRequestPermissionRationale(names[i])));
            }
            answers.onComplete();
            getParentFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}
