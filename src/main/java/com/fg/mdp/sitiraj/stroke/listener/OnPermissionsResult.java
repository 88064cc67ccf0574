package com.fg.mdp.sitiraj.stroke.listener;

import android.support.annotation.NonNull;

/**
 * Interface for receive result of permissions request
 */
public interface OnPermissionsResult {
    /**
     * grantResults is index-matched to sourcePermissions, as in Android's own callback.
     */
    void onPermissionsResult(int requestCode, @NonNull String[] sourcePermissions, @NonNull int[] grantResults);
}
