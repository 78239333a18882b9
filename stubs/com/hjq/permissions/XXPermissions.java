// Stand-in for XXPermissions: checks runtime permissions and asks the user for the missing ones through the activity.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XXPermissions {
    private final FragmentActivity mActivity;
    private final List<String> mPermissions = new ArrayList<>();
    private boolean mConstant;

    private XXPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public static boolean isHasPermission(Context context, String... permissions) {
        return denied(context, Arrays.asList(permissions)).isEmpty();
    }

    public XXPermissions permission(String... permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /**
     * Asks again for refused permissions as long as the user may still be asked.
     */
    public XXPermissions constantRequest() {
        mConstant = true;
        return this;
    }

    /**
     * Reports at once when everything is granted; otherwise asks the user for the missing
     * permissions and reports the answer.
     */
    public void request(OnPermission callback) {
        List<String> denied = denied(mActivity, mPermissions);
        if (denied.isEmpty()) {
            callback.hasPermission(new ArrayList<>(mPermissions), true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = mPermissions;
        fragment.mAsk = denied.toArray(new String[0]);
        fragment.mConstant = mConstant;
        fragment.mCallback = callback;
        mActivity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    private static List<String> denied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * A fragment without a view that makes the request and receives its result.
     */
    public static class PermissionFragment extends Fragment {
        private static final int REQUEST_CODE = 0x3a7;
        List<String> mPermissions;
        String[] mAsk;
        boolean mConstant;
        OnPermission mCallback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            requestPermissions(mAsk, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            List<String> denied = denied(getActivity(), mPermissions);
            boolean quick = true;
            for (String permission : denied) {
                if (shouldShowRequestPermissionRationale(permission)) {
                    quick = false;
                }
            }
            // Unlike XXPermissions, which calls hasPermission with the granted part and isAll
            // false, and also calls noPermission, when only some permissions are granted, this
            // stub calls only noPermission whenever any permission is still refused, so isAll is
            // true in every report it gives.
            if (!denied.isEmpty() && mConstant && !quick) {
                requestPermissions(denied.toArray(new String[0]), REQUEST_CODE);
                return;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (denied.isEmpty()) {
                mCallback.hasPermission(new ArrayList<>(mPermissions), true);
            } else {
                mCallback.noPermission(denied, quick);
            }
        }
    }
}
