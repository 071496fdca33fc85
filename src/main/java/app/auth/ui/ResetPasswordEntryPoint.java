/*
 * Empty Hilt entry-point interface installed in the activity component and tied to
 * ResetOrChangePasswordActivity through its originating-element annotation; no methods.
 */
package app.auth.ui;

import com.dalrorex.video.chat.activities.auth.ResetOrChangePasswordActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ResetOrChangePasswordActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ResetPasswordEntryPoint {
}
