/*
 * Base fragment for the runtime-permission flow. A subclass calls requestAppPermissions with
 * permissions, a message string resource and a request code, and gets onPermissionsGranted once
 * every permission is held. The request code keys the message, which is shown as the rationale
 * before asking and again after a denial, where the dialog's button opens the app's system
 * settings page. requestAppPermissions needs the map built in onCreate, so it must run after the
 * fragment is created.
 */
package com.velnolio.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.SparseIntArray;

import com.velnolio.R;

public abstract class RuntimePermissionsActivity extends Fragment {

    /**
     * Maps each request code to the string resource id passed with it; SparseIntArray.get returns
     * 0 for a code never registered.
     */
    private SparseIntArray mErrorString;

    public RuntimePermissionsActivity() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mErrorString = new SparseIntArray();
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum stays 0 only when every
        // entry is granted; {0, -1} sums to -1 and takes the denial branch.
        int total = 0;
        for (int gr : grantResults) {
            total += gr;
        }
        // An empty result array fails the length check and so also counts as a denial.
        if (grantResults.length > 0 && total == PackageManager.PERMISSION_GRANTED) {
            onPermissionsGranted(requestCode);
        } else {
            // Denied: explain and offer to open the app's settings page
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(mErrorString.get(requestCode));
            builder.setPositiveButton(R.string.enable,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Targets the system app-details screen for this package, where the
                            // user can switch the permission on by hand; the flags open it in a
                            // new task kept out of history and recents.
                            Intent i2 = new Intent();
                            i2.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            i2.addCategory(Intent.CATEGORY_DEFAULT);
                            i2.setData(Uri.parse("package:" + getActivity().getPackageName()));
                            i2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            i2.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            i2.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            startActivity(i2);
                        }
                    }).create().show();
        }
    }

    /**
     * Runs either synchronously from requestAppPermissions or later from the result callback.
     */
    public abstract void onPermissionsGranted(final int requestCode);

    /**
     * Requests the given permissions, showing the rationale message
     * identified by stringId first when the system asks for it.
     */
    public void requestAppPermissions(final String[] requestedPermissions,
                                            final int stringId, final int requestCode) {
        // Stored before any branch so the result callback can find the message even when no
        // rationale dialog was shown.
        mErrorString.put(requestCode, stringId);

        // Each denied permission adds -1, so with three permissions and one missing the total is
        // -1.
        int permissionCheck = PackageManager.PERMISSION_GRANTED;
        boolean shouldShowRequestPermissionRationale = false;
        for (String permission : requestedPermissions) {
            permissionCheck = permissionCheck + ContextCompat.checkSelfPermission(getActivity(), permission);
            shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale ||
                    ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission);
        }

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale) {
                AlertDialog.Builder builder;
                builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(mErrorString.get(requestCode));
                builder.setPositiveButton(R.string.grant,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The system request is sent only after the tap, and its answer
                                // arrives in onRequestPermissionsResult.
                                requestPermissions(requestedPermissions, requestCode);
                            }
                        }).create().show();

            } else {
                requestPermissions(requestedPermissions, requestCode);
            }
        } else {
            onPermissionsGranted(requestCode);
        }
    }


    /**
     * Stops at the first permission not granted; with no permissions passed it returns true, and
     * it never prompts.
     */
    public  boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
